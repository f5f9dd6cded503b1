/*
 * Tests the mod through Launch.load() and NeoForge's event bus. Each test builds fresh server
 * levels, plants wheat or places the crate, posts right-click or trample events, and checks
 * blocks, drops, tool damage and the config file. The config is static state, so each test first
 * points it at its own temporary folder.
 */
package tn.nightbeam.betterfarmingplus.block;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;
import static tn.nightbeam.betterfarmingplus.BetterFarmingPlus.id;
import static tn.nightbeam.betterfarmingplus.content.ModContent.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.neoforged.neoforge.event.level.BlockEvent.FarmlandTrampleEvent;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Launch;
import tn.nightbeam.betterfarmingplus.client.FarmingCrateScreen;
import tn.nightbeam.betterfarmingplus.core.*;
import tn.nightbeam.betterfarmingplus.farming.Harvesting;
import tn.nightbeam.betterfarmingplus.menu.FarmingCrateMenu;

class BetterFarmingPlusTest {

    static final BlockPos AT = new BlockPos(0, 0, 0);
    @TempDir Path config;

    @BeforeEach
    void load() {
        // Registers the mod only on the first call; later calls return at once.
        Launch.load();
        // Gives the iron hoe the minecraft:hoes tag so that the default tool pattern
        // #minecraft:hoes matches it.
        Items.IRON_HOE.tags.add(TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("hoes")));
        FarmingConfig.init(() -> config);
    }

    @Test
    void loadingRegistersIntoTheFunctionalBlocksTabOnly() {
        assertEquals(Set.of(id("farming_crate")), BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet());
        assertEquals(id("farming_crate"), BuiltInRegistries.ITEM.getKey(FARMING_CRATE.get().asItem()));
        assertEquals(List.of(List.of(), tabItems()), Launch.TABS.stream().map(tab -> tab.items).toList());
    }

    @Test
    void configDefaultsThenEditedFileDecideToolsAndTrampling() throws Exception {
        // This first get() writes the default file, which the next lines read, and the defaults
        // prevent trampling.
        assertTrue(NeoForge.EVENT_BUS.post(new FarmlandTrampleEvent(null)).isCanceled());
        Path file = config.resolve("better_farming_plus.json");
        assertTrue(Files.readString(file).contains("\"#minecraft:hoes\""));
        Files.writeString(file, "{harvest: {tools: ['minecraft:stick']}}");
        // The file is not re-read until init, so the cached defaults still apply here.
        assertTrue(Harvesting.isHarvestTool(new ItemStack(Items.IRON_HOE)));
        FarmingConfig.init(() -> config);
        // After the re-init, the missing preventTrampling reads as false.
        assertFalse(NeoForge.EVENT_BUS.post(new FarmlandTrampleEvent(null)).isCanceled());
        assertTrue(Harvesting.isHarvestTool(new ItemStack(Items.STICK)) && !Harvesting.isHarvestTool(new ItemStack(Items.IRON_HOE)));
    }

    @Test
    void hoeSweepsItsSquareReplantingEachCrop() {
        ServerPlayer player = field(7, Items.IRON_HOE);
        RightClickBlock click = click(player, MAIN_HAND);
        assertTrue(click.isCanceled() && click.getCancellationResult() == InteractionResult.SUCCESS && player.swinging);
        // The default radius of 1 covers the 3 by 3 square around AT, which holds 9 crops: 9
        // single seeds drop and the hoe takes 9 damage at toolDamage 1. The crops at x 0 and 1 are
        // inside that square and replanted at age 0; the one at x 2 is outside and stays at 7.
        assertEquals(List.of(0, 0, 7), List.of(age(player, 0), age(player, 1), age(player, 2)));
        assertEquals(Collections.nCopies(9, 1), player.serverLevel().drops.stream().map(drop -> drop.is(Items.WHEAT_SEEDS) ? drop.getCount() : 0).toList());
        assertEquals(9, player.getMainHandItem().getDamageValue());
    }

    @Test
    void clickedCropAloneWhenSneakingOrEmptyHandedAndNoneAfterTheToolBreaks() {
        ServerPlayer sneaking = field(7, Items.IRON_HOE);
        sneaking.setShiftKeyDown(true);
        ServerPlayer breaking = field(7, Items.IRON_HOE);
        // An iron hoe has 250 durability, so the first harvest breaks it and the sweep stops at
        // the clicked crop.
        breaking.getMainHandItem().setDamageValue(249);
        // Sneaking and an empty hand both give a sweep radius of 0, so each case harvests only the
        // centre.
        for (ServerPlayer player : List.of(sneaking, field(7, Items.AIR), breaking)) {
            assertTrue(click(player, MAIN_HAND).isCanceled());
            assertEquals(List.of(0, 7), List.of(age(player, 0), age(player, 1)));
        }
        assertTrue(breaking.getMainHandItem().isEmpty());
    }

    @Test
    void vanillaGoesOnForUnripeCropsOtherItemsTheOffHandSpectatorsAndClients() {
        ServerPlayer spectator = field(7, Items.IRON_HOE);
        spectator.setSpectator(true);
        // Age 6 is unripe wheat, a stick is not a configured tool, and a spectator is refused, so
        // none of these clicks cancels the event.
        for (ServerPlayer player : List.of(field(6, Items.IRON_HOE), field(7, Items.STICK), spectator)) {
            assertFalse(click(player, MAIN_HAND).isCanceled());
        }
        assertFalse(click(field(7, Items.IRON_HOE), OFF_HAND).isCanceled());
        // A plain Player is not a ServerPlayer, which is the client's case.
        assertFalse(click(new Player(), MAIN_HAND).isCanceled());
    }

    @Test
    void refusedHarvestLeavesTheCropAndNoSeedMeansNoReplanting() {
        ServerLevel level = field(7, Items.AIR).serverLevel();
        // When the drops callback answers false, the test expects null and a crop left ripe.
        assertNull(Harvesting.harvest(level, AT, level.getBlockState(AT), null, ItemStack.EMPTY, drops -> false));
        assertEquals(7, level.getBlockState(AT).getValue(CropBlock.AGE));
        List<Rules.Stack<String>> drops = new ArrayList<>(List.of(new Rules.Stack<>("seeds", 1, 64)));
        // No stack matches carrot, so nothing is taken; after that, the single seed is taken and
        // its stack removed.
        assertFalse(Rules.takeSeed(drops, "carrot"::equals));
        assertTrue(Rules.takeSeed(drops, "seeds"::equals) && drops.isEmpty());
    }

    @Test
    void crateOpensItsMenuKeepsItsItemsAndHandsThemOnEverySide() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        player.serverLevel().setBlock(AT, FARMING_CRATE.get().defaultBlockState(), Block.UPDATE_ALL);
        FarmingCrateBlockEntity crate = (FarmingCrateBlockEntity) player.serverLevel().getBlockEntity(AT);
        // Slot 26 is the last slot, so the test checks that the end of the inventory survives
        // saving and reaches automation.
        crate.setItem(26, new ItemStack(Items.STICK, 5));
        ((FarmingCrateBlock) FARMING_CRATE.get()).useWithoutItem(null, player.serverLevel(), AT, player, null);
        // The opened menu must wrap this very entity, not a copy.
        assertSame(crate, ((FarmingCrateMenu) player.containerMenu).getContainer());
        CompoundTag tag = new CompoundTag();
        crate.saveAdditional(tag, null);
        crate = new FarmingCrateBlockEntity(AT, null);
        crate.loadAdditional(tag, null);
        var provider = Launch.CAPABILITIES.providers.get(FARMING_CRATE_ENTITY.get());
        for (Direction side : Arrays.asList(null, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
            // A null side and all six directions must expose the same stacks through the item
            // handler.
            assertEquals(5, ((IItemHandler) provider.getCapability(crate, side)).getStackInSlot(26).getCount());
        }
    }

    @Test
    void crateScreenIsBuiltForTheCrateMenu() {
        assertInstanceOf(FarmingCrateScreen.class, Launch.SCREENS.screens.get(FARMING_CRATE_MENU.get()).create(FARMING_CRATE_MENU.get().create(0, null), null, null));
    }

    /**
     * Builds a new level with a 5 by 5 field of wheat at the given age, centred on AT, and puts
     * the item in the main hand; Items.AIR gives an empty hand.
     */
    static ServerPlayer field(int age, Item item) {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        player.setMainHandItem(new ItemStack(item));
        for (int[] at : Rules.square(2)) {
            player.serverLevel().setBlock(new BlockPos(at[0], 0, at[1]), Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, age), Block.UPDATE_ALL);
        }
        return player;
    }

    static RightClickBlock click(Player player, InteractionHand hand) {
        // Returns the posted event so that tests can check whether it was cancelled and with what
        // result.
        return NeoForge.EVENT_BUS.post(new RightClickBlock(player, hand, AT));
    }

    static int age(ServerPlayer player, int x) {
        // Samples the diagonal (x, -x): x 0 is AT, x 1 lies within radius 1, and x 2 lies only
        // within the 5 by 5 field.
        return player.serverLevel().getBlockState(new BlockPos(x, 0, -x)).getValue(CropBlock.AGE);
    }

}
