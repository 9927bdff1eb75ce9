/*
 * Client screen for the gamma chamber menu that draws a 176 by 184 panel texture, then a pulsing
 * core square, an inner square and two side bars, then text labels. Every coloured shape and the
 * status line pick one of two colours from f_97732_.isActive(), read fresh on each frame. The
 * screen stores no state of its own, so the visuals follow that flag as soon as it changes.
 */
package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.block.GammaChamberMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public final class GammaChamberScreen extends AbstractContainerScreen<GammaChamberMenu> {
    private static final ResourceLocation PANEL =
            new ResourceLocation(ExampleMod.MODID, "textures/gui/gamma_chamber.png");

    public GammaChamberScreen(GammaChamberMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Keep 176 and 184 in step with the texture size given to m_280163_ below, which reads
        // these two fields back as the drawn size.
        f_97726_ = 176;
        f_97727_ = 184;
        f_97731_ = 78;
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;
        g.m_280163_(PANEL, x, y, 0.0F, 0.0F, f_97726_, f_97727_, 176, 184);

        // Alpha of the core glow oscillates over time
        int pulse = 100 + (int) (Math.sin(System.currentTimeMillis() / 180.0) * 45.0);
        // sin gives -1 to 1, so pulse stays within 55 to 145 and fits the top byte; at sin = 1
        // pulse is 145 (0x91) and the active glow becomes 0x9155FF88, with one full cycle about
        // every 1131 ms (2π × 180).
        int glow = (pulse << 24) | (f_97732_.isActive() ? 0x55FF88 : 0x4E788A);
        // Both squares are centred on (88, 46) from the panel corner, 22 and 12 pixels across, and
        // the side bars at 69 and 105 sit 19 pixels either side of that centre.
        g.m_280509_(x + 77, y + 35, x + 99, y + 57, glow);
        g.m_280509_(x + 82, y + 40, x + 94, y + 52, f_97732_.isActive() ? 0xFF72F0AE : 0xFF364B55);
        g.m_280509_(x + 69, y + 30, x + 71, y + 62, f_97732_.isActive() ? 0xFF4DE09B : 0xFF32424B);
        g.m_280509_(x + 105, y + 30, x + 107, y + 62, f_97732_.isActive() ? 0xFF4DE09B : 0xFF32424B);
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        // Coordinates here are given without the f_97735_ and f_97736_ offset that the background
        // pass adds itself.
        g.m_280056_(f_96547_, "GAMMA CONTAINMENT", 8, 8, 0xFFDDEBEF, false);
        g.m_280056_(f_96547_, "CORE", 80, 25, 0xFF93AAB2, false);
        g.m_280056_(f_96547_, f_97732_.isActive() ? "FIELD  //  ONLINE" : "FIELD  //  STANDBY",
                8, 64, f_97732_.isActive() ? 0xFF7CF0AB : 0xFF83939B, false);
        g.m_280056_(f_96547_, "INVENTORY", 8, 80, 0xFF93AAB2, false);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Draw order sets layering: m_280273_ runs before the superclass pass so its output lies
        // beneath, and m_280072_ runs after so it ends up on top.
        m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        m_280072_(g, mouseX, mouseY);
    }
}
