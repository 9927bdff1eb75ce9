// Minecraft stand-in: what the server writes, read back in order by the client.
package net.minecraft.network;

import java.util.*;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Deque<BlockPos> written = new ArrayDeque<>();
    public FriendlyByteBuf m_130064_(BlockPos pos) { written.add(pos); return this; }
    public BlockPos m_130135_() { return written.remove(); }
}
