// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8107 = new class_1792(64);
	public static final class_1792 field_8087 = new class_1792(64);
	public static final class_1792 field_8574 = new class_1792(1);
	public static final class_1792 field_8436 = new class_1792(1);
	public static final class_1792 field_8150 = new class_1792(1);
	public static final class_1792 field_8469 = new class_1792(64);
}
