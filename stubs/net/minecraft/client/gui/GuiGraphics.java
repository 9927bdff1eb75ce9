// Minecraft stand-in.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final Graphics2D graphics;
    public GuiGraphics(BufferedImage image) { graphics = image.createGraphics(); }
    public void translate(int x, int y) { graphics.translate(x, y); }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        try {
            BufferedImage texture = ImageIO.read(GuiGraphics.class.getResource("/assets/" + tex.namespace() + "/" + tex.path()));
            graphics.drawImage(texture, x, y, x + w, y + h, (int) u, (int) v, (int) u + w, (int) v + h, null);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /**
     * Font and shadow are ignored here and AWT's default font is used, unlike Minecraft, which
     * draws with the given font and shadow.
     */
    public int m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
        graphics.setColor(new Color(argb, true));
        graphics.drawString(text, x, y + 8);
        return x;
    }
}
