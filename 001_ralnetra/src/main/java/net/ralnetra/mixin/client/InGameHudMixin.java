/*
 * Replaces the health-bar drawing once the heart count passes 30. The handler runs at the head of
 * method_37298. For large counts it cancels that method and draws its own grid: ten hearts per
 * row, rows stacked upward from y and packed closer as they multiply. Each heart is drawn as a
 * container, then overlaid according to the truncated method_6032 value.
 */
package net.ralnetra.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    private static final class_2960 HEART_FULL =
            class_2960.method_60656("hud/heart/full");
    private static final class_2960 HEART_HALF =
            class_2960.method_60656("hud/heart/half");
    private static final class_2960 HEART_EMPTY =
            class_2960.method_60656("hud/heart/container");

    @Inject(
        method = "method_37298",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onRenderHealthBar(
            class_332 ctx,
            class_1657 player,
            int x,
            int y,
            int lines,
            int regeneratingHeartIndex,
            float maxHealth,
            int lastHealth,
            int health,
            int absorption,
            boolean blinking,
            CallbackInfo ci
    ) {
        // Half of method_6063, truncated: 61 gives 30 hearts and keeps the vanilla bar, while 62
        // gives 31.
        int maxHearts = (int) (player.method_6063() / 2.0F);

        // Up to 30 hearts the vanilla health bar is drawn unchanged.
        if (maxHearts <= 30) return;

        // Cancelling here stops the target method's own drawing, so only the grid below appears.
        ci.cancel();

        int currentHP = (int) player.method_6032();

        int COLS = 10;
        // Rounded up: 45 hearts give 5 rows, and the last row holds 5.
        int rows = (int) Math.ceil((float) maxHearts / COLS);

        // Rows are packed tighter the more there are, but never closer than 3 pixels.
        int verticalSpacing = Math.max(3, 9 - (rows - 3));

        // The top row is drawn first, so each lower row covers the overlap from the row above.
        // Five rows give a spacing of 7, while nine or more give 3.
        for (int row = rows - 1; row >= 0; row--) {
            for (int col = 0; col < COLS; col++) {
                int i = row * COLS + col;
                // Skips the empty slots of a partly filled last row.
                if (i >= maxHearts) continue;

                // Hearts step 8 pixels but are 9 wide, so neighbouring hearts overlap by one
                // pixel.
                int hx = x + col * 8;
                int hy = y - row * verticalSpacing;

                // Heart i is full from 2i+2 and half at exactly 2i+1. With 7, hearts 0–2 are full
                // and heart 3 is half.
                int heartHP = i * 2;

                ctx.method_52706(
                        class_10799.field_56883,
                        HEART_EMPTY,
                        hx, hy,
                        9, 9
                );

                if (currentHP >= heartHP + 2) {
                    ctx.method_52706(
                            class_10799.field_56883,
                            HEART_FULL,
                            hx, hy,
                            9, 9
                    );
                } else if (currentHP == heartHP + 1) {
                    ctx.method_52706(
                            class_10799.field_56883,
                            HEART_HALF,
                            hx, hy,
                            9, 9
                    );
                }
            }
        }
    }
}
