// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.world.inventory.*

interface MenuAccess<T> { T getMenu() }
class ContainerScreen implements MenuAccess<ChestMenu> {
    private final ChestMenu menu
    ContainerScreen(ChestMenu menu, inventory, title) { this.menu = menu }
    ChestMenu getMenu() { menu }
}
