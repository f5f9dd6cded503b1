package tn.nightbeam.betterfarmingplus.neoforge;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;

import tn.nightbeam.betterfarmingplus.BetterFarmingPlus;
import tn.nightbeam.betterfarmingplus.client.FarmingCrateScreen;
import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.core.FarmingConfig;

@Mod(value = "better_farming_plus", dist = Dist.CLIENT)
public final class BetterFarmingPlusNeoForgeClient {

    public BetterFarmingPlusNeoForgeClient(IEventBus modBus) {
        // The menu supplier is resolved here, after registration has filled it.
        modBus.addListener((RegisterMenuScreensEvent event) -> event.register(
            ModContent.FARMING_CRATE_MENU.get(),
            (menu, inventory, title) -> new FarmingCrateScreen(menu, inventory, title)));

        // The built-in harvest-indicators resource pack, offered when the indicators are enabled
        // in the config and switched on once on first run.
        modBus.addListener((AddPackFindersEvent event) -> {
            // This event also fires for data packs, which are ignored.
            if (event.getPackType() != PackType.CLIENT_RESOURCES) return;
            // When indicators are off in the config, the pack is not offered at all.
            if (!FarmingConfig.get().harvestIndicators()) return;
            ResourceLocation packId = BetterFarmingPlus.id("resourcepacks/harvest_indicators");
            event.addPackFinders(packId, PackType.CLIENT_RESOURCES,
                Component.translatable("pack.better_farming_plus.harvest_indicators"),
                PackSource.BUILT_IN, false, Pack.Position.TOP);
            // Given the same "mod/"-prefixed id the pack is listed under, so the one-time switch
            // finds it.
            FirstRunPacks.enableOnce(FMLPaths.CONFIGDIR.get(), "mod/" + packId);
        });
    }
}
