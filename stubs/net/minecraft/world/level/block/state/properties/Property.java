// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    public final List<T> values;
    protected Property(List<T> values) { this.values = values; }
}
