// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties

class Property<T> { String name; Collection<T> possibleValues }
class IntegerProperty extends Property<Integer> {
    static IntegerProperty create(String name, int min, int max) { new IntegerProperty(name: name, possibleValues: min..max) }
}
