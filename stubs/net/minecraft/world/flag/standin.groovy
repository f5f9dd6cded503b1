// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.flag

enum FeatureFlags { VANILLA_SET }
