// Stand-in for Minecraft's GuardianEntity.
package net.minecraft;

public class class_1577 extends class_1588 { public class_1577(class_1299<?> type) { super(type); } }
