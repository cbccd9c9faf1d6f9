package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/** Stand-in for NeoForge's ModConfigSpec: boolean entries in sections, kept in a TOML file by night-config. */
public class ModConfigSpec {
    public final List<BooleanValue> values = new ArrayList<>();

    /** A missing or non-boolean entry gets its default; all get their comments, and the file is written back. */
    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            config.load();
            for (BooleanValue value : values) {
                if (!(config.get(value.path) instanceof Boolean)) {
                    config.set(value.path, value.defaultValue);
                }
                config.setComment(value.path, value.comment);
                value.value = config.get(value.path);
            }
            config.save();
        }
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private String section = "";
        private String comment;

        public void push(String name) {
            section += name + ".";
        }

        public void pop() {
            section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1);
        }

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        /** The comment given before it belongs to this entry alone. */
        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(section + name, comment, defaultValue);
            spec.values.add(value);
            comment = null;
            return value;
        }

        public ModConfigSpec build() {
            return spec;
        }
    }

    public static class BooleanValue {
        public final String path;
        private final String comment;
        private final boolean defaultValue;
        private Boolean value;

        private BooleanValue(String path, String comment, boolean defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
        }

        /** Null until the game has loaded the file, where the real one fails. */
        public Boolean get() {
            return value;
        }
    }
}
