/*
 * Defines two bounded integer settings on one ForgeConfigSpec and, on each mod-bus config event,
 * copies their current values into public static ints that can be read without going through the
 * spec.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * A value outside 1 to 32 is replaced by the default 8; the config test writes 99 and reads
     * back 8.
     */
    private static final ForgeConfigSpec.IntValue RADIATION_RADIUS = BUILDER
            .comment("Radius of the gamma chamber's field, in blocks")
            .defineInRange("radiationRadius", 8, 1, 32);

    private static final ForgeConfigSpec.IntValue GAMMA_EXPOSURE_TICKS = BUILDER
            .comment("Gamma exposure, in ticks, that an adapted player needs to complete")
            .defineInRange("gammaExposureTicks", 600, 20, 72000);

    /**
     * Must come after both defines: statics initialise top to bottom, so an earlier build would
     * miss them.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static int radiationRadius;
    public static int gammaExposureTicks;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        radiationRadius = RADIATION_RADIUS.get();
        gammaExposureTicks = GAMMA_EXPOSURE_TICKS.get();
    }
}
