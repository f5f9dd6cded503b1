// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player

import net.minecraft.world.entity.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*

class Inventory {}
class Player extends Entity {
    public AbstractContainerMenu containerMenu
    public boolean swinging
    ItemStack mainHandItem = ItemStack.EMPTY
    void swing(hand, boolean updateSelf) { swinging = true }
    OptionalInt openMenu(provider) { containerMenu = provider.createMenu(1, new Inventory(), this); OptionalInt.of(1) }
}
