/*
 * Holds the crate's 27 stacks, saves and loads them with the block's data, and builds a
 * chest-style menu over itself. It also lets automation insert into or extract from any slot
 * through any side. The base class reads and writes stacks through getItems and setItems, so items
 * is the one store that the menu, automation and saving all see.
 */
package tn.nightbeam.betterfarmingplus.block;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import tn.nightbeam.betterfarmingplus.content.ModContent;
import tn.nightbeam.betterfarmingplus.menu.FarmingCrateMenu;

/** The crate's 27-slot inventory, open to automation on every face. */
public class FarmingCrateBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {

    /**
     * Also sizes the client's empty container in FarmingCrateMenu, and must equal the menu's 3
     * rows of 9.
     */
    public static final int SIZE = 27;
    /**
     * Holds the indices 0 to 26 in one array that every face shares, so callers must not change
     * it.
     */
    private static final int[] SLOTS = IntStream.range(0, SIZE).toArray();

    private NonNullList<ItemStack> items = NonNullList.withSize(SIZE, ItemStack.EMPTY);

    public FarmingCrateBlockEntity(BlockPos pos, BlockState state) {
        // Reads the registered block entity type, so registration must have run before any crate
        // is built.
        super(ModContent.FARMING_CRATE_ENTITY.get(), pos, state);
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.better_farming_plus.farming_crate");
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // Passes this entity as the container, so moving stacks in the menu changes items
        // directly.
        return new FarmingCrateMenu(containerId, inventory, this);
    }

    @Override
    public int getContainerSize() {
        return SIZE;
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        return SLOTS;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack stack, @Nullable Direction side) {
        // Any stack may go into any slot, also when side is null.
        return true;
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
        return true;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, items, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A fresh empty list comes first because loadAllItems only fills the slots listed in the
        // tag; without it, slots saved empty would keep stale stacks.
        items = NonNullList.withSize(SIZE, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(tag, items, registries);
    }
}
