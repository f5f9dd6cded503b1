// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt

class CompoundTag extends HashMap<String, Object> {}
