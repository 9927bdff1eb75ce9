// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;
    /**
     * Only 36 slots here; Minecraft adds armour and off-hand slots.
     */
    public Inventory(Player player) { super(36); f_35978_ = player; }

    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.m_41619_() && slot.getItem() == stack.getItem()) {
                int moved = Math.min(stack.m_41613_(), stack.getMaxStackSize() - slot.m_41613_());
                slot.grow(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) items.set(i, stack.split(stack.m_41613_()));
        }
        return stack.m_41619_();
    }
}
