/*
 * Recipe condition keyed by one "recipe" string; test passes exactly when Config.isRecipeEnabled
 * reports that key enabled, and it ignores the supplied context.
 */
package com.valnorel.lazy_and_rough_recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.neoforged.neoforge.common.conditions.ICondition;

public record ConfigRecipeCondition(String recipe) implements ICondition {
    /**
     * Reads and writes the single required "recipe" field; codec() returns this same instance so
     * the condition round-trips.
     */
    public static final MapCodec<ConfigRecipeCondition> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.STRING.fieldOf("recipe").forGetter(ConfigRecipeCondition::recipe)
    ).apply(i, ConfigRecipeCondition::new));

    @Override
    public boolean test(IContext context) {
        return Config.isRecipeEnabled(this.recipe);
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }
}
