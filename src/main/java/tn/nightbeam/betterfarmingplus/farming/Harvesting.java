package tn.nightbeam.betterfarmingplus.farming;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.Nullable;

import tn.nightbeam.betterfarmingplus.content.ModTags;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;
import tn.nightbeam.betterfarmingplus.core.Rules;

/**
 * Harvest-on-mature-right-click: breaking and replanting one crop, and sweeping a square
 * around it. Settings are read from {@link FarmingConfig} per call; the decisions themselves
 * are delegated to {@link Rules}.
 */
public final class Harvesting {

    /** Level event id for the block-break particles and sound. */
    private static final int BREAK_EFFECTS = 2001;

    private Harvesting() {}

    /** The crop's {@code age} property, or {@code null} when the block has no growth stages. */
    @Nullable
    public static IntegerProperty age(BlockState state) {
        // Looked up by the name "age", so any block with an integer age property qualifies, not
        // only CropBlock.
        Property<?> property = state.getBlock().getStateDefinition().getProperty("age");
        return property instanceof IntegerProperty age ? age : null;
    }

    /**
     * Ripe for the taking: not denied by tag, has an item form, is a crop or tagged harvestable,
     * and sits on its top growth stage.
     */
    public static boolean isHarvestable(BlockState state) {
        IntegerProperty age = age(state);
        // A block whose item is AIR has no item form, so no drop could ever match it as a seed.
        if (age == null || state.is(ModTags.NOT_HARVESTABLE) || state.getBlock().asItem() == Items.AIR) return false;
        if (!(state.getBlock() instanceof CropBlock) && !state.is(ModTags.HARVESTABLE)) return false;
        // This is the top growth stage; for ages 0..7 it is 7, so only a fully grown crop passes.
        int max = age.getPossibleValues().stream().mapToInt(Integer::intValue).max().orElse(0);
        return state.getValue(age) == max;
    }

    /**
     * Harvests one crop: rewinds it to age 0 if a seed could be taken from its drops (replanting),
     * otherwise breaks it, then hands back the remaining drops for the caller to place.
     * {@code null} means "leave the crop alone" — either not harvestable, or {@code accept}
     * refused the drops.
     */
    @Nullable
    public static List<ItemStack> harvest(ServerLevel level, BlockPos pos, BlockState state,
                                          @Nullable Entity breaker, ItemStack tool,
                                          Predicate<List<ItemStack>> accept) {
        if (!isHarvestable(state)) return null;
        IntegerProperty age = age(state);
        List<ItemStack> drops =
            new ArrayList<>(Block.getDrops(state, level, pos, null, breaker, tool));
        Item seed = state.getBlock().asItem();
        List<Rules.Stack<ItemStack>> stacks = new ArrayList<>();
        for (ItemStack drop : drops) {
            // Empty drops are skipped so they never reach the seed search.
            if (!drop.isEmpty()) stacks.add(new Rules.Stack<>(drop, drop.getCount(), drop.getMaxStackSize()));
        }
        // The seed is the block's own item; replant says whether Rules.takeSeed took one from the
        // stacks.
        boolean replant = Rules.takeSeed(stacks, stack -> stack.is(seed));
        List<ItemStack> remaining = new ArrayList<>();
        // Rebuilt from each stack's count, so any count Rules.takeSeed lowered is carried into the
        // result.
        for (Rules.Stack<ItemStack> stack : stacks) remaining.add(stack.kind().copyWithCount(stack.count()));
        // Checked before the world is touched, so a refusal leaves both the crop and its drops
        // unchanged.
        if (!accept.test(remaining)) return null;
        // Uses the id of the grown state, so the break particles show the crop as it was.
        level.levelEvent(BREAK_EFFECTS, pos, Block.getId(state));
        // Only age is reset, and every other property of the state is kept.
        if (replant) level.setBlock(pos, state.setValue(age, 0), Block.UPDATE_ALL);
        else level.removeBlock(pos, false);
        level.gameEvent(breaker, GameEvent.BLOCK_CHANGE, pos);
        return remaining;
    }

    /**
     * Right-click handling: a sweep of the configured square when the held item may harvest.
     * Returns how many crops were harvested (0 leaves the click to vanilla). Tool damage goes
     * through {@code hurtAndBreak}; a broken tool stops the sweep.
     */
    public static int onUse(ServerPlayer player, InteractionHand hand, BlockPos pos) {
        // Main hand only, so a click that fires for both hands sweeps once.
        if (hand != InteractionHand.MAIN_HAND || player.isSpectator()) return 0;
        ServerLevel level = player.serverLevel();
        BlockState clicked = level.getBlockState(pos);
        if (!isHarvestable(clicked)) return 0;
        FarmingConfig.Harvest config = FarmingConfig.get().harvest();

        ItemStack tool = player.getMainHandItem();
        // An empty hand is passed to Rules as a null item id.
        String itemId = tool.isEmpty() ? null : itemId(tool);
        Set<String> tags = tags(tool);
        if (!Rules.mayHarvest(config, itemId, tags)) return 0;

        int radius = Rules.sweepRadius(config, itemId, tags, player.isShiftKeyDown());
        int harvested = 0;
        // Every target stays at the clicked block's height, so crops one level up or down are not
        // swept.
        for (int[] offset : Rules.square(radius)) {
            BlockPos target = pos.offset(offset[0], 0, offset[1]);
            BlockState state = level.getBlockState(target);
            // accept always agrees here, so null only means the target was not harvestable.
            List<ItemStack> drops = harvest(level, target, state, player, tool, d -> true);
            if (drops == null) continue;
            drops.forEach(drop -> Block.popResource(level, target, drop));
            harvested++;
            // Damage is charged per crop, so a toolDamage of 1 over 9 crops costs 9 durability.
            if (!tool.isEmpty() && config.toolDamage() > 0 && tool.isDamageableItem()) {
                tool.hurtAndBreak(config.toolDamage(), player, EquipmentSlot.MAINHAND);
                if (tool.isEmpty()) break; // durability ran out mid-sweep
            }
        }
        // The arm swings only when at least one crop was taken.
        if (harvested > 0) player.swing(hand, true);
        return harvested;
    }

    /** Whether the stack is one of the configured harvest tools. */
    public static boolean isHarvestTool(ItemStack stack) {
        return !stack.isEmpty() && Rules.matches(FarmingConfig.get().harvest().tools(), itemId(stack), tags(stack));
    }

    private static String itemId(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }

    private static Set<String> tags(ItemStack stack) {
        return stack.getTags().map(tag -> tag.location().toString()).collect(Collectors.toSet());
    }
}
