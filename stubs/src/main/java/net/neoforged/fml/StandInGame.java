/*
 * Finds each mod by its META-INF/neoforge.mods.toml on the class path and indexes every file under
 * that mod's root by relative path. It constructs each @Mod class meant for the side, then posts
 * RegisterEvent and loads each registered config before reading recipes, so condition codecs and
 * config values exist when conditionsPass decodes them. A recipe counts only if every condition
 * decodes to one that passes, and on the client each mod's config screen factory is then rendered.
 */
package net.neoforged.fml;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.slf4j.Logger;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.MapCodec;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Stand-in for the game with the NeoForge loader, run as StandInGame server|client <game folder>. It
 * does the loader's part for the mods in folders on its class path, and logs the recipes that load.
 */
public class StandInGame {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipe/(.+)\\.json");

    public static void main(String[] args) throws Exception {
        Dist side = args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Map<String, ModContainer> containers = new TreeMap<>();
        Map<String, Path> files = new TreeMap<>();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            List<Config> mods = new TomlParser().parse(modsToml).get("mods");
            mods.forEach(mod -> containers.put(mod.get("modId"), new ModContainer(mod.get("modId"))));
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> walk = Files.walk(root)) {
                walk.forEach(file -> files.put(root.relativize(file).toString(), file));
            }
        }

        for (String name : files.keySet()) {
            if (name.endsWith(".class")) {
                Class<?> type = Class.forName(name.replace('/', '.').replace(".class", ""), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && Arrays.asList(mod.dist()).contains(side)) {
                    LOGGER.info("Constructing {}", type.getName());
                    ModContainer container = containers.get(mod.value());
                    Constructor<?> constructor = type.getConstructors()[0];
                    constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                            .map(parameter -> parameter == ModContainer.class ? container : container.eventBus).toArray());
                }
            }
        }

        Path configFolder = Files.createDirectories(Path.of(args[1], "config"));
        for (ModContainer container : containers.values()) {
            container.eventBus.post(new RegisterEvent());
            container.configs.forEach((file, spec) -> spec.load(configFolder.resolve(file)));
        }

        int loaded = 0;
        for (Map.Entry<String, Path> file : files.entrySet()) {
            Matcher recipe = RECIPE.matcher(file.getKey());
            if (recipe.matches()) {
                String id = recipe.group(1) + ":" + recipe.group(2);
                if (conditionsPass(id, JsonParser.parseString(Files.readString(file.getValue())))) {
                    LOGGER.info("Loaded recipe {}", id);
                    loaded++;
                }
            }
        }
        LOGGER.info("{} recipes loaded", loaded);

        if (side == Dist.CLIENT) {
            for (ModContainer container : containers.values()) {
                Object factory = container.extensionPoints.get(IConfigScreenFactory.class);
                if (factory != null) {
                    ((IConfigScreenFactory) factory).createScreen(container, null).render();
                }
            }
        }
    }

    /** A condition type that is not registered leaves the recipe out, as the game does. */
    private static boolean conditionsPass(String id, JsonElement recipe) {
        JsonElement conditions = recipe.getAsJsonObject().get("neoforge:conditions");
        for (JsonElement condition : conditions == null ? List.<JsonElement>of() : conditions.getAsJsonArray()) {
            String type = condition.getAsJsonObject().get("type").getAsString();
            MapCodec<? extends ICondition> codec = NeoForgeRegistries.Keys.CONDITION_CODECS.get(type);
            if (codec == null) {
                LOGGER.error("Skipping recipe {}: unknown condition type {}", id, type);
                return false;
            }
            if (!codec.decode(condition.getAsJsonObject()).test(ICondition.IContext.EMPTY)) {
                return false;
            }
        }
        return true;
    }
}
