package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.conditions.ICondition;

/** Stand-in for NeoForgeRegistries: each key is its registry itself, a map from id to entry. */
public class NeoForgeRegistries {
    public static class Keys {
        public static final Map<String, MapCodec<? extends ICondition>> CONDITION_CODECS = new HashMap<>();
    }
}
