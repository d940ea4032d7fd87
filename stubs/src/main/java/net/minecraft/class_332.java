// Stand-in for Minecraft's DrawContext, recording each draw (a renderer is not rebuilt here).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;

public class class_332 {
	public record Draw(String id, int x, int y, int width, int height) {}

	public final List<Draw> draws = new ArrayList<>();

	public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
		draws.add(new Draw(sprite.toString(), x, y, width, height));
	}

	/**
	 * u, v and the texture size go unrecorded here.
	 */
	public void method_25290(RenderPipeline pipeline, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		draws.add(new Draw(sprite.toString(), x, y, width, height));
	}

	public void drawText(class_2561 text, int x, int y) {
		draws.add(new Draw(text.getString(), x, y, 0, 0));
	}
}
