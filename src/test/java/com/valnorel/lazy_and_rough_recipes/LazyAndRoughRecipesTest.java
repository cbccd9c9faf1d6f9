package com.valnorel.lazy_and_rough_recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.neoforged.fml.StandInGame;

/**
 * Each test starts the stand-in game on a new game folder, as the README's commands do. The test
 * resources add a data pack whose recipes carry the mod's condition under the keys clay and no_toggle.
 */
class LazyAndRoughRecipesTest {
    @TempDir
    Path gameFolder;

    private String start(String side) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Restored in finally, so a start that fails still leaves later output going to the real
        // console.
        System.setOut(new PrintStream(out));
        try {
            StandInGame.main(new String[] { side, gameFolder.toString() });
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    private Path configFile() {
        return gameFolder.resolve("config/lazy_and_rough_recipes-common.toml");
    }

    private void editConfig(String from, String to) throws Exception {
        // Replaces every match of the text. The file exists only after a first start, so
        // editConfig must follow one.
        Files.writeString(configFile(), Files.readString(configFile()).replace(from, to));
    }

    @Test
    void serverStartInitialisesTheModAndWritesItsConfig() throws Exception {
        String out = start("server");
        assertTrue(out.contains("Lazy and Rough Recipes initialized successfully."));
        assertFalse(out.contains("LazyAndRoughRecipesClient"));
        String config = Files.readString(configFile());
        assertTrue(config.contains("regardless of individual settings.\n\tenableAllRecipes = true\n"));
        // 74 toggles, each under its comment.
        assertEquals(74, Pattern.compile("#Enable .*\n\t\\w+ = true\n").matcher(config).results().count());
        assertTrue(out.contains("Loaded recipe test_pack:clay\n") && out.contains("Loaded recipe test_pack:no_toggle\n"));
    }

    @Test
    void editedConfigFileSwitchesRecipes() throws Exception {
        start("server");
        editConfig("clay = true", "clay = false");
        String out = start("server");
        // no_toggle still loads, so the clay toggle drops only the recipe whose condition names
        // clay.
        assertTrue(!out.contains("test_pack:clay") && out.contains("Loaded recipe test_pack:no_toggle\n"));
        // Setting clay back first means the zero count below comes from enableAllRecipes alone.
        editConfig("clay = false", "clay = true");
        editConfig("enableAllRecipes = true", "enableAllRecipes = false");
        assertTrue(start("server").contains("- 0 recipes loaded"));
    }

    @Test
    void onlyTheClientStartOpensTheConfigScreen() throws Exception {
        assertFalse(start("server").contains(" config: "));
        // The earlier server start created the file, and the client should show the edited value
        // rather than the default.
        editConfig("clay = true", "clay = false");
        String out = start("client");
        assertTrue(out.contains("Constructing com.valnorel.lazy_and_rough_recipes.LazyAndRoughRecipesClient"));
        assertTrue(out.contains("lazy_and_rough_recipes config: recipes.clay = false\n"));
    }
}
