/*
 * Draws the crate with vanilla's chest screen unchanged; ContainerScreen takes its height from the
 * ChestMenu's row count, which is three here.
 */
package tn.nightbeam.betterfarmingplus.client;

import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;

/** Vanilla's three-row chest screen. */
public class FarmingCrateScreen extends ContainerScreen {

    public FarmingCrateScreen(ChestMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }
}
