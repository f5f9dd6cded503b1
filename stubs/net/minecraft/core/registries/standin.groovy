// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.registries

import net.minecraft.core.*
import net.minecraft.resources.*
import net.minecraft.world.inventory.*
import net.minecraft.world.item.*
import net.minecraft.world.level.block.*
import net.minecraft.world.level.block.entity.*

interface Registries {
    ResourceKey<Registry<Block>> BLOCK = new ResourceKey()
    ResourceKey<Registry<Item>> ITEM = new ResourceKey()
    ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = new ResourceKey()
    ResourceKey<Registry<MenuType<?>>> MENU = new ResourceKey()
    ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey()
}
interface BuiltInRegistries { Registry BLOCK = new Registry(), ITEM = new Registry(), BLOCK_ENTITY_TYPE = new Registry(), MENU = new Registry() }
