// Stand-in for Fabric Loader and the game's start.
package net.fabricmc.loader;

import java.lang.reflect.Method;

import me.valnevan.stacksizetweaks.StackSizeTweaks;
import me.valnevan.stacksizetweaks.client.StackSizeTweaksClient;
import me.valnevan.stacksizetweaks.mixin.ItemStackMixin;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Launch {
    public static void main(String[] args) throws Exception {
        new StackSizeTweaks().onInitialize();
        new StackSizeTweaksClient().onInitializeClient();
        Class.forName(Items.class.getName());
        // Fabric Loader weaves mixins into ItemStack; this stub instead calls the handler by
        // reflection.
        Method handler = ItemStackMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        for (String id : args) {
            ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(new Identifier(id)), new DataComponentMap());
            System.out.println(id + " " + handler.invoke(new ItemStackMixin(), stack, DataComponents.MAX_STACK_SIZE, 1));
        }
    }
}
