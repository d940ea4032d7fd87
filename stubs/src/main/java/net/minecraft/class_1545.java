// Stand-in for Minecraft's BlazeEntity.
package net.minecraft;

public class class_1545 extends class_1588 { public class_1545(class_1299<?> type) { super(type); } }
