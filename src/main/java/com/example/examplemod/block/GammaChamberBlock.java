/*
 * Defines a block that faces a horizontal direction and pairs with a GammaChamberBlockEntity. The
 * block holds the property f_54117_, starts it at NORTH, sets it from the placement context, and
 * rotates and mirrors it. It creates the chamber's block entity, opens the chamber's menu when
 * used on the server, and gives a ticker only to block entities of the GAMMA_CHAMBER type.
 */
package com.example.examplemod.block;

import com.example.examplemod.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class GammaChamberBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public GammaChamberBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Sets the default state's f_54117_ to NORTH, so a state built without a placement context
        // still has a direction.
        m_49959_(f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // f_54117_ has to be added to the builder here, or the m_61124_ calls on it elsewhere in
        // this class would have no such property to set.
        builder.m_61104_(f_54117_);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Stores the context's direction after passing it through m_122424_. The method may return
        // null, as its annotation states.
        return m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Maps the stored direction through the rotation and keeps every other part of the state.
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring turns the stored direction into a rotation and applies it through m_60717_, so
        // it reuses the rotation logic above.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Builds the block entity from the same registered GAMMA_CHAMBER type that m_142354_
        // compares against.
        return ModBlockEntities.GAMMA_CHAMBER.get().m_155264_(pos, state);
    }

    @Override
    public InteractionResult m_6227_(
        BlockState state,
        Level level,
        BlockPos pos,
        Player player,
        InteractionHand hand,
        BlockHitResult hit
    ) {
        // The menu opens only on the server, and only when the block entity at pos is a
        // chamber. Any other block entity, or none, does nothing.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof GammaChamberBlockEntity chamber) {
            chamber.openMenu(player);
        }

        // The result comes from the same f_46443_ flag that decides whether the menu opens, so the
        // two sides return different results.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The cast inside the lambda holds because a ticker is returned only when the type is
        // GAMMA_CHAMBER. Any other type gets null and so has no ticker.
        return type == ModBlockEntities.GAMMA_CHAMBER.get()
            ? (world, pos, blockState, blockEntity) -> GammaChamberBlockEntity.tick(world, pos, blockState, (GammaChamberBlockEntity) blockEntity)
            : null;
    }
}
