/*
 * Registers the fletcher table screen handler type under useful-fletching:fletcher_table, using
 * the handler's (syncId, playerInventory) constructor as its factory; this is the same constructor
 * the block entity calls. The field is null until register runs.
 */
package net.ralnetra.registry;

import net.ralnetra.screen.FletcherTableScreenHandler;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static class_3917<FletcherTableScreenHandler> FLETCHER_TABLE_SCREEN_HANDLER;

    public static void register() {
        FLETCHER_TABLE_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("useful-fletching", "fletcher_table"),
                new class_3917<>(FletcherTableScreenHandler::new, class_7701.field_40182)
        );
    }
}
