// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
	public final class_3917<?> type;
	public final int field_7763;
	public final List<class_1735> field_7761 = new ArrayList<>();
	public class_1799 cursor = class_1799.field_8037;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	protected class_1735 method_7621(class_1735 slot) {
		field_7761.add(slot);
		return slot;
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);

	/**
	 * Does nothing here, while the game's handler answers a changed inventory by sending content
	 * updates.
	 */
	public void method_7609(class_1263 inventory) {}

	public void method_7595(class_1657 player) {
		if (!cursor.method_7960() && !player.method_31548().method_7394(cursor)) player.method_7328(cursor, false);
		cursor = class_1799.field_8037;
	}

	// Tops up matching stacks in the range first, then fills the first empty slot that accepts it.
	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
				class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
				class_1799 there = slot.method_7677();
				if (pass == 0 && class_1799.canMerge(there, stack) && there.mergeFrom(stack, stack.method_7947())) {
					slot.method_7668();
					moved = true;
				} else if (pass == 1 && there.method_7960() && slot.method_7680(stack)) {
					slot.method_53512(stack.split(stack.method_7947()));
					return true;
				}
			}
		}
		return moved;
	}

	/**
	 * Any action type other than field_7794 is handled as a plain click here, and taking from the
	 * slot skips the game's check that the slot lets its stack be taken.
	 */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		class_1735 slot = field_7761.get(slotIndex);
		if (actionType == class_1713.field_7794) {
			// As in the game, the move repeats while the slot refills with the same item.
			class_1799 moved = method_7601(player, slotIndex);
			while (!moved.method_7960() && class_1799.canMerge(slot.method_7677(), moved)) moved = method_7601(player, slotIndex);
			return;
		}
		class_1799 stack = slot.method_7677();
		if (cursor.method_7960()) {
			if (stack.method_7960()) return;
			cursor = slot.takeStack(button == 0 ? stack.method_7947() : (stack.method_7947() + 1) / 2);
			slot.method_7667(player, cursor);
		} else if (slot.method_7680(cursor)) {
			int amount = button == 0 ? cursor.method_7947() : 1;
			if (stack.method_7960()) {
				slot.method_53512(cursor.split(amount));
			} else if (class_1799.canMerge(stack, cursor)) {
				stack.mergeFrom(cursor, amount);
				slot.method_7668();
			} else {
				slot.method_53512(cursor);
				cursor = stack;
			}
		}
	}
}
