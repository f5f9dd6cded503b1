// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item

import java.util.stream.*
import net.minecraft.core.registries.*
import net.minecraft.resources.*
import net.minecraft.tags.*
import net.minecraft.world.level.block.*

class Item {
    public static final Map<Block, Item> BY_BLOCK = [:]
    public final Set<TagKey<Item>> tags = []
    final int maxDamage
    Item(Properties properties) { maxDamage = properties.maxDamage }
    static class Properties { int maxDamage; Properties durability(int maxDamage) { this.maxDamage = maxDamage; this } }
}
class BlockItem extends Item {
    BlockItem(Block block, Item.Properties properties) { super(properties); BY_BLOCK[block] = this }
}
class CreativeModeTab {}
class Items {
    public static final Item AIR = register('air'), STICK = register('stick')
    public static final Item IRON_HOE = register('iron_hoe', new Item(new Item.Properties().durability(250)))
    public static final Item WHEAT_SEEDS = register('wheat_seeds', new BlockItem(Blocks.WHEAT, new Item.Properties()))
    private static Item register(String name, Item item = new Item(new Item.Properties())) { BuiltInRegistries.ITEM.ids[item] = ResourceLocation.withDefaultNamespace(name); item }
}
class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0)
    final Item item
    int count, damageValue
    ItemStack(Item item, int count = 1) { this.item = item; this.count = count }
    boolean isEmpty() { item == Items.AIR || count <= 0 }
    boolean is(Item other) { item == other }
    int getMaxStackSize() { 64 }
    ItemStack copyWithCount(int count) { new ItemStack(item, count) }
    boolean isDamageableItem() { item.maxDamage > 0 }
    void hurtAndBreak(int amount, entity, slot) { damageValue += amount; if (damageValue >= item.maxDamage) count = 0 }
    Stream<TagKey<Item>> getTags() { item.tags.stream() }
}
