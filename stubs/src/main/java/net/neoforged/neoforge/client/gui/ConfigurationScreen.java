/*
 * Ignores the parent screen given to it, and render prints each config entry once per call.
 */
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

/** Stand-in for NeoForge's ConfigurationScreen: prints the mod's config entries with their values. */
public class ConfigurationScreen extends Screen {
    private final ModContainer container;

    public ConfigurationScreen(ModContainer container, Screen parent) {
        this.container = container;
    }

    @Override
    public void render() {
        container.configs.values().forEach(spec -> spec.values.forEach(
                value -> System.out.println(container.modId + " config: " + value.path + " = " + value.get())));
    }
}
