// Stand-in for Minecraft's Containers.
package net.minecraft;

public class class_1264 {
}
