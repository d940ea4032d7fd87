// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public abstract class class_1657 extends class_1309 {
	public final String name;
	public final List<class_1542> dropped = new ArrayList<>();
	public class_1703 field_7512;
	private final class_1661 inventory = new class_1661();
	private int syncId;

	public class_1657(String name) {
		super(class_1299.of("player"));
		this.name = name;
	}

	public class_1661 method_31548() { return inventory; }

	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		class_1542 item = new class_1542(stack);
		dropped.add(item);
		return item;
	}

	// The server's handler becomes the current one; the integrated client opens the screen for its type.
	public OptionalInt method_17355(class_3908 factory) {
		field_7512 = factory.createMenu(++syncId, inventory, this);
		class_3929.open(field_7512.type, syncId, inventory, factory.method_5476());
		return OptionalInt.of(syncId);
	}
}
