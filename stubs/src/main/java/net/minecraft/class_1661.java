// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 extends class_1277 {
	public class_1661() { super(36); }

	// Fills matching stacks, then empty slots; false when something is left over.
	public boolean method_7394(class_1799 stack) {
		for (int i = 0; i < 36; i++) {
			if (class_1799.canMerge(method_5438(i), stack)) method_5438(i).mergeFrom(stack, stack.method_7947());
		}
		for (int i = 0; i < 36 && !stack.method_7960(); i++) {
			if (method_5438(i).method_7960()) method_5447(i, stack.split(stack.method_7947()));
		}
		return stack.method_7960();
	}
}
