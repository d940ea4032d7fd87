/*
 * Block that takes the fletching table's place and carries a FletcherTableBlockEntity, which
 * supplies the menu. Each position gets its own block entity through method_10123, and the block
 * renders as an ordinary model. Using the block on the server opens the menu built by that block
 * entity, while the client only returns the result. The codec recreates the block from its
 * settings alone.
 */
package net.ralnetra.block;

import com.mojang.serialization.MapCodec;

import net.ralnetra.block.entity.FletcherTableBlockEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class FletcherTableBlock extends class_2248 implements class_2343 {
    public static final MapCodec<FletcherTableBlock> CODEC = method_54094(FletcherTableBlock::new);

    public FletcherTableBlock(class_4970.class_2251 settings) {
		super(settings);
    }

    @Override
	public MapCodec<FletcherTableBlock> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FletcherTableBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server side opens the menu; if no block entity is found at the position,
        // nothing opens but the same result is still returned.
        if (!world.method_8608()) {
            FletcherTableBlockEntity blockEntity = (FletcherTableBlockEntity) world.method_8321(pos);
            if (blockEntity != null) {
                player.method_17355(blockEntity);
            }
        }
        return class_1269.field_5812;
    }
}
