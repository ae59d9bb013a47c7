// Stand-in for Minecraft's item registry.
package net.minecraft.core.registries;

import java.util.HashMap;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class BuiltInRegistries extends HashMap<Identifier, Item> {
    /**
     * An unknown id gives null here, whereas Minecraft's defaulted item registry falls back to
     * air.
     */
    public static final BuiltInRegistries ITEM = new BuiltInRegistries();

    public Identifier getKey(Item item) {
        return keySet().stream().filter(id -> get(id) == item).findFirst().orElse(new Identifier("minecraft:air"));
    }
}
