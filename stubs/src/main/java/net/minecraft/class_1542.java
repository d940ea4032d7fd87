// Stand-in for Minecraft's ItemEntity: the stack dropped into the world.
package net.minecraft;

public record class_1542(class_1799 stack) {}
