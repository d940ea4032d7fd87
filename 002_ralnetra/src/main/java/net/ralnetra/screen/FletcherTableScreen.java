/*
 * Shows the fletcher table menu, overriding only method_2389 to paint the furnace texture as the
 * background; everything else is inherited from class_465.
 */
package net.ralnetra.screen;

import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class FletcherTableScreen extends class_465<FletcherTableScreenHandler> {
    /**
     * The furnace background: its two input slots and result slot sit where the handler places
     * slots 0, 1 and 2.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60656("textures/gui/container/furnace.png");

    public FletcherTableScreen(FletcherTableScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Copies the top-left field_2792 by field_2779 region of a 256 by 256 texture to
        // (field_2776, field_2800); UsefulFletchingTest sees this as 176 by 166 at (125, 37).
        context.method_25290(class_10799.field_56883, TEXTURE, this.field_2776, this.field_2800,
                0, 0, this.field_2792, this.field_2779, 256, 256);
    }
}
