// Minecraft stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.create();
    private final MenuType<?> type;
    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
    public MenuType<?> getType() { return type; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    /**
     * The data is dropped here, so nothing is tracked or synced as in Minecraft.
     */
    protected void m_38884_(ContainerData data) {}

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) throw new IllegalArgumentException("Container too small");
    }

    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);

    protected boolean m_38903_(ItemStack stack, int start, int endExclusive, boolean fromEnd) {
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < endExclusive - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(fromEnd ? endExclusive - 1 - i : start + i);
                ItemStack target = slot.m_7993_();
                // Merging matches on item alone here; Minecraft also requires equal tags.
                if (pass == 0 && target.getItem() == stack.getItem()) {
                    int count = Math.min(stack.m_41613_(), stack.getMaxStackSize() - target.m_41613_());
                    target.grow(count);
                    stack.m_41774_(count);
                    slot.m_6654_();
                } else if (pass == 1 && target.m_41619_() && slot.m_5857_(stack)) { slot.m_5852_(stack.split(stack.m_41613_())); }
            }
        }
        return stack.m_41613_() != before;
    }
}
