// Stand-in for Minecraft's SimpleInventory.
package net.minecraft;

import java.util.*;

public class class_1277 implements class_1263 {
	private final class_1799[] stacks;
	private final List<class_1265> listeners = new ArrayList<>();

	public class_1277(int size) {
		stacks = new class_1799[size];
		Arrays.fill(stacks, class_1799.field_8037);
	}

	public void method_5489(class_1265 listener) { listeners.add(listener); }

	public class_1799 method_5438(int slot) { return stacks[slot]; }

	/**
	 * Stores the stack as given; Minecraft's SimpleInventory caps its count at the slot maximum.
	 */
	public void method_5447(int slot, class_1799 stack) {
		stacks[slot] = stack;
		markDirty();
	}

	public class_1799 removeStack(int slot, int amount) {
		class_1799 taken = stacks[slot].split(amount);
		if (!taken.method_7960()) markDirty();
		return taken;
	}

	public void markDirty() {
		for (class_1265 listener : listeners) listener.method_5453(this);
	}
}
