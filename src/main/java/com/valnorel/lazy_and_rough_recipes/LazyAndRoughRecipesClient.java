/*
 * Client-only entry point that registers a config screen factory, so the mod's settings, including
 * Config's recipe switches, can be edited through NeoForge's generic ConfigurationScreen.
 */
package com.valnorel.lazy_and_rough_recipes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Handles client-only configuration menu binding.
 */
@Mod(value = LazyAndRoughRecipes.MODID, dist = Dist.CLIENT)
public class LazyAndRoughRecipesClient {
    public LazyAndRoughRecipesClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
