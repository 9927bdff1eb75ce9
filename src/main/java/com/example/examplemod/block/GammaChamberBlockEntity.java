/*
 * Runs a one-slot machine that burns shard items into a fuel counter while powered. While it stays
 * active, it applies a field to living entities within Config.radiationRadius that the chamber can
 * see. The server-side tick refuels, counts the fuel down, and writes the active flag into
 * menuData for the menu. It plays a sound when the chamber turns on and scans the area at most
 * once per 20 ticks. Players in the field get an effect and a Progression.expose call, and other
 * entities build up a counter that deals damage. The slot and the fuel are saved to NBT, but
 * wasActive and lastFieldScan are not.
 */
package com.example.examplemod.block;

import com.example.examplemod.Config;
import com.example.examplemod.ExampleMod;
import com.example.examplemod.ModBlockEntities;
import com.example.examplemod.Progression;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class GammaChamberBlockEntity extends BlockEntity implements Container, MenuProvider {
    /**
     * Holds exactly one stack. Index 0 is the only slot that consumeShard, m_7013_ and the menu
     * use.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(1, ItemStack.f_41583_);
    /**
     * Holds one value at index 0: 1 while active and 0 otherwise. The same instance is handed to
     * the server-side menu.
     */
    private final ContainerData menuData = new SimpleContainerData(1);
    /**
     * Ticks of fuel left. Each shard sets it to 1200, each active tick takes one off, and it is
     * saved as ShardFuelTicks.
     */
    private int shardFuelTicks;
    /**
     * Long.MIN_VALUE means no scan has happened yet, so the first active tick scans without
     * waiting out the 20-tick gap.
     */
    private long lastFieldScan = Long.MIN_VALUE;
    /**
     * The previous tick's active flag. It is used only to detect the idle-to-active edge for the
     * sound.
     */
    private boolean wasActive;

    public GammaChamberBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GAMMA_CHAMBER.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, GammaChamberBlockEntity chamber) {
        // The ServerLevel pattern also binds serverLevel, which applyField needs.
        if (level.f_46443_ || !(level instanceof ServerLevel serverLevel)) {
            return;
        }

        boolean powered = level.m_276867_(pos);
        // A shard is taken only when powered and out of fuel. The short circuit means nothing is
        // used while unpowered or while fuel remains. Example: powered, fuel 0, three shards in
        // the slot: one shard is taken and fuel becomes 1200.
        if (powered && chamber.shardFuelTicks <= 0 && chamber.consumeShard()) {
            chamber.shardFuelTicks = 1200;
        }

        // Refuelling comes first, so a shard taken this tick counts at once. In the example, fuel
        // drops to 1199 on the same tick.
        boolean active = powered && chamber.shardFuelTicks > 0;
        if (active) {
            chamber.shardFuelTicks--;
        }
        // Written on every tick, active or not, so the menu's isActive always reflects the latest
        // tick.
        chamber.menuData.m_8050_(0, active ? 1 : 0);
        // The sound plays only on the transition into active, not on every active tick.
        if (active && !chamber.wasActive) {
            level.m_5594_(null, pos, SoundEvents.f_11736_, SoundSource.BLOCKS, 0.55f, 0.65f);
        }
        chamber.wasActive = active;
        if (!active) {
            return;
        }

        // Limits field scans to one per 20 ticks of m_46467_. Example: a scan at 100 blocks ticks
        // 101–119 and allows 120. lastFieldScan is kept while idle, so restarting within 20 ticks
        // of a scan still waits.
        if (chamber.lastFieldScan != Long.MIN_VALUE && level.m_46467_() - chamber.lastFieldScan < 20L) {
            return;
        }
        chamber.lastFieldScan = level.m_46467_();
        chamber.applyField(serverLevel, pos);
    }

    private boolean consumeShard() {
        ItemStack stack = items.get(0);
        Item shard = ForgeRegistries.ITEMS.getValue(Progression.GAMMA_SHARD);
        // Fails on an empty slot, on a shard id with no registered item, or on any other item.
        if (stack.m_41619_() || shard == null || !stack.m_150930_(shard)) {
            return false;
        }

        // Takes one item off the stack in the slot. m_6596_ follows, as it does after the other
        // changes to items in this class.
        stack.m_41774_(1);
        m_6596_();
        return true;
    }

    private void applyField(ServerLevel level, BlockPos pos) {
        Vec3 origin = Vec3.m_82512_(pos);
        // Particles appear only when the time is a multiple of 4. Since 20 is a multiple of 4,
        // scans exactly 20 apart keep the same remainder, so either all of them emit particles or
        // none do. Example: 100, 120 and 140 all do; 101, 121 and 141 never do.
        if (level.m_46467_() % 4L == 0L) {
            level.m_8767_(
                ParticleTypes.f_175830_,
                origin.f_82479_,
                origin.f_82480_ + 0.5,
                origin.f_82481_,
                7,
                0.35,
                0.42,
                0.35,
                0.03
            );
            level.m_8767_(
                ParticleTypes.f_123789_,
                origin.f_82479_,
                origin.f_82480_ + 0.5,
                origin.f_82481_,
                3,
                0.3,
                0.35,
                0.3,
                0.015
            );
        }
        int radius = Config.radiationRadius;
        // The box reaches radius + 1 past the block so it contains the whole sphere. The exact
        // distance test then trims the corners. Example: radius 5 keeps entities whose squared
        // distance from the centre is at most 25.
        AABB area = new AABB(pos).m_82400_(radius + 1.0);
        for (LivingEntity entity : level.m_6443_(LivingEntity.class, area, LivingEntity::m_6084_)) {
            if (entity.m_20238_(origin) > radius * radius || !hasLineOfSight(level, origin, entity)) {
                continue;
            }

            // Players get the effect and progression path. Every other living entity goes through
            // the damage counter.
            if (entity instanceof ServerPlayer player) {
                expose(level, player);
            } else {
                exposeMob(entity);
            }
        }
    }

    private boolean hasLineOfSight(ServerLevel level, Vec3 origin, LivingEntity entity) {
        Vec3 target = entity.m_146892_();
        // Start the ray just outside the chamber so its own block doesn't stop it.
        Vec3 start = origin.m_82549_(target.m_82546_(origin).m_82541_().m_82490_(0.9));
        BlockHitResult hit = level.m_45547_(new ClipContext(
            start,
            target,
            ClipContext.Block.COLLIDER,
            ClipContext.Fluid.NONE,
            entity
        ));
        // Only a ray that hits nothing counts as seen. Fluids are ignored, so only block colliders
        // can block the field.
        return hit.m_6662_() == HitResult.Type.MISS;
    }

    private void expose(ServerLevel level, ServerPlayer player) {
        // Applies the effect for 45 ticks at amplifier 0, marked ambient, with particles and icon
        // hidden. Scans run at least 20 ticks apart, so 45 ticks outlast the next scan and the one
        // after it.
        player.m_7292_(new MobEffectInstance(ExampleMod.GAMMA_EXPOSURE.get(), 45, 0, true, false, false));
        Progression.expose(player, level.m_46467_());
    }

    private void exposeMob(LivingEntity entity) {
        CompoundTag data = entity.getPersistentData();
        String ticksKey = "hulkmod_gamma_mob_ticks";
        String lastKey = "hulkmod_gamma_mob_last";
        long now = f_58857_ == null ? 0L : f_58857_.m_46467_();
        long previous = data.m_128454_(lastKey);
        // More than 40 ticks since the last exposure restarts the counter at 20; otherwise it adds
        // 20. Example: hits at 500, 520, 540 and 560 give 20, 40 (damage, reset to 0), 20, 40
        // (damage). The keys live on the entity, so every chamber reaching it adds to the same
        // counter.
        int ticks = now - previous > 40L ? 20 : data.m_128451_(ticksKey) + 20;
        data.m_128356_(lastKey, now);

        if (ticks >= 40) {
            // Deals 3.0 damage using the source from m_269291_().m_269425_(), then the counter
            // restarts from 0.
            entity.m_6469_(entity.m_269291_().m_269425_(), 3.0f);
            ticks = 0;
        }

        data.m_128405_(ticksKey, ticks);
    }

    public void openMenu(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            // Writes the chamber's position into the buffer. GammaChamberMenu's buffer constructor
            // reads it back to find the block entity.
            NetworkHooks.openScreen(serverPlayer, this, buffer -> buffer.m_130064_(f_58858_));
        }
    }

    public ContainerData getMenuData() {
        return menuData;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.hulkmod.gamma_chamber");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // The server-side menu gets this container and the live menuData itself, not copies.
        return new GammaChamberMenu(id, inventory, this, menuData);
    }

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public boolean m_7983_() {
        return items.get(0).m_41619_();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = ContainerHelper.m_18969_(items, slot, amount);
        if (!stack.m_41619_()) {
            m_6596_();
        }
        return stack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    @Override
    public void m_6211_() {
        items.clear();
        m_6596_();
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        Item shard = ForgeRegistries.ITEMS.getValue(Progression.GAMMA_SHARD);
        // Accepts only slot 0 and only the registered shard item, the same test the menu's slot
        // applies.
        return slot == 0 && shard != null && stack.m_150930_(shard);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        ContainerHelper.m_18980_(tag, items);
        // A tag without ShardFuelTicks reads as 0, so the chamber starts without fuel. wasActive
        // and lastFieldScan start fresh, so the sound replays and the first scan runs at once.
        shardFuelTicks = tag.m_128451_("ShardFuelTicks");
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        tag.m_128405_("ShardFuelTicks", shardFuelTicks);
    }
}
