// Stand-in for Minecraft's EntityType.
package net.minecraft;

public class class_1299<T extends class_1297> {
	public static class_1299<?> of(String id) {
		class_2960 key = class_2960.method_60656(id);
		class_1299<?> type = class_7923.field_41177.get(key);
		return type != null ? type : class_2378.method_10230(class_7923.field_41177, key, new class_1299<>());
	}
}
