/*
 * Declares the mod's recipe switches as a NeoForge config spec, built once when the class is
 * initialized. A static block pushes a "general" section holding one master boolean. It then
 * pushes a "recipes" section where each registerRecipeConfig call defines a boolean entry, all
 * defaulting to true, and stores its handle in a map under the same key. The spec is built only
 * after every entry is defined, so the order of those calls fixes the layout. isRecipeEnabled
 * later reads the live values, checking the master switch first and then the entry for the given
 * key.
 */
package com.valnorel.lazy_and_rough_recipes;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    /**
     * Single builder shared by the static block and registerRecipeConfig. Push and pop on it set
     * the section path that each following define lands in, so it only has meaning during class
     * initialization, before build.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Master switch read first by isRecipeEnabled; when it is false, every key reports disabled
     * whatever its own entry says.
     */
    public static final ModConfigSpec.BooleanValue ENABLE_ALL_RECIPES;

    /**
     * Maps each recipe key to its config handle. The keys equal the entry names under "recipes"
     * and the strings that recipe conditions pass in. Because this is a map, a key registered
     * twice would keep only the later handle.
     */
    private static final Map<String, ModConfigSpec.BooleanValue> RECIPE_TOGGLES = new HashMap<>();

    static {
        // Entries defined until the matching pop are nested in the "general" section of the config
        // file.
        BUILDER.push("general");
        ENABLE_ALL_RECIPES = BUILDER.comment("Master switch to enable or disable all Lazy and Rough Recipes.",
                "If set to false, all mod recipes will be disabled regardless of individual settings.")
                .define("enableAllRecipes", true);
        // Popping back to the root makes "recipes" a sibling of "general" rather than a section
        // nested inside it.
        BUILDER.pop();

        // Every registerRecipeConfig call below relies on this push, so each entry appears as
        // recipes.<key>. A new toggle needs a call here, placed before the pop and the build.
        BUILDER.push("recipes");
        registerRecipeConfig("ender_pearl", "Enable Ender Pearl crafting recipe", true);
        registerRecipeConfig("clay", "Enable Clay crafting recipes (from Dirt + Sand + Water)", true);
        registerRecipeConfig("sand", "Enable Sand crafting recipes (from Gravel or Sandstone)", true);
        registerRecipeConfig("gravel", "Enable Gravel crafting recipe (from Cobblestone)", true);
        registerRecipeConfig("slime_ball", "Enable Slime Ball crafting recipes (from Egg, Sugar, Green Dye, etc.)",
                true);
        registerRecipeConfig("string", "Enable String crafting recipe (from Wool)", true);
        registerRecipeConfig("wither_skeleton_skull",
                "Enable Wither Skeleton Skull crafting recipe (from Skeleton Skull + Coal Blocks + Soul Sand)", true);
        registerRecipeConfig("leather",
                "Enable Leather recipes (Smelting/smoking rotten flesh & crafting rotten flesh)", true);
        registerRecipeConfig("bone_meal", "Enable alternative Bone Meal recipes (from Calcite, Eggs, etc.)", true);
        registerRecipeConfig("gunpowder", "Enable Gunpowder crafting recipe (from Coal/Charcoal + Flint + Redstone)", true);
        registerRecipeConfig("prismarine", "Enable Prismarine Crystals & Shard crafting recipes", true);
        registerRecipeConfig("flint", "Enable Flint crafting recipes (from Gravel)", true);
        registerRecipeConfig("saddle", "Enable Saddle crafting recipe", true);
        registerRecipeConfig("name_tag", "Enable Name Tag crafting recipe", true);
        registerRecipeConfig("cobweb", "Enable Cobweb crafting recipe (from String)", true);
        registerRecipeConfig("bell", "Enable Bell crafting recipe", true);
        registerRecipeConfig("blaze_rod", "Enable Blaze Rod crafting recipe", true);
        registerRecipeConfig("ice_unpack", "Enable unpacking Ice blocks (Packed Ice to Ice, Blue Ice to Packed Ice)", true);
        registerRecipeConfig("quartz_unpack", "Enable Quartz Block unpacking recipe (to Nether Quartz)", true);
        registerRecipeConfig("amethyst_unpack", "Enable Amethyst Block unpacking recipe (to Amethyst Shards)", true);
        registerRecipeConfig("shulker_shell", "Enable Shulker Shell crafting recipe", true);
        registerRecipeConfig("trident", "Enable Trident crafting recipe", true);
        registerRecipeConfig("ghast_tear", "Enable Ghast Tear crafting recipe", true);
        registerRecipeConfig("nether_materials", "Enable Nether materials crafting recipes (Netherrack, Soul Sand, Quartz, Glowstone, Nether Wart, etc.)", true);
        registerRecipeConfig("end_materials", "Enable End materials crafting recipes (End Stone, Chorus Fruit)", true);
        registerRecipeConfig("lava", "Enable Lava Bucket mass-production crafting recipes", true);
        registerRecipeConfig("feather", "Enable Feather crafting recipe (from Wool/Paper + String)", true);
        registerRecipeConfig("egg", "Enable Egg crafting recipe (from Seeds + Bone Meal)", true);
        registerRecipeConfig("turtle_scute", "Enable Turtle Scute crafting recipe (from Seagrass/Cobblestone + Green Dye)", true);
        registerRecipeConfig("ink_sac", "Enable Ink Sac crafting recipe (from Charcoal + Water/Bottle)", true);
        registerRecipeConfig("honey_bottle", "Enable Honey Bottle crafting recipe (from Sugar + Bottle + Dandelion/Yellow Dye)", true);
        registerRecipeConfig("honeycomb", "Enable Honeycomb crafting recipe (from Sugar + Clay + Yellow Dye)", true);
        registerRecipeConfig("nautilus_shell", "Enable Nautilus Shell crafting recipe (from Cobblestone/Bone + Prismarine/Water)", true);
        registerRecipeConfig("heavy_core", "Enable Heavy Core crafting recipe (from Iron Blocks + Breeze Rod/Cobble)", true);
        registerRecipeConfig("pufferfish", "Enable Pufferfish crafting recipe (from Cod/Salmon + Yellow Dye/Bone Meal)", true);
        registerRecipeConfig("enchanted_golden_apple", "Enable Enchanted Golden Apple crafting recipe", true);
        registerRecipeConfig("snow", "Enable Snow/Snowball crafting recipes (from Water Bottle/Bucket + Bone Meal/Sugar)", true);
        registerRecipeConfig("smithing_templates", "Enable Smithing Templates crafting recipes (Netherite Upgrade & Armor Trims)", true);
        registerRecipeConfig("sugar_cane", "Enable Sugar Cane crafting recipe (from Grass/Bamboo + Sugar)", true);
        registerRecipeConfig("pumpkin", "Enable Pumpkin crafting recipe (from Orange Dye + Apple/Wheat)", true);
        registerRecipeConfig("dyes", "Enable Dye recipes (direct crafting from basic items)", true);
        registerRecipeConfig("charcoal", "Enable Charcoal quick-crafting & campfire recipes", true);
        registerRecipeConfig("breeze_rod", "Enable Breeze Rod crafting recipe", true);
        registerRecipeConfig("obsidian", "Enable Obsidian & Crying Obsidian crafting recipes (from Cobble + Lava)", true);
        registerRecipeConfig("lapis_lazuli", "Enable Lapis Lazuli crafting recipe (from Blue Dye + Clay/Quartz)", true);
        registerRecipeConfig("coal", "Enable Coal crafting/smelting recipes (from Charcoal or Rotten Flesh)", true);
        registerRecipeConfig("precious_gems", "Enable Diamond & Emerald crafting recipes", true);
        registerRecipeConfig("redstone", "Enable Redstone crafting recipes (from Gunpowder/Cobble + Red Dye)", true);
        registerRecipeConfig("glow_ink_sac", "Enable Glow Ink Sac crafting recipe (from Ink Sac + Glowstone)", true);
        registerRecipeConfig("froglight", "Enable Froglight crafting recipes (all 3 variants)", true);
        registerRecipeConfig("sponge", "Enable Sponge crafting recipe (from Yellow Wool + Clay)", true);
        registerRecipeConfig("rare_plants", "Enable Melon Seeds & Cocoa Beans crafting recipes", true);
        registerRecipeConfig("spider_eye", "Enable Spider Eye crafting recipe (from Rotten Flesh + Red Mushroom)", true);
        registerRecipeConfig("cave_materials", "Enable Moss Block & Pointed Dripstone crafting recipes", true);
        registerRecipeConfig("netherite_scrap", "Enable Netherite Scrap crafting recipe", true);
        registerRecipeConfig("horse_armor", "Enable Horse Armor crafting recipes (Iron, Gold, Diamond)", true);
        registerRecipeConfig("netherite", "Enable the simplified Netherite Ingot crafting recipe", true);
        registerRecipeConfig("blaze_spawn_egg", "Enable Blaze Spawn Egg crafting recipe", true);
        registerRecipeConfig("rotten_flesh", "Enable Rotten Flesh crafting recipe", true);
        registerRecipeConfig("magma_block", "Enable bucket-free Magma Block crafting recipe", true);
        registerRecipeConfig("mushrooms", "Enable Red and Brown Mushroom crafting recipes", true);
        registerRecipeConfig("paper", "Enable Paper crafting recipe from Bamboo", true);
        registerRecipeConfig("cactus", "Enable Cactus crafting recipe", true);
        registerRecipeConfig("glow_berries", "Enable Glow Berries crafting recipe", true);
        registerRecipeConfig("phantom_membrane", "Enable Phantom Membrane crafting recipe", true);
        registerRecipeConfig("calcite", "Enable Calcite crafting recipe", true);
        registerRecipeConfig("tuff", "Enable Tuff crafting recipe", true);
        registerRecipeConfig("moss_carpet", "Enable Moss Carpet crafting recipe", true);
        registerRecipeConfig("basalt", "Enable Basalt crafting recipe", true);
        registerRecipeConfig("sea_lantern", "Enable Sea Lantern crafting recipe", true);
        registerRecipeConfig("nether_brick", "Enable Nether Brick crafting recipe", true);
        // The compatibility keys are handled exactly like the others; this class does not itself
        // look at which mods are loaded.
        registerRecipeConfig("mystical_agriculture_compat", "Enable Mystical Agriculture compatibility recipes", true);
        registerRecipeConfig("mystical_agradditions_compat", "Enable Mystical Agradditions compatibility recipes", true);
        registerRecipeConfig("create_compat", "Enable Create compatibility recipes", true);
        BUILDER.pop();
        // Build only after the last pop, so the spec contains every entry defined above; the main
        // mod class registers this result as the common config.
        SPEC = BUILDER.build();
    }

    public static final ModConfigSpec SPEC;

    /**
     * Defines one boolean entry at the builder's current path, using the given text as its file
     * comment, and records the returned handle under the same key so that lookups and the file
     * agree. It must be called while "recipes" is pushed and before SPEC is built.
     */
    private static void registerRecipeConfig(String key, String comment, boolean defaultValue) {
        RECIPE_TOGGLES.put(key, BUILDER.comment(comment).define(key, defaultValue));
    }

    /**
     * Returns whether a recipe key is switched on by combining the master switch with the key's
     * own entry. Traced: with the master true and "clay" set to false, the result is false. With
     * the master false, every key gives false. With the master true and a key that was never
     * registered, such as a misspelled one, the result is true, because a missing entry counts as
     * enabled.
     */
    public static boolean isRecipeEnabled(String recipeKey) {
        if (!ENABLE_ALL_RECIPES.get()) {
            return false;
        }
        ModConfigSpec.BooleanValue toggle = RECIPE_TOGGLES.get(recipeKey);
        // A null toggle means the key was never registered; it is treated as enabled rather than
        // failing.
        return toggle == null || toggle.get();
    }
}
