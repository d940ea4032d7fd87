// Stand-in for Minecraft's PotionContentsComponent.
package net.minecraft;

public class class_1844 {}
