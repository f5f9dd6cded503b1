// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries

import java.util.function.*
import net.minecraft.core.*
import net.minecraft.resources.*
import net.neoforged.bus.api.*

class DeferredHolder<R, T> implements Supplier<T> {
    ResourceLocation id
    T value
    T get() { value }
}
class DeferredRegister<T> {
    ResourceKey key
    String namespace
    private final Map<DeferredHolder, Function> entries = [:]
    static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { new DeferredRegister<T>(key: key, namespace: namespace) }
    public <I extends T> DeferredHolder<T, I> register(String name, Function<ResourceLocation, ? extends I> factory) {
        def holder = new DeferredHolder<T, I>(id: ResourceLocation.fromNamespaceAndPath(namespace, name))
        entries[holder] = factory
        holder
    }
    void register(IEventBus bus) {
        bus.addListener(RegisterEvent) { RegisterEvent event ->
            if (event.registryKey == key) entries.each { holder, factory -> holder.value = factory.apply(holder.id); event.registry.ids[holder.value] = holder.id }
        }
    }
}
@groovy.transform.TupleConstructor
class RegisterEvent extends Event {
    ResourceKey registryKey
    Registry registry
}
