// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.capabilities

import net.minecraft.core.*
import net.minecraft.world.level.block.entity.*
import net.neoforged.bus.api.*
import net.neoforged.neoforge.items.*

class BlockCapability<T, C> {}
class Capabilities {
    static class ItemHandler { public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability() }
}
interface ICapabilityProvider<O, C, T> { T getCapability(O object, C context) }
class RegisterCapabilitiesEvent extends Event {
    public final Map<BlockEntityType, ICapabilityProvider> providers = [:]
    public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<BE> type, ICapabilityProvider<? super BE, C, T> provider) { providers[type] = provider }
}
