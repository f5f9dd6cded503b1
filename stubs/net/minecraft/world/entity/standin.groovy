// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity

class Entity { boolean shiftKeyDown, spectator }
enum EquipmentSlot { MAINHAND }
