// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	private final boolean client;
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

	public class_1937(boolean client) { this.client = client; }

	public boolean method_8608() { return client; }

	/**
	 * Records no state, only a block entity.
	 */
	public void setBlockState(class_2338 pos, class_2680 state) {
		blockEntities.remove(pos);
		if (state.block() instanceof class_2343 provider) blockEntities.put(pos, provider.method_10123(pos, state));
	}

	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
}
