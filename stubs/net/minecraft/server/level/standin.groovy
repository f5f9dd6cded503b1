// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level

import net.minecraft.world.entity.player.*
import net.minecraft.world.level.*

class ServerLevel extends Level { ServerLevel() { super(false) } }
@groovy.transform.TupleConstructor
class ServerPlayer extends Player {
    ServerLevel level
    ServerLevel serverLevel() { level }
}
