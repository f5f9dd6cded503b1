// Stand-in for Minecraft 1.21.1.
package net.minecraft.world

import net.minecraft.core.*
import net.minecraft.world.item.*

enum InteractionHand { MAIN_HAND, OFF_HAND }
enum InteractionResult { SUCCESS, PASS }
interface Container { int getContainerSize() }
interface WorldlyContainer extends Container {
    int[] getSlotsForFace(Direction side)
    boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side)
    boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side)
}
class SimpleContainer implements Container {
    private final int size
    SimpleContainer(int size) { this.size = size }
    int getContainerSize() { size }
}
class ContainerHelper {
    static saveAllItems(tag, List<ItemStack> items, registries) { tag.Items = items.collect { it.copyWithCount(it.count) }; tag }
    static void loadAllItems(tag, List<ItemStack> items, registries) { tag.Items.eachWithIndex { stack, slot -> items[slot] = stack } }
}
