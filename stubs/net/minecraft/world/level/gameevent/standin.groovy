// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.gameevent

enum GameEvent { BLOCK_CHANGE }
