// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.level

import net.minecraft.world.entity.*
import net.neoforged.bus.api.*

class BlockEvent extends Event {
    @groovy.transform.TupleConstructor
    static class FarmlandTrampleEvent extends BlockEvent implements ICancellableEvent { Entity entity }
}
