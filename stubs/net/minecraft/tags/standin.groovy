// Stand-in for Minecraft 1.21.1.
package net.minecraft.tags

import net.minecraft.resources.*

record TagKey<T>(registry, ResourceLocation location) {
    static TagKey create(registry, ResourceLocation location) { new TagKey(registry, location) }
}
