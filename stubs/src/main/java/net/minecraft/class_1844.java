// Stand-in for Minecraft's PotionContentsComponent: the contents of a potion, carried as they are.
package net.minecraft;

public class class_1844 {}
