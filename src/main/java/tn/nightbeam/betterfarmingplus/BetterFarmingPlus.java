/*
 * Shared start-up for every loader: init first points the settings at the loader's config folder
 * and drops any cached copy, then registers the content. id puts a path into the mod's namespace.
 */
package tn.nightbeam.betterfarmingplus;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;
import tn.nightbeam.betterfarmingplus.platform.Registrar;

/** The loader-independent entry point, called once by each loader. */
public final class BetterFarmingPlus {

    public static final String MOD_ID = "better_farming_plus";

    private BetterFarmingPlus() {}

    public static void init(Supplier<Path> configDir, Registrar registrar, ModContent.MenuTypeFactory menus) {
        FarmingConfig.init(configDir);
        ModContent.register(registrar, menus);
    }

    public static ResourceLocation id(String path) {
        // For example, id("farming_crate") gives better_farming_plus:farming_crate.
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
