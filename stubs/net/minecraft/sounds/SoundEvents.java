// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11736_ = new SoundEvent("f_11736_");
    public static final SoundEvent f_11770_ = new SoundEvent("f_11770_");
    public static final SoundEvent f_12089_ = new SoundEvent("f_12089_");
}
