// Stand-in for Minecraft's ShulkerEntity.
package net.minecraft;

public class class_1606 extends class_1427 { public class_1606(class_1299<?> type) { super(type); } }
