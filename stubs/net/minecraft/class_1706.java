// Stand-in for Minecraft's AnvilMenu.
package net.minecraft;

public class class_1706 {
}
