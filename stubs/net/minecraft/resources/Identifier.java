// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

public record Identifier(String id) {
    @Override
    public String toString() {
        return id;
    }
}
