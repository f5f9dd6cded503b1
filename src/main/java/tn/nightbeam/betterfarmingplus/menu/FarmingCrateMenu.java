/*
 * A chest menu of three nine-slot rows over the crate. The server passes the block entity itself,
 * while the client builds an empty 27-slot container that the menu sync then fills.
 */
package tn.nightbeam.betterfarmingplus.menu;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;

import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;
import tn.nightbeam.betterfarmingplus.content.ModContent;

/** Three chest rows over the crate; the client's side starts from an empty container. */
public class FarmingCrateMenu extends ChestMenu {

    public FarmingCrateMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(FarmingCrateBlockEntity.SIZE));
    }

    public FarmingCrateMenu(int containerId, Inventory inventory, Container crate) {
        // Three rows of 9 cover exactly SIZE, and ChestMenu rejects a smaller container.
        super(ModContent.FARMING_CRATE_MENU.get(), containerId, inventory, crate, 3);
    }
}
