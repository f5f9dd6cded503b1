// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state

import net.minecraft.core.*
import net.minecraft.tags.*
import net.minecraft.world.*
import net.minecraft.world.entity.player.*
import net.minecraft.world.level.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.state.properties.*
import net.minecraft.world.phys.*

abstract class BlockBehaviour {
    static class Properties {
        static Properties of() { new Properties() }
        Properties mapColor(color) { this }
        Properties strength(destroyTime, explosionResistance) { this }
        Properties sound(soundType) { this }
    }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { InteractionResult.PASS }
}
record BlockState(Block block, Map values) {
    Block getBlock() { block }
    boolean is(TagKey<Block> tag) { block.tags.contains(tag) }
    public <T> T getValue(Property<T> property) { values[property] }
    public <T> BlockState setValue(Property<T> property, T value) { new BlockState(block, values + [(property): value]) }
}
class StateDefinition<O, S> {
    Map<String, Property> byName
    Property<?> getProperty(String name) { byName[name] }
}
