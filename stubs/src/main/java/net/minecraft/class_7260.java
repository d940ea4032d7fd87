// Stand-in for Minecraft's WardenEntity.
package net.minecraft;

public class class_7260 extends class_1588 { public class_7260(class_1299<?> type) { super(type); } }
