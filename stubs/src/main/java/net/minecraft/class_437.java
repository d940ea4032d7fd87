// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected int field_22789, field_22790;

	protected class_437(class_2561 title) { field_22785 = title; }

	public void method_25423(class_310 client, int width, int height) {
		field_22789 = width;
		field_22790 = height;
		method_25426();
	}

	protected void method_25426() {}

	public abstract void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
