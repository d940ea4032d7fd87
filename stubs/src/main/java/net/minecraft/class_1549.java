// Stand-in for Minecraft's CaveSpiderEntity.
package net.minecraft;

public class class_1549 extends class_1588 { public class_1549(class_1299<?> type) { super(type); } }
