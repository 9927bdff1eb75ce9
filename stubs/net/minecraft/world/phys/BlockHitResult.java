// Minecraft stand-in.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    public BlockHitResult(Type type) { super(type); }
}
