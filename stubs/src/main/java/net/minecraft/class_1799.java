// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	/**
	 * Starts empty, while Minecraft's stacks start with their item's default components.
	 */
	private final Map<class_9331<?>, Object> components = new HashMap<>();
	private int count;

	public class_1799(class_1792 item) { this(item, 1); }

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_7960() { return item == null || count <= 0; }

	public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }

	public int method_7947() { return method_7960() ? 0 : count; }

	/**
	 * Uses the item's field; Minecraft reads the stack's max-stack-size component.
	 */
	public int method_7914() { return item == null ? 64 : item.maxCount; }

	public void method_7934(int amount) { count -= amount; }

	public class_1799 method_7972() {
		if (method_7960()) return field_8037;
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public class_1799 split(int amount) {
		class_1799 part = method_7972();
		part.count = Math.min(amount, method_7947());
		count -= part.count;
		return part;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }

	public static boolean canMerge(class_1799 stack, class_1799 other) {
		return !stack.method_7960() && stack.item == other.item && stack.components.equals(other.components);
	}

	// Moves up to amount from a mergeable stack into this one, as far as the item's stack size allows.
	public boolean mergeFrom(class_1799 from, int amount) {
		int moved = Math.min(amount, method_7914() - count);
		if (moved <= 0) return false;
		count += moved;
		from.count -= moved;
		return true;
	}
}
