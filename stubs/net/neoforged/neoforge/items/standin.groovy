// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items

import net.minecraft.world.item.*

interface IItemHandler {
    int getSlots()
    ItemStack getStackInSlot(int slot)
}
