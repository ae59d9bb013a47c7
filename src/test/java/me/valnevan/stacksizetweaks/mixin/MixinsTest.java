/*
 * Tests the stack-size rules by calling mixin handlers as plain methods, without mixin weaving,
 * over the classes under stubs. They cover limits read from the config file, direct edits to the
 * static config and override map, anvil book use, drop counts, merge limits and override parsing.
 * Because that config state is static and shared, restoreDefaults resets it after every test.
 */
package me.valnevan.stacksizetweaks.mixin;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import me.valnevan.stacksizetweaks.StackSizeHelper;
import me.valnevan.stacksizetweaks.StackSizeTweaks;

import net.minecraft.*;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.UseRemainder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MixinsTest {
    private static final Path CONFIG = Path.of("config", "stacksizetweaks.json");

    /**
     * Calls the redirect handler as getMaxStackSize would. The handler ignores the MAX_STACK_SIZE
     * type and the fallback 1, so only the item and components decide the result.
     */
    private static Object max(Item item, DataComponentMap components) {
        return new ItemStackMixin().applyStackSize(new ItemStack(item, components), MAX_STACK_SIZE, 1);
    }

    private static Object max(Item item) {
        return max(item, new DataComponentMap());
    }

    /**
     * Invokes with a null receiver, so only static handlers work; setAccessible opens non-public
     * ones.
     */
    private static Object invoke(Method handler, Object... args) throws Exception {
        handler.setAccessible(true);
        return handler.invoke(null, args);
    }

    @AfterEach
    void restoreDefaults() throws Exception {
        // With the file gone, onInitialize falls back to new Config() and rebuilds overridesMap,
        // which undoes the direct writes in firstMatchingRuleWins.
        Files.deleteIfExists(CONFIG);
        new StackSizeTweaks().onInitialize();
    }

    @Test
    void anvilUsesOneBookOfAStack() {
        class_1263 container = new class_1263();
        class_1799 empty = new class_1799(class_1802.field_8598, 0, 1);
        container.method_5447(1, new class_1799(class_1802.field_8598, 16, 16));
        new AnvilMenuMixin().fixStackedEnchantedBooksBeingDeleted(container, 1, empty);
        assertEquals(15, container.method_5438(1).method_7947());
        container.method_5447(1, new class_1799(class_1802.field_8598, 1, 16));
        new AnvilMenuMixin().fixStackedEnchantedBooksBeingDeleted(container, 1, empty);
        // With one book left, the slot gets the very empty stack passed in, hence assertSame.
        assertSame(empty, container.method_5438(1));
    }

    @Test
    void dropsScaleAndMergePast64() throws Exception {
        // Given 20 and a stack of 20 whose limit is 16, the handler is expected to return 5.
        assertEquals(5, invoke(ContainersMixin.class.getDeclaredMethods()[0], 20, new class_1937(), 0, 0, 0, new class_1799(class_1802.field_8598, 20, 16)));
        assertEquals(Integer.MAX_VALUE, invoke(ItemEntityMixin.class.getDeclaredMethod("increaseMergeStackLimit", int.class), 64));
    }

    @Test
    void configFileSetsStackSizes() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // The asserts below pin out-of-range limits: foodStackLimit 0 yields 1000000000 for a food
        // item, and lowStackLimit -3 yields 1 for an item whose own max is 16.
        Files.writeString(CONFIG, """
                {"bucketStackLimit": 4, "foodStackLimit": 0, "lowStackLimit": -3, "overrides": ["minecraft:bowl=8"]}""");
        new StackSizeTweaks().onInitialize();
        assertEquals(4, max(Items.WATER_BUCKET));
        assertEquals(1000000000, max(new Item(), new DataComponentMap().set(FOOD, true)));
        assertEquals(1, max(new Item(), new DataComponentMap().set(MAX_STACK_SIZE, 16)));
        assertEquals(8, max(Items.BOWL));
    }

    @Test
    void firstMatchingRuleWins() {
        StackSizeHelper.overridesMap = Map.of("minecraft:water_bucket", 5);
        StackSizeTweaks.CONFIG.blockStackLimit = 32;
        assertEquals(5, max(Items.WATER_BUCKET));
        assertEquals(16, max(new Item(), new DataComponentMap().set(FOOD, true)
                .set(USE_REMAINDER, new UseRemainder(new ItemStack(Items.BOWL, new DataComponentMap())))));
        assertEquals(64, max(Items.TIPPED_ARROW, new DataComponentMap().set(POTION_CONTENTS, true)));
        // BedItem extends BlockItem, yet it gets the bed limit 16 rather than the block limit 32,
        // so the bed rule must be checked first.
        assertEquals(16, max(new BedItem()));
        assertEquals(1, max(new Item(), new DataComponentMap().set(MAX_DAMAGE, 250)));
        assertEquals(4, max(Items.STRING, new DataComponentMap().set(MAX_DAMAGE, 250).set(MAX_STACK_SIZE, 4)));
        assertEquals(32, max(new BlockItem()));
    }

    @Test
    void overridesSkipEntriesWithoutValueAndKeepTheLast() {
        // An entry with no '=' is dropped, spaces around '=' are trimmed, and the later bowl entry
        // replaces the earlier one.
        assertEquals(Map.of("minecraft:bowl", 3), StackSizeHelper.mapFromOverrides(List.of("minecraft:stick", "minecraft:bowl=2", "minecraft:bowl = 3")));
        assertThrows(NumberFormatException.class, () -> StackSizeHelper.mapFromOverrides(List.of("minecraft:bowl=lots")));
    }
}
