/*
 * Tints the whole window green while f_91074_.m_21023_ returns true for ExampleMod.GAMMA_EXPOSURE.
 * It listens on the Forge bus, client only, and acts on the post event of the vignette overlay, so
 * the tint is drawn once per frame right after that layer.
 */
package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class GammaExposureOverlay {
    private GammaExposureOverlay() {
    }

    @SubscribeEvent
    public static void drawGreenExposureTint(RenderGuiOverlayEvent.Post event) {
        // Post fires for every overlay layer; without this check the tint would be stacked once
        // per layer.
        if (event.getOverlay() != VanillaGuiOverlay.VIGNETTE.type()) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null) {
            return;
        }

        if (!minecraft.f_91074_.m_21023_(ExampleMod.GAMMA_EXPOSURE.get())) {
            return;
        }

        int width = event.getWindow().m_85445_();
        int height = event.getWindow().m_85446_();
        // Alpha 0x26 is 38 of 255, about 15% opacity, so the game stays visible under the green.
        event.getGuiGraphics().m_280509_(0, 0, width, height, 0x2632D84A);
    }
}
