/*
 * Block tag keys in the mod's namespace, better_farming_plus:harvestable and
 * better_farming_plus:not_harvestable; data packs decide which blocks they hold.
 */
package tn.nightbeam.betterfarmingplus.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import tn.nightbeam.betterfarmingplus.BetterFarmingPlus;

/** Blocks harvested on right-click besides crops, and blocks never harvested. */
public final class ModTags {

    public static final TagKey<Block> HARVESTABLE = TagKey.create(Registries.BLOCK, BetterFarmingPlus.id("harvestable"));
    public static final TagKey<Block> NOT_HARVESTABLE = TagKey.create(Registries.BLOCK, BetterFarmingPlus.id("not_harvestable"));

    private ModTags() {}
}
