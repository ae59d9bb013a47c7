package me.valnevan.stacksizetweaks.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1264;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1264.class)
public class ContainersMixin {

    @ModifyExpressionValue(method = "method_5449", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5819;method_43048(I)I"))
    private static int modifyContainerDropAmount(int original, class_1937 level, double x, double y, double z, class_1799 stack) {
        // The lower the max stack size compared to the default (64), the smaller each dropped stack
        float scale = stack.method_7914() / 64f;
        // The cast truncates: with a max of 16 the scale is 0.25, so 20 becomes 5 and anything
        // under 4 becomes 0.
        return (int)(original * scale);
    }

}
