// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_2248>> field_41254 =
			new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656("block"));
}
