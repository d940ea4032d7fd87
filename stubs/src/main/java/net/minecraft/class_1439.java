// Stand-in for Minecraft's IronGolemEntity.
package net.minecraft;

public class class_1439 extends class_1427 { public class_1439(class_1299<?> type) { super(type); } }
