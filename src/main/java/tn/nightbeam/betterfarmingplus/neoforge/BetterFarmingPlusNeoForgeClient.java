/*
 * Client-only entry point that pairs the crate's menu type with FarmingCrateScreen, so opening the
 * crate's menu shows that screen.
 */
package tn.nightbeam.betterfarmingplus.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import tn.nightbeam.betterfarmingplus.client.FarmingCrateScreen;
import tn.nightbeam.betterfarmingplus.content.ModContent;

@Mod(value = "better_farming_plus", dist = Dist.CLIENT)
public final class BetterFarmingPlusNeoForgeClient {

    public BetterFarmingPlusNeoForgeClient(IEventBus modBus) {
        // The menu supplier resolves here because this event fires after the menu registry is
        // filled.
        modBus.addListener((RegisterMenuScreensEvent event) -> event.register(
            ModContent.FARMING_CRATE_MENU.get(),
            FarmingCrateScreen::new));
    }
}
