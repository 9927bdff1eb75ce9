/*
 * Builds the container menu for a gamma chamber. It pairs the chamber's single shard slot with the
 * player's 36 inventory slots and tracks a one-value data holder for the active flag. The server
 * passes in the block entity and its data directly. The client reads a position from the buffer
 * and binds to the block entity at that position on its side, or to empty stand-alone objects if
 * there is none there. Shift-click moves items from the chamber to the player, moves shards into
 * the chamber, and otherwise swaps stacks between the main inventory and the hotbar.
 */
package com.example.examplemod.block;

import com.example.examplemod.ModMenus;
import com.example.examplemod.Progression;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GammaChamberMenu extends AbstractContainerMenu {
    private final Container core;
    private final ContainerData data;

    public GammaChamberMenu(int id, Inventory inventory, Container core, ContainerData data) {
        super(ModMenus.GAMMA_CHAMBER.get(), id);
        this.core = core;
        this.data = data;

        m_38869_(core, 1);
        // Menu index 0 is the chamber slot. Like the block entity's m_7013_, it accepts only the
        // registered shard.
        m_38897_(new Slot(core, 0, 80, 38) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                Item shard = ForgeRegistries.ITEMS.getValue(Progression.GAMMA_SHARD);
                return shard != null && stack.m_150930_(shard);
            }
        });

        // Player slots become menu indices 1–27 (inventory 9–35) and 28–36 (hotbar 0–8). m_7648_
        // relies on the boundary at 28.
        addPlayerInventory(inventory);
        // Adding data here is what gives isActive a value at index 0 to read.
        m_38884_(data);
    }

    public GammaChamberMenu(int id, Inventory inventory, FriendlyByteBuf buffer) {
        // Reads the position in the same form openMenu wrote it.
        this(id, inventory, resolve(inventory, buffer.m_130135_()));
    }

    private GammaChamberMenu(int id, Inventory inventory, Binding binding) {
        this(id, inventory, binding.container(), binding.data());
    }

    // Falls back to a detached container when the block entity isn't present on this side.
    private static Binding resolve(Inventory inventory, BlockPos pos) {
        if (inventory.f_35978_.m_9236_().m_7702_(pos) instanceof GammaChamberBlockEntity gammaChamber) {
            return new Binding(gammaChamber, gammaChamber.getMenuData());
        }

        // With no chamber at pos, the menu gets an empty one-slot container and data that reads 0,
        // so isActive is false.
        return new Binding(new SimpleContainer(1), new SimpleContainerData(1));
    }

    private record Binding(Container container, ContainerData data) {
    }

    private void addPlayerInventory(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Example: row 0, column 0 maps to inventory index 9 at (8, 91), and row 2, column
                // 8 maps to index 35 at (152, 127).
                m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 91 + row * 18));
            }
        }

        for (int column = 0; column < 9; column++) {
            m_38897_(new Slot(inventory, column, 8 + column * 18, 149));
        }
    }

    public boolean isActive() {
        // Any non-zero value counts as active. tick writes 1 while active.
        return data.m_6413_(0) != 0;
    }

    public Container getCore() {
        return core;
    }

    @Override
    public boolean m_6875_(Player player) {
        return core.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack original = slot.m_7993_();
            result = original.m_41777_();

            // Index 0 is the chamber. Its stack goes to any player slot, from 1 to the end.
            if (index == 0) {
                if (!m_38903_(original, 1, f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (ForgeRegistries.ITEMS.getValue(Progression.GAMMA_SHARD) != null
                && original.m_150930_(ForgeRegistries.ITEMS.getValue(Progression.GAMMA_SHARD))) {
                if (!m_38903_(original, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (index < 28) {
                if (!m_38903_(original, 28, f_38839_.size(), false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!m_38903_(original, 1, 28, false)) {
                return ItemStack.f_41583_;
            }

            if (original.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved, so an empty stack is returned instead of the
            // copy.
            if (original.m_41613_() == result.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(player, original);
        }

        return result;
    }
}
