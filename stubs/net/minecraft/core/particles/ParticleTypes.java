// Minecraft stand-in.
package net.minecraft.core.particles;

/**
 * Plain named records here, not registered types as in Minecraft.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123810_ = new SimpleParticleType("f_123810_");
    public static final SimpleParticleType f_175830_ = new SimpleParticleType("f_175830_");
    public static final SimpleParticleType f_123789_ = new SimpleParticleType("f_123789_");
}
