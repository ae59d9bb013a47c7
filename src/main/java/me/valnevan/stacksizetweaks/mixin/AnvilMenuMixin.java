package me.valnevan.stacksizetweaks.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1706.class)
public class AnvilMenuMixin {

    @Redirect(method = "method_24923", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1263;method_5447(ILnet/minecraft/class_1799;)V", ordinal = 2))
    void fixStackedEnchantedBooksBeingDeleted(class_1263 container, int slot, class_1799 stack) {
        // If the addition is a stack of enchanted books, only consume one book
        // instead of clearing the whole slot; otherwise clear the slot as usual

        if (slot != 1) return;
        if (!stack.method_7960()) return;

        class_1799 addition = container.method_5438(1);

        // A single book takes the plain path below, so the slot is set to the passed stack.
        if (addition.method_31574(class_1802.field_8598) && addition.method_7947() > 1) {
            addition.method_7934(1);
            // Writing the shrunk stack back keeps the rest in the slot, e.g. 16 books leave 15.
            container.method_5447(1, addition);
            return;
        }

        container.method_5447(1, stack);
    }

}
