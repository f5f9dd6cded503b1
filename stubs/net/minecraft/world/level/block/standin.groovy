// Stand-in for Minecraft 1.21.1; a block drops two of its item.
package net.minecraft.world.level.block

import net.minecraft.core.*
import net.minecraft.tags.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*
import net.minecraft.world.level.block.state.properties.*

class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3
    public final Set<TagKey<Block>> tags = []
    final StateDefinition<Block, BlockState> stateDefinition
    Block(BlockBehaviour.Properties properties, Property... stateProperties) { stateDefinition = new StateDefinition(byName: stateProperties.collectEntries { [it.name, it] }) }
    BlockState defaultBlockState() { new BlockState(this, stateDefinition.getByName().collectEntries { name, property -> [property, property.possibleValues[0]] }) }
    Item asItem() { Item.BY_BLOCK.getOrDefault(this, Items.AIR) }
    static int getId(state) { 0 }
    static List<ItemStack> getDrops(BlockState state, level, pos, blockEntity, entity, tool) { [new ItemStack(state.block.asItem(), 2)] }
    static void popResource(level, pos, ItemStack stack) { level.drops << stack }
}
class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create('age', 0, 7)
    CropBlock(BlockBehaviour.Properties properties) { super(properties, AGE) }
}
interface EntityBlock { BlockEntity newBlockEntity(BlockPos pos, BlockState state) }
enum SoundType { WOOD }
interface Blocks {
    Block AIR = new Block(BlockBehaviour.Properties.of())
    Block WHEAT = new CropBlock(BlockBehaviour.Properties.of())
}
