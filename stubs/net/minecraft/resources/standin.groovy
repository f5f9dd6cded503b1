// Stand-in for Minecraft 1.21.1.
package net.minecraft.resources

record ResourceLocation(String namespace, String path) {
    static ResourceLocation fromNamespaceAndPath(String namespace, String path) { new ResourceLocation(namespace, path) }
    static ResourceLocation withDefaultNamespace(String path) { new ResourceLocation('minecraft', path) }
    String toString() { "$namespace:$path" }
}
class ResourceKey<T> {
    private static final Map<List, ResourceKey> KEYS = [:]
    static ResourceKey create(registry, ResourceLocation location) { KEYS.computeIfAbsent([registry, location]) { new ResourceKey() } }
}
