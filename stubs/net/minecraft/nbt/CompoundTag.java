// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();

    private record Value(Object value) implements Tag {
        public Tag m_6426_() { return this; }
    }

    private Object value(String key) { return tags.get(key) instanceof Value value ? value.value() : null; }
    public boolean m_128471_(String key) { return value(key) instanceof Boolean b && b; }
    public void m_128379_(String key, boolean value) { tags.put(key, new Value(value)); }
    /**
     * Only a stored Integer reads back; a Long under the key gives 0 here, while Minecraft
     * converts between numeric tags.
     */
    public int m_128451_(String key) { return value(key) instanceof Integer i ? i : 0; }
    public void m_128405_(String key, int value) { tags.put(key, new Value(value)); }
    public long m_128454_(String key) { return value(key) instanceof Long l ? l : 0L; }
    public void m_128356_(String key, long value) { tags.put(key, new Value(value)); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public Tag m_128423_(String key) { return tags.get(key); }
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    public Tag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.m_6426_()));
        return copy;
    }
}
