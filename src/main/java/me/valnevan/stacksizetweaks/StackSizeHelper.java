/*
 * Works out the maximum stack size for an item from its registry id, its data components and its
 * class, taking the limit from the shared configuration. The static overridesMap is read on every
 * lookup, and mapFromOverrides builds a map of the same shape from "id=value" strings. Damageable
 * items return early. Every other item gets exactly one category limit, which is then clamped to
 * the range 1 to 1000000000.
 */
package me.valnevan.stacksizetweaks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.component.UseRemainder;

public class StackSizeHelper {
    /**
     * Keys are full item id strings as produced by Identifier.toString(), in the form
     * namespace:path. A matching entry wins over every category check below.
     */
    public static Map<String, Integer> overridesMap = new HashMap<>();

    public static int getMaxStackSize(Item item, DataComponentMap components) {
        // Damageable items keep their own stored max stack size, or 1 if none is stored. They
        // bypass both the overrides and the configured limits.
        if (components.has(DataComponents.MAX_DAMAGE)) {
            Integer maxStackSize = components.get(DataComponents.MAX_STACK_SIZE);
            return maxStackSize == null ? 1 : maxStackSize;
        }


        int newStackSize;
        Identifier id = BuiltInRegistries.ITEM.getKey(item);

        UseRemainder useRemainder = components.get(DataComponents.USE_REMAINDER);
        Item remainderItem = useRemainder == null ? null : useRemainder.convertInto().item().value();

        Integer maxStackSize = components.get(DataComponents.MAX_STACK_SIZE);

        // The branches are tested in order and the first match wins. For example, an item that has
        // a bowl remainder and also FOOD gets stewStackLimit, because the bowl test comes before
        // the food test.
        if (overridesMap.containsKey(id.toString())) {
            newStackSize = overridesMap.get(id.toString());
        } else if (item == Items.REDSTONE || item == Items.STRING || item == Items.RESIN_CLUMP) {
            newStackSize = StackSizeTweaks.CONFIG.itemStackLimit;
        } else if (components.has(DataComponents.POTION_CONTENTS) && item != Items.TIPPED_ARROW) {
            newStackSize = StackSizeTweaks.CONFIG.potionStackLimit;
        } else if (components.has(DataComponents.BUCKET_ENTITY_DATA) || item == Items.LAVA_BUCKET || item == Items.WATER_BUCKET || item == Items.MILK_BUCKET || item == Items.POWDER_SNOW_BUCKET) {
            newStackSize = StackSizeTweaks.CONFIG.bucketStackLimit;
        } else if (components.has(DataComponents.JUKEBOX_PLAYABLE) || item == Items.GOAT_HORN) {
            newStackSize = StackSizeTweaks.CONFIG.playableStackLimit;
        } else if (remainderItem == Items.BOWL) {
            newStackSize = StackSizeTweaks.CONFIG.stewStackLimit;
        } else if (components.has(DataComponents.FOOD)) {
            newStackSize = StackSizeTweaks.CONFIG.foodStackLimit;
        } else if (item == Items.ENCHANTED_BOOK) {
            newStackSize = StackSizeTweaks.CONFIG.enchantedBookStackLimit;
        } else if (item instanceof BoatItem || item instanceof MinecartItem) {
            newStackSize = StackSizeTweaks.CONFIG.vehicleStackLimit;
        } else if (item instanceof BedItem) {
            newStackSize = StackSizeTweaks.CONFIG.bedStackLimit;
        } else if (components.has(DataComponents.PROVIDES_BANNER_PATTERNS)) {
            newStackSize = StackSizeTweaks.CONFIG.bannerPatternStackLimit;
        } else if (maxStackSize != null && maxStackSize.equals(1)) {
            newStackSize = StackSizeTweaks.CONFIG.nonStackableStackLimit;
        } else if (maxStackSize != null && maxStackSize.equals(16)) {
            newStackSize = StackSizeTweaks.CONFIG.lowStackLimit;
        } else if (item instanceof BlockItem) {
            newStackSize = StackSizeTweaks.CONFIG.blockStackLimit;
        } else {
            newStackSize = StackSizeTweaks.CONFIG.itemStackLimit;
        }

        // A limit of 0 means the largest allowed stack size
        if (newStackSize == 0) {
            // A zero can come from the config or from an override.
            return 1000000000;
        }
        // Negative values become 1, and an override of 1500000000 becomes 1000000000.
        return Math.clamp(newStackSize, 1, 1000000000);
    }

    public static Map<String, Integer> mapFromOverrides(List<String> overrides) {
        Map<String, Integer> map = new HashMap<>();

        for (String entry : overrides) {
            // With a limit of 2, any further '=' stays in the value part. Entries without '=' are
            // skipped.
            String[] parts = entry.split("=", 2);
            if (parts.length < 2) {
                continue;
            }
            String id = parts[0].trim();
            // A non-numeric value throws NumberFormatException and aborts the whole conversion.
            // For a duplicate id, the later entry overwrites the earlier one.
            int value = Integer.parseInt(parts[1].trim());
            map.put(id, value);
        }

        return map;
    }
}
