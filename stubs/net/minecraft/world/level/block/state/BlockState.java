// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
    protected BlockState with(Map<Property<?>, Comparable<?>> values) { return new BlockState(owner, values); }
    public Block getBlock() { return owner; }
    public BlockState m_60717_(Rotation rotation) { return owner.m_6843_(this, rotation); }
}
