/*
 * Registers the /hearts command tree with Brigadier through Fabric's command callback, behind one
 * permission check on the source. The player branch sets a chosen player's attribute from a heart
 * count. The other branches write a flag or number into HeartHarvestConfig's static fields and
 * persist it with save(); the two cap branches then clamp the players in the list reached from the
 * source. The reload branch re-reads the file. register() has to run during mod initialization so
 * the callback is in place before commands are built.
 */
package net.ralnetra;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1324;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class HeartCommand {

    static void register(){
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
            // ===== /hearts root =====
            class_2170.method_9247("hearts")
                .requires(source -> source.method_9259(2))

                // /hearts <player> <amount>
                .then(class_2170.method_9244("player", class_2186.method_9305())
                    .then(class_2170.method_9244("amount", IntegerArgumentType.integer())
                        .executes(context -> {
                            class_3222 target = class_2186.method_9315(context, "player");
                            int amount = IntegerArgumentType.getInteger(context, "amount");

                            // When the player has no such attribute the command changes nothing,
                            // yet it still returns 1.
                            class_1324 attr = target.method_5996(class_5134.field_23716);
                            if (attr != null) {
                                // The int multiply happens before widening to double, so 10 hearts
                                // becomes 20.0; the argument has no lower bound, so 0 or a
                                // negative count passes straight through.
                                double newValue = amount * 2; // hearts -> health

                                // The cap is compared with the already doubled value: with
                                // maxheartamount 15, "/hearts Steve 10" writes 15.0 rather than
                                // 20.0.
                                if (HeartHarvestConfig.maxhearts) {
                                    newValue = Math.min(newValue, HeartHarvestConfig.maxheartamount);
                                }

                                // Replaces the value outright, unlike addHealth in HeartEvents,
                                // which adds to the current value.
                                attr.method_6192(newValue);
                            }

                            // Brigadier takes the returned int as the result count; every branch
                            // here returns 1.
                            return 1;
                        })
                    )
                )

                // /hearts resetondeath <true|false>
                .then(class_2170.method_9247("resetondeath")
                    .then(class_2170.method_9244("value", BoolArgumentType.bool())
                        .executes(context -> {
                            HeartHarvestConfig.resetHealthOnDeath =
                                BoolArgumentType.getBool(context, "value");
                            // Saving right after the assignment keeps the file in step with
                            // memory, so a later /hearts reload does not revert the change.
                            HeartHarvestConfig.save();
                            return 1;
                        })
                    )
                )

                // /hearts passivehearts <true|false>
                .then(class_2170.method_9247("passivehearts")
                    .then(class_2170.method_9244("value", BoolArgumentType.bool())
                        .executes(context -> {
                            HeartHarvestConfig.passiveMobsGiveHearts =
                                BoolArgumentType.getBool(context, "value");
                            HeartHarvestConfig.save();
                            return 1;
                        })
                    )
                )

                // /hearts maxhearts <true|false>
                .then(class_2170.method_9247("maxhearts")
                    .then(class_2170.method_9244("value", BoolArgumentType.bool())
                        .executes(context -> {
                            HeartHarvestConfig.maxhearts =
                                BoolArgumentType.getBool(context, "value");

                            HeartHarvestConfig.save();

                            // Turning the cap on clamps players at once; turning it off leaves
                            // already clamped values as they are, because nothing restores them.
                            if (HeartHarvestConfig.maxhearts) {
                                for (var player : context.getSource().method_9211().method_3760().method_14571()) {
                                    class_1324 attr = player.method_5996(class_5134.field_23716);
                                    // Only values above the cap change: with a cap of 300, a
                                    // player at 320 drops to 300 while one at 40 is untouched.
                                    if (attr != null && attr.method_6201() > HeartHarvestConfig.maxheartamount) {
                                        attr.method_6192(HeartHarvestConfig.maxheartamount);
                                    }
                                }
                            }

                            return 1;
                        })
                    )
                )

                // /hearts maxheartamount <value>
                .then(class_2170.method_9247("maxheartamount")
                    .then(class_2170.method_9244("value", IntegerArgumentType.integer(1))
                        .executes(context -> {
                            // integer(1) makes Brigadier reject 0 and negatives before this runs,
                            // so the stored cap is at least 1.
                            HeartHarvestConfig.maxheartamount =
                                IntegerArgumentType.getInteger(context, "value");

                            HeartHarvestConfig.save();

                            // A new amount clamps existing players only while the cap is enabled;
                            // with it off the number is just stored for later use.
                            if (HeartHarvestConfig.maxhearts) {
                                for (var player : context.getSource().method_9211().method_3760().method_14571()) {
                                    class_1324 attr = player.method_5996(class_5134.field_23716);
                                    if (attr != null && attr.method_6201() > HeartHarvestConfig.maxheartamount) {
                                        attr.method_6192(HeartHarvestConfig.maxheartamount);
                                    }
                                }
                            }

                            return 1;
                        })
                    )
                )

                // /hearts reload
                .then(class_2170.method_9247("reload")
                    .executes(context -> {
                        // load() re-reads the file and writes it back; a failure is logged inside
                        // load(), and the success message below is still sent.
                        HeartHarvestConfig.load();
                        context.getSource().method_9226(
                            () -> class_2561.method_43470("Heart Harvest config reloaded."),
                            true
                        );
                        return 1;
                    })
                )
        ));
    }   
}
