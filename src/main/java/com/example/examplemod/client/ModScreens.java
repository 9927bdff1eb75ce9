/*
 * Binds the GAMMA_CHAMBER menu type to GammaChamberScreen during client setup, on the mod bus and
 * only on the client.
 */
package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModScreens {
    private ModScreens() {
    }

    @SubscribeEvent
    public static void register(FMLClientSetupEvent event) {
        // enqueueWork defers the registration to the main thread after the parallel setup phase,
        // which this handler may run outside of.
        event.enqueueWork(() -> MenuScreens.m_96206_(
                ModMenus.GAMMA_CHAMBER.get(),
                (menu, inventory, title) -> new GammaChamberScreen(menu, inventory, title)));
    }
}
