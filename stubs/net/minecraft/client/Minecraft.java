// Minecraft stand-in: the client, which draws a frame of the gui.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.awt.image.BufferedImage;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Screen screen;
    /**
     * Fixed at 320 by 240 here, unlike the real client window.
     */
    public final Window window = new Window(320, 240);
    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * A null screen throws here; Minecraft accepts null and closes the screen.
     */
    public void setScreen(Screen screen) { this.screen = screen; screen.init(window.m_85445_(), window.m_85446_()); }

    public BufferedImage render() {
        BufferedImage image = new BufferedImage(window.m_85445_(), window.m_85446_(), BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(image);
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, graphics, overlay.type()));
        }
        if (screen != null) screen.m_88315_(graphics, 0, 0, 0);
        return image;
    }
}
