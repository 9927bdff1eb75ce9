// Forge stand-in.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    VIGNETTE, HOTBAR;
    private final NamedGuiOverlay type = new NamedGuiOverlay();
    public NamedGuiOverlay type() { return type; }
}
