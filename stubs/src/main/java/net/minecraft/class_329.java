// Stand-in for Minecraft's InGameHud.
package net.minecraft;

public class class_329 {
	// The game's own bar, plain: a heart container per 2 max health, 10 a row, rows `lines` apart.
	public void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking) {
		for (int i = 0; i < Math.ceil(maxHealth / 2); i++) {
			context.method_52706(class_10799.field_56883, class_2960.method_60656("hud/heart/container"), x + i % 10 * 8, y - i / 10 * lines, 9, 9);
		}
	}
}
