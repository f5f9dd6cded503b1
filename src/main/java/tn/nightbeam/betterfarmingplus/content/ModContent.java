package tn.nightbeam.betterfarmingplus.content;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlock;
import tn.nightbeam.betterfarmingplus.block.FarmingCrateBlockEntity;
import tn.nightbeam.betterfarmingplus.menu.FarmingCrateMenu;
import tn.nightbeam.betterfarmingplus.platform.Registrar;

/**
 * The mod's content registry — blocks, items, block entities and the menu — registered onto a
 * loader-supplied {@link Registrar}, so the same registry code serves every loader.
 */
public final class ModContent {

    /** Creates a menu from a container id and the player's inventory. */
    @FunctionalInterface
    public interface MenuConstructor<T extends AbstractContainerMenu> {
        T create(int syncId, Inventory inventory);
    }

    /** Builds a menu type from a menu constructor; supplied by the loader. */
    public interface MenuTypeFactory {
        <T extends AbstractContainerMenu> MenuType<T> create(MenuConstructor<T> constructor);
    }

    /**
     * Stays null until register runs, and get() only works once the loader has created the object.
     */
    public static Supplier<Block> FARMING_CRATE;
    public static Supplier<Item> FARMING_CRATE_ITEM;
    public static Supplier<BlockEntityType<FarmingCrateBlockEntity>> FARMING_CRATE_ENTITY;
    public static Supplier<MenuType<FarmingCrateMenu>> FARMING_CRATE_MENU;

    private ModContent() {}

    /** Registers every object, in dependency order: blocks, then items, block entities, menu. */
    public static void register(Registrar r, MenuTypeFactory menus) {
        // Blocks go first because the item and block-entity factories below call
        // FARMING_CRATE.get().
        FARMING_CRATE = r.register(Registries.BLOCK, "farming_crate",
            id -> new FarmingCrateBlock(block(id).mapColor(MapColor.WOOD).strength(1.5f, 10.0f).sound(SoundType.WOOD)));

        // The same path "farming_crate" is reused across registries; ids only clash within one
        // registry.
        FARMING_CRATE_ITEM = r.register(Registries.ITEM, "farming_crate", id -> new BlockItem(FARMING_CRATE.get(), new Item.Properties()));

        // build(null) attaches no data-fixer type to the block entity type.
        FARMING_CRATE_ENTITY = r.register(Registries.BLOCK_ENTITY_TYPE, "farming_crate",
            id -> BlockEntityType.Builder.of(FarmingCrateBlockEntity::new, FARMING_CRATE.get()).build(null));

        FARMING_CRATE_MENU = r.register(Registries.MENU, "farming_crate", id -> menus.create(FarmingCrateMenu::new));
    }

    /** The block items the mod adds to the vanilla functional-blocks creative tab. */
    public static List<Item> tabItems() {
        // This resolves the item suppliers, so it is only valid after register has run and the
        // loader has filled them.
        return List.of(FARMING_CRATE_ITEM.get());
    }

    /** Starts a block's properties; the id is not used here. */
    private static BlockBehaviour.Properties block(ResourceLocation id) {
        return BlockBehaviour.Properties.of();
    }
}
