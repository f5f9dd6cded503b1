// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level

import net.minecraft.core.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.*
import net.minecraft.world.level.block.state.*

class Level {
    public final boolean isClientSide
    public final List<ItemStack> drops = []
    private final Map<BlockPos, BlockState> states = [:]
    private final Map<BlockPos, BlockEntity> blockEntities = [:]
    Level(boolean isClientSide) { this.isClientSide = isClientSide }
    BlockState getBlockState(BlockPos pos) { states[pos] ?: Blocks.AIR.defaultBlockState() }
    BlockEntity getBlockEntity(BlockPos pos) { blockEntities[pos] }
    boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states[pos] = state
        if (state.block instanceof EntityBlock) blockEntities.computeIfAbsent(pos) { state.block.newBlockEntity(pos, state) }
        true
    }
    boolean removeBlock(BlockPos pos, boolean isMoving) { states.remove(pos) }
    void levelEvent(type, pos, data) {}
    void gameEvent(entity, event, pos) {}
}
