// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
	protected final T field_2797;
	protected final class_2561 field_22785;
	protected int field_2792 = 176, field_2779 = 166, field_25267 = 8, field_25268 = 6, field_2776, field_2800;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		field_2797 = handler;
		field_22785 = title;
	}

	// Centres the background in a screen of that size.
	public void method_25423(class_310 client, int width, int height) {
		field_2776 = (width - field_2792) / 2;
		field_2800 = (height - field_2779) / 2;
	}

	/**
	 * Only the background and title are drawn here, while the game also draws slots, items and
	 * tooltips.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_2389(context, delta, mouseX, mouseY);
		context.drawText(field_22785, field_2776 + field_25267, field_2800 + field_25268);
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
