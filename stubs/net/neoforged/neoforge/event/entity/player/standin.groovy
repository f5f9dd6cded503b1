// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.player

import net.minecraft.core.*
import net.minecraft.world.*
import net.minecraft.world.entity.player.*
import net.neoforged.bus.api.*

class PlayerInteractEvent extends Event {
    @groovy.transform.TupleConstructor
    static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
        Player entity
        InteractionHand hand
        BlockPos pos
        InteractionResult cancellationResult = InteractionResult.PASS
    }
}
