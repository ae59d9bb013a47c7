/*
 * Swaps each integer constant 64 in class_1542's method_24016 for Integer.MAX_VALUE, so that
 * method works with the largest int wherever its code has 64.
 */
package me.valnevan.stacksizetweaks.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    @Shadow public abstract class_1799 method_6983();

    /**
     * With no ordinal given, this applies to every matching 64 literal in method_24016, not just
     * the first.
     */
    @ModifyConstant(method = "method_24016", constant = @Constant(intValue = 64))
    private static int increaseMergeStackLimit(int value) {
        // The incoming value can only be 64, so it is ignored.
        return Integer.MAX_VALUE;
    }

}
