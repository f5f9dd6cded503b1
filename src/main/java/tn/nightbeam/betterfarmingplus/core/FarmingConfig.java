/*
 * Loads settings lazily from better_farming_plus.json. init only stores the folder and clears the
 * cache; the first get() writes a default file if none exists, parses it and keeps the result
 * until the next init. Both methods lock the class, since they share static state.
 */
package tn.nightbeam.betterfarmingplus.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The settings file, written with the defaults when missing and read on the first get(). */
public record FarmingConfig(Harvest harvest, boolean preventTrampling) {

    /** Tools are item ids or "#ns:path" tags. */
    public record Harvest(boolean emptyHand, List<String> tools, int toolRadius, int toolDamage) {}

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Supplier<Path> configDir;
    private static FarmingConfig loaded;

    public static synchronized void init(Supplier<Path> dir) {
        configDir = dir;
        loaded = null;
    }

    public static synchronized FarmingConfig get() {
        if (loaded == null) {
            // init must have run first, or configDir is null here.
            Path file = configDir.get().resolve("better_farming_plus.json");
            try {
                if (Files.notExists(file)) {
                    Files.createDirectories(file.getParent());
                    // The defaults allow an empty hand, set tools to #minecraft:hoes, radius 1 and
                    // damage 1, and prevent trampling.
                    Files.writeString(file, GSON.toJson(new FarmingConfig(new Harvest(true, List.of("#minecraft:hoes"), 1, 1), true)));
                }
                // Fields missing from the file come out as Java defaults, so a file without
                // preventTrampling allows trampling.
                loaded = GSON.fromJson(Files.readString(file), FarmingConfig.class);
            } catch (IOException e) {
                // An I/O error leaves loaded null, so the next get() tries again.
                throw new UncheckedIOException(e);
            }
        }
        return loaded;
    }
}
