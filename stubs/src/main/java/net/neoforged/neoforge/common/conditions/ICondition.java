package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.MapCodec;

/** Stand-in for NeoForge's ICondition: a recipe loads only when all of its conditions pass. */
public interface ICondition {
    boolean test(IContext context);

    MapCodec<? extends ICondition> codec();

    interface IContext {
        IContext EMPTY = new IContext() {
        };
    }
}
