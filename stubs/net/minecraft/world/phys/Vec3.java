// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;
    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
    public static Vec3 m_82512_(Vec3i pos) { return new Vec3(pos.x + 0.5, pos.y + 0.5, pos.z + 0.5); }

    public Vec3 m_82549_(Vec3 other) {
        return new Vec3(f_82479_ + other.f_82479_, f_82480_ + other.f_82480_, f_82481_ + other.f_82481_);
    }

    public Vec3 m_82546_(Vec3 other) { return m_82549_(other.m_82490_(-1)); }
    /**
     * A zero-length vector gives NaN parts here, unlike Minecraft, which returns the zero vector
     * for very short lengths.
     */
    public Vec3 m_82541_() { return m_82490_(1 / Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_)); }
    public Vec3 m_82490_(double factor) { return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor); }
}
