// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.entity

import net.minecraft.core.*
import net.minecraft.nbt.*
import net.minecraft.network.chat.*
import net.minecraft.world.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.state.*

class BlockEntity {
    BlockEntity(type, pos, state) {}
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
}
abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
    BaseContainerBlockEntity(type, pos, state) { super(type, pos, state) }
    protected abstract Component getDefaultName()
    protected abstract NonNullList<ItemStack> getItems()
    protected abstract void setItems(NonNullList<ItemStack> items)
    protected abstract AbstractContainerMenu createMenu(int containerId, Inventory inventory)
    AbstractContainerMenu createMenu(int containerId, Inventory inventory, player) { createMenu(containerId, inventory) }
    ItemStack getItem(int slot) { getItems()[slot] }
    void setItem(int slot, ItemStack stack) { getItems()[slot] = stack }
}
class BlockEntityType<T> {
    interface BlockEntitySupplier<T> { T create(BlockPos pos, BlockState state) }
    static class Builder<T> {
        static <T> Builder<T> of(BlockEntitySupplier<? extends T> factory, Object... blocks) { new Builder<T>() }
        BlockEntityType<T> build(dataType) { new BlockEntityType<T>() }
    }
}
