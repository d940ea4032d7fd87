/*
 * Rewards players with extra attribute value for kills and can reset that value on respawn after
 * death; register() wires both handlers to Fabric server events. A kill is checked by its registry
 * id against HeartHarvestConfig's blacklist and overrides, then by exact class against three fixed
 * tiers, then by broader instanceof checks. The chosen config amount goes to addHealth, which adds
 * it and applies the optional cap. Amounts are read from the config at event time, so command
 * changes take effect on the next kill.
 */
package net.ralnetra;

import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.class_1296;
import net.minecraft.class_1324;
import net.minecraft.class_1439;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1545;
import net.minecraft.class_1549;
import net.minecraft.class_1550;
import net.minecraft.class_1559;
import net.minecraft.class_1571;
import net.minecraft.class_1577;
import net.minecraft.class_1588;
import net.minecraft.class_1606;
import net.minecraft.class_1614;
import net.minecraft.class_1621;
import net.minecraft.class_1639;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5419;
import net.minecraft.class_7260;
import net.minecraft.class_7923;
import net.minecraft.class_8949;

public class HeartEvents {

    /**
     * Matched with getClass(), so only these exact classes count; a subclass falls through to the
     * later checks.
     */
    static Set<Class<?>> bossSet = Set.of(
        class_1528.class,
        class_1510.class,
        class_7260.class
    );

    static Set<Class<?>> hardSet = Set.of(
        class_1545.class,
        class_1639.class,
        class_1550.class,
        class_1571.class,
        class_1577.class,
        class_5419.class,
        class_1606.class,
        class_8949.class
    );

    static Set<Class<?>> weakSet = Set.of(
        class_1614.class,
        class_1559.class,
        class_1621.class,
        class_1549.class
    );

    /**
     * Adds to the current value, then caps when enabled: 20 plus normalHearts 4 gives 24, but with
     * a cap of 22 the result is 22. A value already above the cap is pulled down to it even by a
     * small reward.
     */
    private static void addHealth(class_3222 player, double amount) {
        class_1324 attr = player.method_5996(class_5134.field_23716);
        if (attr == null) return;

        double newValue = attr.method_6201() + amount;

        if (HeartHarvestConfig.maxhearts) {
            newValue = Math.min(newValue, HeartHarvestConfig.maxheartamount);
        }

        attr.method_6192(newValue);
    }

    static void register() {

        // ===== Killing mobs =====
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register(
            (world, killer, killed, damageSource) -> {
                // Kills whose killer is not a class_3222 are ignored; the pattern variable carries
                // the killer into addHealth.
                if (!(killer instanceof class_3222 player)) return;

                // Turns the killed entity's type into its string id from the
                // class_7923.field_41177 registry; blacklist and override keys must match this
                // string exactly.
                String mobId = class_7923.field_41177
                    .method_10221(killed.method_5864())
                    .toString();

                // Checked before overrides, so a blacklisted id grants nothing even when it also
                // has an override.
                if (HeartHarvestConfig.blacklist.contains(mobId)) return;

                // The first matching branch wins, so an override replaces even a boss amount; an
                // entity matching no branch grants nothing.
                if (HeartHarvestConfig.mobOverrides.containsKey(mobId)) {
                    // Override values come unchecked from the JSON, so a negative entry lowers the
                    // value.
                    addHealth(player, HeartHarvestConfig.mobOverrides.get(mobId));
                } else if (bossSet.contains(killed.getClass())) {
                    addHealth(player, HeartHarvestConfig.bossHearts);
                } else if (hardSet.contains(killed.getClass())) {
                    addHealth(player, HeartHarvestConfig.hardHearts);
                } else if (weakSet.contains(killed.getClass())) {
                    addHealth(player, HeartHarvestConfig.weakHearts);
                } else if (killed instanceof class_1588 || killed instanceof class_1439) {
                    addHealth(player, HeartHarvestConfig.normalHearts);
                } else if (killed instanceof class_1296 && HeartHarvestConfig.passiveMobsGiveHearts) {
                    addHealth(player, HeartHarvestConfig.passiveHearts);
                }
            }
        );

        // ===== Player death =====
        ServerPlayerEvents.AFTER_RESPAWN.register(
            (oldPlayer, newPlayer, alive) -> {
                // The reset runs only when alive is false, and it writes 20.0 whatever hearts were
                // earned or the cap is.
                if (HeartHarvestConfig.resetHealthOnDeath && !alive) {
                    class_1324 cur = newPlayer.method_5996(class_5134.field_23716);

                    if (cur != null) {
                        cur.method_6192(20.0);
                    }
                }
            }
        );
    }
}
