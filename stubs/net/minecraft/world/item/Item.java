// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    final int maxStackSize;
    final int maxDamage;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        /**
         * No check here; Minecraft's throws when damage is already set.
         */
        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }

        public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; return m_41487_(1); }
    }
}
