// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.UseRemainder;

public class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>(), MAX_STACK_SIZE = new DataComponentType<>();
    public static final DataComponentType<UseRemainder> USE_REMAINDER = new DataComponentType<>();
    /**
     * These are typed as Object so any value fits, unlike Minecraft's components, whose values
     * have specific types.
     */
    public static final DataComponentType<Object> POTION_CONTENTS = new DataComponentType<>(), BUCKET_ENTITY_DATA = new DataComponentType<>(),
            JUKEBOX_PLAYABLE = new DataComponentType<>(), FOOD = new DataComponentType<>(), PROVIDES_BANNER_PATTERNS = new DataComponentType<>();
}
