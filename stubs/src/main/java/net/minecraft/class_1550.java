// Stand-in for Minecraft's ElderGuardianEntity.
package net.minecraft;

public class class_1550 extends class_1577 { public class_1550(class_1299<?> type) { super(type); } }
