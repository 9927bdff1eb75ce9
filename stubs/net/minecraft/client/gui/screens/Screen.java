// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.*;

public abstract class Screen {
    protected Font f_96547_ = new Font();
    public int width;
    public int height;
    /**
     * Minecraft's Screen.init also takes the game client first.
     */
    public void init(int width, int height) { this.width = width; this.height = height; }
    public abstract void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
    public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, width, height, 0xC0101010); }
}
