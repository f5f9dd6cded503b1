// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens

import net.minecraft.network.chat.*
import net.minecraft.world.entity.player.*

class MenuScreens {
    interface ScreenConstructor<T, U> { U create(T menu, Inventory inventory, Component title) }
}
