// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.HashMap;

public class DataComponentMap extends HashMap<DataComponentType<?>, Object> {
    /**
     * This mutates in place and returns itself, unlike Minecraft's DataComponentMap interface,
     * which has no set.
     */
    public <T> DataComponentMap set(DataComponentType<T> type, T value) {
        put(type, value);
        return this;
    }

    public boolean has(DataComponentType<?> type) {
        return containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) super.get(type);
    }
}
