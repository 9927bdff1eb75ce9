// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = (Item) item; this.count = count; }
    /**
     * Empty stacks give null here, where Minecraft gives the air item.
     */
    public Item getItem() { return m_41619_() ? null : item; }
    public boolean m_150930_(Item item) { return getItem() == item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public int getMaxStackSize() { return item.maxStackSize; }
    public int getDamageValue() { return damage; }
    public void grow(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack split(int amount) {
        ItemStack split = m_41777_();
        split.count = Math.min(amount, m_41613_());
        count -= split.count;
        return split;
    }

    public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }

    /**
     * Damage is applied here regardless of creative mode, enchantments or side, unlike Minecraft.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBreak) {
        if (item.maxDamage <= 0) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            onBreak.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
