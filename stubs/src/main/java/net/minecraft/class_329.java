// Stand-in for Minecraft's InGameHud.
package net.minecraft;

public class class_329 {
	public void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
		for (int i = (int) Math.ceil(maxHealth / 2) - 1; i >= 0; i--) {
			int hx = x + i % 10 * 8, hy = y - i / 10 * lines;
			context.method_52706(class_10799.field_56883, class_2960.method_60656("hud/heart/container"), hx, hy, 9, 9);
			if (i * 2 + 1 < health) context.method_52706(class_10799.field_56883, class_2960.method_60656("hud/heart/full"), hx, hy, 9, 9);
			else if (i * 2 + 1 == health) context.method_52706(class_10799.field_56883, class_2960.method_60656("hud/heart/half"), hx, hy, 9, 9);
		}
	}
}
