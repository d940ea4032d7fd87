// Stand-in for Minecraft's SilverfishEntity.
package net.minecraft;

public class class_1614 extends class_1588 { public class_1614(class_1299<?> type) { super(type); } }
