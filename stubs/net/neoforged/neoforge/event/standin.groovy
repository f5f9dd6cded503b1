// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event

import net.minecraft.resources.*
import net.minecraft.world.item.*
import net.neoforged.bus.api.*

@groovy.transform.TupleConstructor
class BuildCreativeModeTabContentsEvent extends Event {
    ResourceKey<CreativeModeTab> tabKey
    public final List<Item> items = []
    void accept(Item item) { items << item }
}
