/*
 * Gives Fabric a client-side entry point whose initializer adds no behavior.
 */
package me.valnevan.stacksizetweaks.client;

import net.fabricmc.api.ClientModInitializer;

public class StackSizeTweaksClient implements ClientModInitializer {

    /**
     * Fabric calls this once at client startup; it registers nothing.
     */
    @Override
    public void onInitializeClient() {
    }
}
