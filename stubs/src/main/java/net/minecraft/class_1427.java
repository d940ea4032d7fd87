// Stand-in for Minecraft's GolemEntity.
package net.minecraft;

public abstract class class_1427 extends class_1308 { public class_1427(class_1299<?> type) { super(type); } }
