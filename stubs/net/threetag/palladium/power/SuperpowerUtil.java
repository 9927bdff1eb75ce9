// Palladium stand-in.
package net.threetag.palladium.power;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class SuperpowerUtil {
    private static final Map<Player, Set<ResourceLocation>> POWERS = new HashMap<>();

    public static boolean hasSuperpower(Player player, ResourceLocation power) {
        return POWERS.getOrDefault(player, Set.of()).contains(power);
    }

    public static boolean addSuperpower(Player player, ResourceLocation power) {
        return POWERS.computeIfAbsent(player, p -> new HashSet<>()).add(power);
    }
}
