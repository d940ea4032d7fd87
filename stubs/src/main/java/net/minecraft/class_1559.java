// Stand-in for Minecraft's EndermiteEntity.
package net.minecraft;

public class class_1559 extends class_1588 { public class_1559(class_1299<?> type) { super(type); } }
