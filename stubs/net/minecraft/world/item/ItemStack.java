// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;

/**
 * Carries no count, unlike Minecraft's ItemStack.
 */
public record ItemStack(Item getItem, DataComponentMap getComponents) {
    public Holder<Item> item() {
        return () -> getItem;
    }
}
