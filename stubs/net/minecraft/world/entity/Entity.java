// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final CompoundTag persistentData = new CompoundTag();
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    /**
     * Health sits on every entity here; in Minecraft only living entities have it.
     */
    public float health = 20;
    public final List<Component> messages = new ArrayList<>();
    public Entity(Level level) { this.level = level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Level m_9236_() { return level; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 position() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public BlockPos m_20183_() { return BlockPos.containing(m_20185_(), m_20186_(), m_20189_()); }
    /**
     * Eye height is fixed at 1.62 here; Minecraft takes it from entity type and pose.
     */
    public Vec3 m_146892_() { return position.m_82549_(new Vec3(0, 1.62, 0)); }

    public double m_20238_(Vec3 point) {
        Vec3 d = position.m_82546_(point);
        return d.f_82479_ * d.f_82479_ + d.f_82480_ * d.f_82480_ + d.f_82481_ * d.f_82481_;
    }

    public boolean m_6084_() { return health > 0; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public boolean m_6469_(DamageSource source, float amount) { health -= amount; return true; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }
    public void m_213846_(Component message) { messages.add(message); }
}
