package tn.nightbeam.betterfarmingplus.farming;

import net.minecraft.world.entity.Entity;

import tn.nightbeam.betterfarmingplus.core.FarmingConfig;

/** The farmland trampling guard: the config decides for every entity. */
public final class Trampling {

    private Trampling() {}

    public static boolean prevent(Entity entity) {
        return FarmingConfig.get().preventTrampling();
    }
}
