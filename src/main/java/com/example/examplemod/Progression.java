/*
 * Tracks each player's gamma progression under four keys in the player's persistent data, and
 * grants a power once that progression completes. expose drives it by accumulating a counter in
 * steps of 20, hurting unadapted players, and marking adapted players complete once the counter
 * reaches Config.gammaExposureTicks. On completion it calls grantHulkPower, which prefers a
 * reflected ZemoBakiAPI when the hulkpower mod is loaded and otherwise falls back to
 * SuperpowerUtil. The ExampleMod handlers read and copy these same keys.
 */
package com.example.examplemod;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModList;
import net.threetag.palladium.power.SuperpowerUtil;

public final class Progression {
    public static final String ADAPTED = "hulkmod_altered_dna";
    public static final String GAMMA_COMPLETE = "hulkmod_gamma_complete";
    public static final String EXPOSURE_TICKS = "hulkmod_radiation_ticks";
    public static final String LAST_EXPOSURE = "hulkmod_radiation_last";
    public static final ResourceLocation HULK_POWER = new ResourceLocation("hulkpower", "hulk");
    public static final ResourceLocation GAMMA_SHARD = new ResourceLocation("hulkpower", "gamma_shard");

    private Progression() {}

    public static boolean isAdapted(Player player) {
        return player.getPersistentData().m_128471_(ADAPTED);
    }

    public static boolean isGammaComplete(Player player) {
        return player.getPersistentData().m_128471_(GAMMA_COMPLETE);
    }

    public static void setAdapted(Player player, boolean value) {
        player.getPersistentData().m_128379_(ADAPTED, value);
    }

    /**
     * A call within 40 ticks of the previous one adds 20 to the counter; a later call restarts it
     * at 20. Both values are stored before any branch. Example, with gammaExposureTicks set to 100
     * and calls 20 ticks apart after a long gap: the counter reads 20, 40, 60, 80 and then 100, so
     * the fifth call completes. A 41-tick gap would reset it to 20.
     */
    public static void expose(ServerPlayer player, long now) {
        CompoundTag data = player.getPersistentData();
        long last = data.m_128454_(LAST_EXPOSURE);
        int ticks = now - last > 40L ? 20 : data.m_128451_(EXPOSURE_TICKS) + 20;
        data.m_128356_(LAST_EXPOSURE, now);
        data.m_128405_(EXPOSURE_TICKS, ticks);

        // Completed players still have the counter updated above, but nothing else happens.
        if (isGammaComplete(player)) return;
        if (!isAdapted(player)) {
            // Unadapted players take 3 damage on every second close call. The counter goes 20,
            // then 40 (hurt, reset to 0), then 20, then 40 (hurt) again.
            if (ticks >= 40) {
                player.m_6469_(player.m_269291_().m_269425_(), 3.0F);
                data.m_128405_(EXPOSURE_TICKS, 0);
            }
            return;
        }

        // Completion clears the counter, plays particles and a sound, and grants the power; later
        // calls stop at the GAMMA_COMPLETE check.
        if (ticks >= Config.gammaExposureTicks) {
            data.m_128379_(GAMMA_COMPLETE, true);
            data.m_128405_(EXPOSURE_TICKS, 0);
            player.m_284548_().m_8767_(ParticleTypes.f_123810_,
                    player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(), 32, 0.45D, 0.7D, 0.45D, 0.04D);
            player.m_5496_(SoundEvents.f_12089_, 0.8F, 1.25F);
            grantHulkPower(player);
        }
    }

    /**
     * Uses the reflected API only when the hulkpower mod is loaded and the API class with give
     * resolves. Otherwise SuperpowerUtil is used, and the message appears only when addSuperpower
     * reports a new grant.
     */
    public static void grantHulkPower(ServerPlayer player) {
        if (ModList.get().isLoaded("hulkpower") && hasZemoBakiPowerApi()) {
            grantThroughZemoBaki(player);
            return;
        }

        if (SuperpowerUtil.hasSuperpower(player, HULK_POWER)) return;
        if (SuperpowerUtil.addSuperpower(player, HULK_POWER)) {
            player.m_213846_(Component.m_237113_("Gamma adaptation complete. A new power has awakened."));
        }
    }

    private static boolean hasZemoBakiPowerApi() {
        try {
            // Passing false loads the class without running its static initialisers.
            Class.forName("com.zemobaki.core.api.ZemoBakiAPI", false, Progression.class.getClassLoader())
                    .getMethod("give", ServerPlayer.class, ResourceLocation.class);
            return true;
        } catch (ClassNotFoundException | NoSuchMethodException ignored) {
            return false;
        }
    }

    /**
     * Checks ownership before giving, but calls select on every successful run, so a repeat at
     * login or respawn reselects the power. A reflective failure is logged, and the SuperpowerUtil
     * path is not tried.
     */
    private static void grantThroughZemoBaki(ServerPlayer player) {
        try {
            Class<?> api = Class.forName("com.zemobaki.core.api.ZemoBakiAPI");
            Method has = api.getMethod("has", Player.class, ResourceLocation.class);
            boolean alreadyOwned = (boolean) has.invoke(null, player, HULK_POWER);
            if (!alreadyOwned) {
                api.getMethod("give", ServerPlayer.class, ResourceLocation.class).invoke(null, player, HULK_POWER);
            }

            api.getMethod("select", ServerPlayer.class, ResourceLocation.class).invoke(null, player, HULK_POWER);

            if (!alreadyOwned && (boolean) has.invoke(null, player, HULK_POWER)) {
                player.m_213846_(Component.m_237113_("Gamma adaptation complete. A new power has awakened."));
            }
        } catch (ReflectiveOperationException exception) {
            Logger.getLogger(ExampleMod.MODID)
                    .log(Level.SEVERE, "Failed to grant Hulk Power 6.0 power through Zemo&Baki Core", exception);
        }
    }
}
