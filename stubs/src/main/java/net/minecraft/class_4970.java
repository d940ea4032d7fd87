// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Objects;
import java.util.function.Function;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) { Objects.requireNonNull(settings.key, "Block id not set"); }

	/**
	 * blockFromSettings goes unused here, while the game builds its codec from it.
	 */
	public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> blockFromSettings) { return new MapCodec<>(); }

	protected abstract MapCodec<? extends class_2248> method_53969();

	protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.PASS;
	}

	public static class class_2251 {
		private class_5321<class_2248> key;

		public class_2251 method_63500(class_5321<class_2248> key) {
			this.key = key;
			return this;
		}
	}
}
