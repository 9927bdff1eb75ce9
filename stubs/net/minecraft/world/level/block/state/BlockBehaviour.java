// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    /**
     * Every setting is discarded here; Minecraft stores them on the properties.
     */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }

        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_60913_(float hardness, float resistance) { return this; }

        public Properties m_60999_() { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_60953_(ToIntFunction<BlockState> lightLevel) { return this; }
    }
}
