// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // Uses container id 1 each time, where Forge takes the player's next id, and builds the
        // client menu and screen directly instead of sending a packet.
        player.containerMenu = provider.m_7208_(1, player.m_150109_(), player);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        extraData.accept(buffer);
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        if (client == null) return;
        client.containerMenu = player.containerMenu.getType().create(1, client.m_150109_(), buffer);
        Minecraft.m_91087_().setScreen(MenuScreens.create(client.containerMenu, client.m_150109_(), provider.m_5446_()));
    }
}
