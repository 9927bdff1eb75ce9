// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final Set<BlockPos> powered = new HashSet<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public long gameTime;
    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
    }

    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_276867_(BlockPos pos) { return powered.contains(pos); }

    /**
     * Matches entity positions, not bounding boxes as Minecraft does.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.position())).filter(predicate).toList();
    }

    /**
     * Samples 257 evenly spaced points and hits on any block in the map, unlike Minecraft, which
     * traces against collision shapes and honours the context options.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 delta = context.to().m_82546_(context.from());
        for (int step = 0; step <= 256; step++) {
            Vec3 point = context.from().m_82549_(delta.m_82490_(step / 256.0));
            if (blocks.containsKey(BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_))) {
                return new BlockHitResult(HitResult.Type.BLOCK);
            }
        }
        return new BlockHitResult(HitResult.Type.MISS);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
