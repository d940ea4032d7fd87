// Stand-in for Minecraft's Block.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 {
	public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

	public class_2248(class_4970.class_2251 settings) { super(settings); }

	protected MapCodec<? extends class_2248> method_53969() { return CODEC; }
}
