// Stand-in for Minecraft 1.21.1.
package net.minecraft.core

import net.minecraft.resources.*

record BlockPos(int x, int y, int z) {
    BlockPos offset(int dx, int dy, int dz) { new BlockPos(x + dx, y + dy, z + dz) }
}
enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
class HolderLookup { interface Provider {} }
class Registry<T> {
    public final Map<T, ResourceLocation> ids = [:]
    ResourceLocation getKey(T value) { ids[value] }
    Set<ResourceLocation> keySet() { ids.values().toSet() }
}
class NonNullList<E> extends ArrayList<E> {
    static <E> NonNullList<E> withSize(int size, E fill) { new NonNullList<E>().tap { addAll(Collections.nCopies(size, fill)) } }
}
