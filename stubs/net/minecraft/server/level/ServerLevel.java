// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();
    public ServerLevel() { super(false); }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        return count;
    }

    /**
     * Unlike Minecraft's server tick, this only advances game time, runs block entity tickers and
     * counts down effects.
     */
    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = blocks.get(blockEntity.getBlockPos());
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).m_142354_(this, state, blockEntity.getType());
            if (ticker != null) ticker.m_155252_(this, blockEntity.getBlockPos(), state, blockEntity);
        }
        for (Entity entity : entities) {
            if (entity instanceof LivingEntity living) living.effects.values().removeIf(effect -> !effect.tick());
        }
    }
}
