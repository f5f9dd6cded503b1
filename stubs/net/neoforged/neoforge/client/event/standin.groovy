// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.event

import net.minecraft.client.gui.screens.*
import net.minecraft.client.gui.screens.inventory.*
import net.minecraft.world.inventory.*
import net.neoforged.bus.api.*

class RegisterMenuScreensEvent extends Event {
    public final Map<MenuType, MenuScreens.ScreenConstructor> screens = [:]
    public <M, U extends MenuAccess<M>> void register(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> constructor) { screens[type] = constructor }
}
