// Forge stand-in.
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private Set<String> modIds = Set.of();
    public static ModList get() { return INSTANCE; }
    public void setLoaded(String... modIds) { this.modIds = Set.of(modIds); }
    public boolean isLoaded(String modId) { return modIds.contains(modId); }
}
