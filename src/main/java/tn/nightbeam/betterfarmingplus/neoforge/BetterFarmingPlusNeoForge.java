/*
 * Connects the loader-independent mod code to NeoForge. The constructor gives
 * BetterFarmingPlus.init a Registrar that sends each registration to a DeferredRegister per
 * registry type, created on first use by deferred. It then attaches every register to the mod bus,
 * which must follow init, since a register created later would never be attached. It also adds the
 * crate to the functional-blocks creative tab, exposes the crate block entity as an item-handler
 * capability, and forwards right-click and farmland-trample events on the game bus to Harvesting
 * and Trampling.
 */
package tn.nightbeam.betterfarmingplus.neoforge;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredRegister;

import tn.nightbeam.betterfarmingplus.BetterFarmingPlus;
import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.farming.Harvesting;
import tn.nightbeam.betterfarmingplus.farming.Trampling;
import tn.nightbeam.betterfarmingplus.platform.Registrar;

@Mod("better_farming_plus")
public final class BetterFarmingPlusNeoForge {

    /**
     * Key of the vanilla functional-blocks creative tab, the only tab the crate's item is added
     * to.
     */
    private static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = ResourceKey.create(
        Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("functional_blocks"));

    /** One {@link DeferredRegister} per registry type, created on first request. */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new HashMap<>();

    public BetterFarmingPlusNeoForge(IEventBus modBus) {
        // The config directory is passed as a method reference, so FMLPaths is only queried when
        // init asks for the path.
        BetterFarmingPlus.init(FMLPaths.CONFIGDIR::get, new Registrar() {
            @Override
            public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry,
                                                         String path, Function<ResourceLocation, T> factory) {
                // The returned supplier resolves only after NeoForge fills the registry, so the
                // ModContent factories that call FARMING_CRATE.get() run at that point, not during
                // this call.
                return deferred(registry).register(path, factory);
            }
        }, new ModContent.MenuTypeFactory() {
            @Override
            public <T extends AbstractContainerMenu> MenuType<T> create(ModContent.MenuConstructor<T> constructor) {
                // constructor::create adapts the mod's two-argument menu constructor to the form
                // MenuType expects, enabled under the vanilla feature set.
                return new MenuType<>(constructor::create, FeatureFlags.VANILLA_SET);
            }
        });
        registers.values().forEach(register -> register.register(modBus));

        modBus.addListener((BuildCreativeModeTabContentsEvent event) -> {
            // tabItems calls FARMING_CRATE_ITEM.get(), which resolves because creative tab
            // contents are built after registration.
            if (event.getTabKey() == FUNCTIONAL_BLOCKS) {
                ModContent.tabItems().forEach(event::accept);
            }
        });

        // The crate's inventory as an item handler; a missing side is treated as up.
        modBus.addListener((RegisterCapabilitiesEvent event) -> event.registerBlockEntity(
            Capabilities.ItemHandler.BLOCK, ModContent.FARMING_CRATE_ENTITY.get(),
            (crate, side) -> new SidedInvWrapper(crate, side == null ? Direction.UP : side)));

        // The right-click sweep harvest and the farmland trampling guard, on the game bus.
        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickBlock event) -> {
            // A positive count means crops were harvested, so the event is canceled with SUCCESS
            // and vanilla does not also use the block or item.
            if (event.getEntity() instanceof ServerPlayer player
                    && Harvesting.onUse(player, event.getHand(), event.getPos()) > 0) {
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        });
        NeoForge.EVENT_BUS.addListener((BlockEvent.FarmlandTrampleEvent event) -> {
            // Canceling the event leaves the farmland in place when Trampling.prevent says so for
            // this entity.
            if (Trampling.prevent(event.getEntity())) event.setCanceled(true);
        });
    }

    @SuppressWarnings("unchecked")
    private <R> DeferredRegister<R> deferred(ResourceKey<? extends Registry<R>> registry) {
        // The raw cast lets one map hold registers of differing element types; casting back is
        // sound because each key maps to a register created from that same key.
        return (DeferredRegister<R>) registers.computeIfAbsent(registry,
            key -> DeferredRegister.create((ResourceKey) key, "better_farming_plus"));
    }
}
