// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

/**
 * Adding null is allowed here; Minecraft's list rejects it.
 */
public class NonNullList<E> extends ArrayList<E> {
    private final E fill;
    private NonNullList(E fill) { this.fill = fill; }
    public static <E> NonNullList<E> create() { return new NonNullList<>(null); }

    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        NonNullList<E> list = new NonNullList<>(fill);
        list.addAll(Collections.nCopies(size, fill));
        return list;
    }

    public E set(int index, E element) { return super.set(index, Objects.requireNonNull(element)); }
    public void clear() { if (fill == null) super.clear(); else Collections.fill(this, fill); }
}
