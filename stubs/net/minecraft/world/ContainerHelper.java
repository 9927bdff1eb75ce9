// Minecraft stand-in: saves each stack as a tag of its own.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    private record StackTag(ItemStack stack) implements Tag {
        public Tag m_6426_() { return this; }
    }

    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) { return items.get(slot).split(amount); }
    public static ItemStack m_18966_(List<ItemStack> items, int slot) { return items.set(slot, ItemStack.f_41583_); }

    /**
     * Writes every slot, empties too, under its own key; Minecraft's writes one list and skips
     * empties.
     */
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        for (int slot = 0; slot < items.size(); slot++) tag.m_128365_("Item" + slot, new StackTag(items.get(slot).m_41777_()));
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (tag.m_128423_("Item" + slot) instanceof StackTag saved) items.set(slot, saved.stack().m_41777_());
        }
    }
}
