// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat

record Component(String key) {
    static Component translatable(String key) { new Component(key) }
}
