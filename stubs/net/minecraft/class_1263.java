// Stand-in for Minecraft's Container.
package net.minecraft;

public class class_1263 {
    /**
     * This has a fixed three slots, unlike Minecraft's Container, an interface whose size each
     * implementation sets.
     */
    private final class_1799[] slots = new class_1799[3];

    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
    }
}
