/*
 * Block entity behind each fletcher table, used only as the menu factory: it gives the menu a
 * translated title and creates a fresh FletcherTableScreenHandler each time the menu opens. It
 * stores no items, so the inputs live in that handler's own inventory and are handed back when the
 * menu closes.
 */
package net.ralnetra.block.entity;

import net.ralnetra.registry.ModBlockEntities;
import net.ralnetra.screen.FletcherTableScreenHandler;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

import org.jetbrains.annotations.Nullable;

public class FletcherTableBlockEntity extends class_2586 implements class_3908 {
    
    public FletcherTableBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FLETCHER_TABLE_BLOCK_ENTITY, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.useful_fletching");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new FletcherTableScreenHandler(syncId, playerInventory);
    }
}
