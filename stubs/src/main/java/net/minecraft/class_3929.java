// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.*;

public class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	public static <M extends class_1703, U extends class_465<?>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		// A second provider for the same type silently replaces the first here, while the game
		// throws.
		PROVIDERS.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1703> void open(class_3917<T> type, int syncId, class_1661 playerInventory, class_2561 title) {
		class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
		if (provider != null) class_310.instance.setScreen(provider.create(type.create(syncId, playerInventory), playerInventory, title));
	}

	public interface class_3930<T extends class_1703, U extends class_465<?>> {
		U create(T handler, class_1661 playerInventory, class_2561 title);
	}
}
