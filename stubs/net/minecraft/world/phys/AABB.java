// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(Vec3 min, Vec3 max) {
    public AABB(BlockPos pos) { this(new Vec3(pos.x, pos.y, pos.z), new Vec3(pos.x + 1, pos.y + 1, pos.z + 1)); }
    public AABB m_82400_(double d) { return new AABB(min.m_82549_(new Vec3(-d, -d, -d)), max.m_82549_(new Vec3(d, d, d))); }

    /**
     * Points on the max faces count as inside here, unlike Minecraft's AABB, which excludes its
     * max faces.
     */
    public boolean contains(Vec3 p) {
        return p.f_82479_ >= min.f_82479_ && p.f_82479_ <= max.f_82479_ && p.f_82480_ >= min.f_82480_
                && p.f_82480_ <= max.f_82480_ && p.f_82481_ >= min.f_82481_ && p.f_82481_ <= max.f_82481_;
    }
}
