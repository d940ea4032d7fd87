/*
 * Registers the fletcher table block entity type under useful-fletching:fletcher_table, tied to
 * the block held in the vanilla fletching table field, which the mixin replaces with
 * FletcherTableBlock. The static field stays null until register runs, and
 * FletcherTableBlockEntity's constructor reads it.
 */
package net.ralnetra.registry;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.ralnetra.block.entity.FletcherTableBlockEntity;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static class_2591<FletcherTableBlockEntity> FLETCHER_TABLE_BLOCK_ENTITY;

    public static void register() {
        FLETCHER_TABLE_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("useful-fletching", "fletcher_table"),
                FabricBlockEntityTypeBuilder.create(
                        FletcherTableBlockEntity::new,
                        class_2246.field_16331
                ).build()
        );
    }
}
