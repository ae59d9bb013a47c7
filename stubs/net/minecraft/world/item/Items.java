// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Items {
    public static final Item REDSTONE = register("redstone"), STRING = register("string"), RESIN_CLUMP = register("resin_clump"),
            TIPPED_ARROW = register("tipped_arrow"), LAVA_BUCKET = register("lava_bucket"), WATER_BUCKET = register("water_bucket"),
            MILK_BUCKET = register("milk_bucket"), POWDER_SNOW_BUCKET = register("powder_snow_bucket"), GOAT_HORN = register("goat_horn"),
            BOWL = register("bowl"), ENCHANTED_BOOK = register("enchanted_book");

    /**
     * Always makes a plain Item, whereas Minecraft gives buckets and horns their own item classes.
     */
    private static Item register(String path) {
        return BuiltInRegistries.ITEM.computeIfAbsent(new Identifier("minecraft:" + path), id -> new Item());
    }
}
