// Stand-in for the game's loader: constructs both @Mod classes and fires their loading events.
package standin;

import java.util.List;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import tn.nightbeam.betterfarmingplus.neoforge.*;

/**
 * Constructs both entry classes on a new bus, then posts RegisterEvent for the block, item,
 * block-entity and menu registries only, two tab events, capabilities and screens, and does so
 * once; NeoForge itself posts RegisterEvent for every registry.
 */
public final class Launch {

    public static final List<BuildCreativeModeTabContentsEvent> TABS = List.of(tab("building_blocks"), tab("functional_blocks"));
    public static final RegisterCapabilitiesEvent CAPABILITIES = new RegisterCapabilitiesEvent();
    public static final RegisterMenuScreensEvent SCREENS = new RegisterMenuScreensEvent();
    private static boolean loaded;

    /** Loads the mod once, since NeoForge.EVENT_BUS is static. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        new BetterFarmingPlusNeoForge(bus);
        new BetterFarmingPlusNeoForgeClient(bus);
        bus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
        bus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
        bus.post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE));
        bus.post(new RegisterEvent(Registries.MENU, BuiltInRegistries.MENU));
        TABS.forEach(bus::post);
        bus.post(CAPABILITIES);
        bus.post(SCREENS);
    }

    public static void main(String[] args) {
        load();
        for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU)) {
            System.out.println(registry.keySet());
        }
    }

    private static BuildCreativeModeTabContentsEvent tab(String path) {
        return new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(path)));
    }
}
