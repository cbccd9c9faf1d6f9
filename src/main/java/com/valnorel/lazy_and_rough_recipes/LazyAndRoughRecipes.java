/*
 * Mod entry point. At construction it attaches the deferred register that holds the config-based
 * recipe condition codec to the mod event bus. It also registers Config.SPEC as a common config
 * and logs a message before and after.
 */
package com.valnorel.lazy_and_rough_recipes;

import com.mojang.logging.LogUtils;
import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.slf4j.Logger;

/**
 * La classe principale del mod.
 * 
 * Esegue l'inizializzazione lato server/comune.
 * 
 */
@Mod(LazyAndRoughRecipes.MODID)
public class LazyAndRoughRecipes {
    public static final String MODID = "lazy_and_rough_recipes";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITION_CODECS = 
            DeferredRegister.create(NeoForgeRegistries.Keys.CONDITION_CODECS, MODID);
    /**
     * Registers ConfigRecipeCondition.CODEC under the name "config" in this mod's namespace, which
     * becomes the condition type id that recipe files refer to.
     */
    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<ConfigRecipeCondition>> CONFIG_CONDITION =
            CONDITION_CODECS.register("config", () -> ConfigRecipeCondition.CODEC);

    public LazyAndRoughRecipes(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("Initializing Lazy and Rough Recipes...");
        
        // Attaching to the mod bus is what makes the deferred entries actually register; without
        // this step, the "config" condition type would stay unknown.
        CONDITION_CODECS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        LOGGER.info("Lazy and Rough Recipes initialized successfully.");
    }

}
