// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.inventory

import net.minecraft.world.*
import net.minecraft.world.entity.player.*

abstract class AbstractContainerMenu {}
class ChestMenu extends AbstractContainerMenu {
    final Container container
    ChestMenu(type, int containerId, inventory, Container container, int rows) { this.container = container }
}
class MenuType<T> {
    interface MenuSupplier<T> { T create(int containerId, Inventory inventory) }
    private final MenuSupplier<T> constructor
    MenuType(MenuSupplier<T> constructor, requiredFeatures) { this.constructor = constructor }
    T create(int containerId, Inventory inventory) { constructor.create(containerId, inventory) }
}
