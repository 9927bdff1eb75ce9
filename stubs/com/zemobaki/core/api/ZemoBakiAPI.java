// Zemo&Baki Core stand-in.
package com.zemobaki.core.api;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class ZemoBakiAPI {
    private static final Map<Player, Set<ResourceLocation>> POWERS = new HashMap<>();
    private static final Map<Player, ResourceLocation> SELECTED = new HashMap<>();

    public static boolean has(Player player, ResourceLocation power) {
        return POWERS.getOrDefault(player, Set.of()).contains(power);
    }

    public static void give(ServerPlayer player, ResourceLocation power) {
        POWERS.computeIfAbsent(player, p -> new HashSet<>()).add(power);
    }

    public static void select(ServerPlayer player, ResourceLocation power) { SELECTED.put(player, power); }
    public static ResourceLocation selected(Player player) { return SELECTED.get(player); }
}
