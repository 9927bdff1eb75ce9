// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    Map<ResourceLocation, V> entries();
    /**
     * Unknown keys give null, even where Forge returns a registry's default value.
     */
    default V getValue(ResourceLocation key) { return entries().get(key); }
    default Set<ResourceLocation> getKeys() { return entries().keySet(); }

    default ResourceLocation getKey(V value) {
        return entries().entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
