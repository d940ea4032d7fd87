// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_16331 = method_9492("fletching_table", new class_4970.class_2251());

	public static class_2248 method_9492(String id, class_4970.class_2251 settings) {
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
		return class_2378.method_39197(class_7923.field_41175, key, new class_2248(settings.method_63500(key)));
	}
}
