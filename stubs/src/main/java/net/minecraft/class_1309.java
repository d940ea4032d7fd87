// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private final class_1324 maxHealth = new class_1324(20);
	private float health = 20;

	public class_1309(class_1299<?> type) { super(type); }

	public class_1324 method_5996(class_6880<?> attribute) {
		return attribute == class_5134.field_23716 ? maxHealth : null;
	}

	/**
	 * Returns the base value; Minecraft's max health also applies attribute modifiers.
	 */
	public float method_6063() { return (float) maxHealth.method_6201(); }

	public float method_6032() { return health; }

	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
}
