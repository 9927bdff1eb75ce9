/*
 * Registers the gamma chamber's block-entity type, built from the GammaChamberBlockEntity
 * constructor and bound to the ExampleMod.GAMMA_CHAMBER block.
 */
package com.example.examplemod;

import com.example.examplemod.block.GammaChamberBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ExampleMod.MODID);
    /**
     * Calling ExampleMod.GAMMA_CHAMBER.get() inside the supplier is valid because blocks are
     * registered before block-entity types.
     */
    public static final RegistryObject<BlockEntityType<GammaChamberBlockEntity>> GAMMA_CHAMBER =
            BLOCK_ENTITIES.register("gamma_chamber", () -> BlockEntityType.Builder
                    .m_155273_(GammaChamberBlockEntity::new, ExampleMod.GAMMA_CHAMBER.get()).m_58966_(null));

    private ModBlockEntities() {}
}
