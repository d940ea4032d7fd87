/*
 * Swaps the vanilla fletching table for FletcherTableBlock while the block class's static
 * initializer runs. Each call to its register method that takes a String and settings is wrapped.
 * For the id fletching_table, the block is built and registered here under the vanilla identifier
 * and the original call is skipped, so that block's static field holds the custom instance.
 */
package net.ralnetra.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.ralnetra.block.FletcherTableBlock;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2246.class)
public class FletchingTableBlockMixin {
    // Registers the custom block in place of the vanilla fletching table
    @WrapOperation(
            method = "<clinit>",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2246;method_9492(Ljava/lang/String;Lnet/minecraft/class_4970$class_2251;)Lnet/minecraft/class_2248;")
    )
    private static class_2248 wrapRegister(String id, class_4970.class_2251 settings, Operation<class_2248> original) {
        if ("fletching_table".equals(id)) {
            // The key is attached to the settings before the block is constructed; every other id
            // passes unchanged to the original call.
            class_5321<class_2248> key =  class_5321.method_29179(class_7924.field_41254, class_2960.method_60656("fletching_table"));
            return class_2378.method_39197(class_7923.field_41175, key, new FletcherTableBlock(settings.method_63500(key)));
        }
        return original.call(id, settings);
    }
}
