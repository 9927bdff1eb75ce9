// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ = tab("building_blocks"), f_256869_ = tab("tools_and_utilities"),
            f_256968_ = tab("ingredients");
    private static ResourceKey<CreativeModeTab> tab(String name) { return new ResourceKey<>(new ResourceLocation("minecraft", name)); }
}
