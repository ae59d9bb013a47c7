/*
 * Loads stack limits from config/stacksizetweaks.json when the mod starts, or uses the built-in
 * defaults when no file exists, then rebuilds StackSizeHelper.overridesMap from the overrides
 * list. CONFIG and that map are static shared state, and calling onInitialize again reloads both.
 */
package me.valnevan.stacksizetweaks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;

import net.fabricmc.api.ModInitializer;

public class StackSizeTweaks implements ModInitializer {
    public static Config CONFIG = new Config();

    @Override
    public void onInitialize() {
        Path path = Path.of("config", "stacksizetweaks.json");
        try {
            // Gson starts from Config's field defaults, so any key the JSON leaves out keeps its
            // default value.
            CONFIG = Files.exists(path) ? new Gson().fromJson(Files.readString(path), Config.class) : new Config();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        StackSizeHelper.overridesMap = StackSizeHelper.mapFromOverrides(CONFIG.overrides);
    }

    public static class Config {
        public int itemStackLimit = 64, blockStackLimit = 64, foodStackLimit = 64, lowStackLimit = 16, nonStackableStackLimit = 1;
        public int potionStackLimit = 16, bucketStackLimit = 16, playableStackLimit = 16, stewStackLimit = 16,
                enchantedBookStackLimit = 16, vehicleStackLimit = 16, bedStackLimit = 16, bannerPatternStackLimit = 16;
        public List<String> overrides = List.of();
    }
}
