// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.items.wrapper

import net.minecraft.core.*
import net.minecraft.world.*
import net.minecraft.world.item.*
import net.neoforged.neoforge.items.*

@groovy.transform.TupleConstructor
class SidedInvWrapper implements IItemHandler {
    WorldlyContainer inv
    Direction side
    int getSlots() { inv.getSlotsForFace(side).length }
    ItemStack getStackInSlot(int slot) { inv.getItem(inv.getSlotsForFace(side)[slot]) }
}
