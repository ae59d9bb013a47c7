/*
 * Replaces the component lookup inside ItemStack.getMaxStackSize, so the maximum comes from
 * StackSizeHelper, which computes it from the stack's item and components. The component type and
 * fallback that getMaxStackSize passes in are ignored.
 */
package me.valnevan.stacksizetweaks.mixin;

import me.valnevan.stacksizetweaks.StackSizeHelper;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ItemStack.class)
public class ItemStackMixin {

    @Redirect(method = "getMaxStackSize", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;getOrDefault(Lnet/minecraft/core/component/DataComponentType;Ljava/lang/Object;)Ljava/lang/Object;"))
    Object applyStackSize(ItemStack stack, DataComponentType<?> type, Object fallback) {
        return StackSizeHelper.getMaxStackSize(stack.getItem(), stack.getComponents());
    }

}
