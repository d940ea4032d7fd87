/*
 * Menu that tips arrows with a potion. Slot 0 takes arrows, slot 1 takes a regular, splash or
 * lingering potion, and slot 2 shows a tipped-arrow result that updateResult recomputes whenever
 * the inputs change. Taking the result by hand or by shift-click consumes the arrows taken plus
 * one potion, and hands back a glass bottle for a regular potion. The table slots belong to a
 * private inventory created for each opening, and method_7595 returns the inputs on close.
 */
package net.ralnetra.screen;

import net.ralnetra.registry.ModScreenHandlers;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_9334;

public class FletcherTableScreenHandler extends class_1703 {
    /**
     * Stack 0 holds arrows, 1 the potion and 2 the result; this inventory lives only as long as
     * this menu.
     */
    private final class_1277 inventory;
    /**
     * Reentrancy guard: updateResult writes slot 2 through the inventory, which fires the listener
     * that calls updateResult again.
     */
    private boolean updatingResult = false;

    /**
     * Set by the last recompute and read when the result is taken, to decide whether a bottle is
     * given back.
     */
    private boolean lastPotionWasRegular = false;

    
    public FletcherTableScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlers.FLETCHER_TABLE_SCREEN_HANDLER, syncId);
        this.inventory = new class_1277(3);
        
        this.inventory.method_5489(inv -> updateResult());
        
        this.method_7621(new class_1735(inventory, 0, 56, 17) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8107);
            }
        });
        
        this.method_7621(new class_1735(inventory, 1, 56, 53) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8574)
                        || stack.method_31574(class_1802.field_8436)
                        || stack.method_31574(class_1802.field_8150);
            }
        });
        
        this.method_7621(new class_1735(inventory, 2, 116, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // Charges exactly what was taken: with 40 arrows and a splash potion the result is
                // 16, so taking it leaves 24 arrows and one fewer potion.
                int arrowsUsed = stack.method_7947();
                inventory.method_5438(0).method_7934(arrowsUsed);
                inventory.method_5438(1).method_7934(1);
                // A regular potion leaves its glass bottle behind
                if (lastPotionWasRegular && !player.method_31548().method_7394(new class_1799(class_1802.field_8469))) {
                    player.method_7328(new class_1799(class_1802.field_8469), false);
                }
                // The decrements change the stacks in place rather than through the inventory's
                // setter, so the result is recomputed explicitly.
                updateResult();
                super.method_7667(player, stack);
            }
        });
        
        // Handler slots 3 to 29 map to player inventory indices 9 to 35; the hotbar then fills
        // handler slots 30 to 38 from indices 0 to 8.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 
                        8 + col * 18, 84 + row * 18));
            }
        }
        
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
    }
    
    private void updateResult() {
        if (updatingResult) return;
        updatingResult = true;
        
        try {
            class_1799 arrowStack = inventory.method_5438(0);
            class_1799 potionStack = inventory.method_5438(1);
            
            if (arrowStack.method_7960() || potionStack.method_7960()) {
                lastPotionWasRegular = false;
                inventory.method_5447(2, class_1799.field_8037);
                return;
            }
            
            boolean isSplashOrLingering = potionStack.method_31574(class_1802.field_8436) 
                    || potionStack.method_31574(class_1802.field_8150);
            
            lastPotionWasRegular = potionStack.method_31574(class_1802.field_8574);
            
            // With 64 arrows, a regular potion gives 32 tipped arrows and a splash potion 16; with
            // 10 arrows, either gives 10.
            int maxArrows = isSplashOrLingering ? 16 : 32;
            int arrowCount = Math.min(arrowStack.method_7947(), maxArrows);

            class_1799 tippedArrow = new class_1799(class_1802.field_8087, arrowCount);

            // The potion's contents component is copied so the arrows carry its effects; a potion
            // without one yields tipped arrows without contents.
            class_1844 potionContents = potionStack.method_58694(class_9334.field_49651);
            if (potionContents != null) {
                tippedArrow.method_57379(class_9334.field_49651, potionContents);
            }
            
            inventory.method_5447(2, tippedArrow);
        } finally {
            updatingResult = false;
        }
    }
    
    @Override
    public void method_7609(class_1263 inv) {
        super.method_7609(inv);
        // Recomputes on handler-level change notices as well as through the inventory listener.
        updateResult();
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Return the inputs to the player; the result slot is simply cleared
        for (int i = 0; i < 2; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                if (!player.method_31548().method_7394(stack)) {
                    player.method_7328(stack, false);
                }
                inventory.method_5447(i, class_1799.field_8037);
            }
        }
        inventory.method_5447(2, class_1799.field_8037);
    }
    
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Returns a copy of the stack as it was before the move, or empty when nothing could be
        // moved.
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            itemStack = originalStack.method_7972();
            
            if (slotIndex == 2) {
                // Moves the result into the player slots starting from the end, so the hotbar
                // fills first; this path charges the inputs itself, since it does not go through
                // the result slot's take handler.
                if (!this.method_7616(originalStack, 3, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
                
                // Inputs are charged for the arrows that moved; those that did not fit stay in
                // slot 0.
                int arrowsUsed = itemStack.method_7947() - originalStack.method_7947();
                // If only 20 of a 32-arrow result fit, 12 stay behind, so 20 arrows and one potion
                // are consumed before the result is rebuilt.
                inventory.method_5438(0).method_7934(arrowsUsed);
                inventory.method_5438(1).method_7934(1);
                if (lastPotionWasRegular && !player.method_31548().method_7394(new class_1799(class_1802.field_8469))) {
                    player.method_7328(new class_1799(class_1802.field_8469), false);
                }
                updateResult();
            }
            else if (slotIndex == 0 || slotIndex == 1) {
                if (!this.method_7616(originalStack, 3, this.field_7761.size(), false)) {
                    return class_1799.field_8037;
                }
            }
            else if (slotIndex >= 3) {
                // From the player's slots, arrows go only to slot 0 and the three accepted potion
                // kinds only to slot 1; anything else is not moved.
                if (originalStack.method_31574(class_1802.field_8107)) {
                    if (!this.method_7616(originalStack, 0, 1, false)) {
                        return class_1799.field_8037;
                    }
                }
                else if (originalStack.method_31574(class_1802.field_8574) || originalStack.method_31574(class_1802.field_8436) 
                        || originalStack.method_31574(class_1802.field_8150)) {
                    if (!this.method_7616(originalStack, 1, 2, false)) {
                        return class_1799.field_8037;
                    }
                }
                else {
                    return class_1799.field_8037;
                }
            }
            
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        
        return itemStack;
    }
    
    @Override
    public boolean method_7597(class_1657 player) {
        // Any player may keep using the menu; no distance or block check is made.
        return true;
    }
}
