/*
 * Registers the mod's blocks, items, one effect, a block-entity type and a menu type through
 * deferred registers, then reacts to player events on the game bus. A DNA sampler used on a squid,
 * axolotl or turtle yields one matching sample per creature, and the serum sets the player's
 * adapted flag in Progression. Respawn and login handlers carry over or reapply that progression.
 * The constructor must attach every register to the mod bus and register this instance on
 * MinecraftForge.EVENT_BUS for any of this to run.
 */
package com.example.examplemod;

import com.example.examplemod.block.GammaChamberBlock;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "hulkmod";
    /**
     * Each register only holds suppliers; its entries are created when the constructor attaches it
     * to the mod bus and registration runs.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);
    /**
     * The trailing {} creates an anonymous subclass, which is what allows the protected MobEffect
     * constructor to be called here.
     */
    public static final RegistryObject<MobEffect> GAMMA_EXPOSURE = EFFECTS.register("gamma_exposure",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x54FF69) {});
    public static final RegistryObject<Block> RADIOACTIVE_ORE = BLOCKS.register("radioactive_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_).m_284180_(MapColor.f_283784_)));
    public static final RegistryObject<Block> GAMMA_CHAMBER = BLOCKS.register("gamma_chamber",
            () -> new GammaChamberBlock(BlockBehaviour.Properties.m_284310_().m_60913_(4.0F, 6.0F).m_60999_()
                    .m_60918_(SoundType.f_56743_).m_60953_(state -> 3)));
    /**
     * Calling RADIOACTIVE_ORE.get() inside the supplier works because Forge registers blocks
     * before items; the same holds for GAMMA_CHAMBER in the next entry.
     */
    public static final RegistryObject<Item> RADIOACTIVE_ORE_ITEM = ITEMS.register("radioactive_ore",
            () -> new BlockItem(RADIOACTIVE_ORE.get(), new Item.Properties()));
    public static final RegistryObject<Item> GAMMA_CHAMBER_ITEM = ITEMS.register("gamma_chamber",
            () -> new BlockItem(GAMMA_CHAMBER.get(), new Item.Properties()));
    public static final RegistryObject<Item> DNA_SAMPLER = ITEMS.register("dna_sampler",
            () -> new Item(new Item.Properties().m_41487_(1).m_41503_(128)));
    public static final RegistryObject<Item> SQUID_SAMPLE = ITEMS.register("squid_sample",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> AXOLOTL_SAMPLE = ITEMS.register("axolotl_sample",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TURTLE_SAMPLE = ITEMS.register("turtle_sample",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EXPERIMENTAL_SERUM = ITEMS.register("experimental_serum",
            () -> new Item(new Item.Properties().m_41487_(16)));

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // A register left off the mod bus never fills its RegistryObjects, and get() on them then
        // throws.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        EFFECTS.register(modEventBus);
        modEventBus.addListener(this::addCreativeItems);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Registers the instance rather than the class on the game bus, so the non-static
        // @SubscribeEvent methods below receive player events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Tab keys are compared by identity and only three tabs get items: the ore and chamber share
     * one, the sampler has its own, and the samples and serum share the third.
     */
    private void addCreativeItems(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256788_) {
            event.accept(RADIOACTIVE_ORE_ITEM);
            event.accept(GAMMA_CHAMBER_ITEM);
        } else if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(DNA_SAMPLER);
        } else if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(SQUID_SAMPLE);
            event.accept(AXOLOTL_SAMPLE);
            event.accept(TURTLE_SAMPLE);
            event.accept(EXPERIMENTAL_SERUM);
        }
    }

    /**
     * Does nothing unless the held stack is the DNA sampler and the target is a squid, axolotl or
     * turtle; any other target returns without cancelling the event.
     */
    @SubscribeEvent
    public void collectSample(PlayerInteractEvent.EntityInteract event) {
        Level level = event.getLevel();
        if (level.m_5776_()) return;
        Player player = event.getEntity();
        ItemStack tool = event.getItemStack();
        Entity target = event.getTarget();

        if (!tool.m_150930_(DNA_SAMPLER.get())) return;

        ItemStack sample;
        if (target instanceof Squid) sample = new ItemStack(SQUID_SAMPLE.get());
        else if (target instanceof Axolotl) sample = new ItemStack(AXOLOTL_SAMPLE.get());
        else if (target instanceof Turtle) sample = new ItemStack(TURTLE_SAMPLE.get());
        else return;

        // Cancelling before the sampled check means a repeat use on the same creature is still
        // consumed, but it gives no sample and costs no durability.
        event.setCanceled(true);
        if (target.getPersistentData().m_128471_("hulkmod_sampled")) return;
        // The flag sits on the target's persistent data, so each creature can be sampled once.
        target.getPersistentData().m_128379_("hulkmod_sampled", true);
        // If m_36054_ returns false, the sample is handed to m_36176_ instead.
        if (!player.m_150109_().m_36054_(sample)) player.m_36176_(sample, false);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11770_, SoundSource.PLAYERS, 0.7F, 1.12F);
        // Durability is used only after a sample is produced; the callback gets the event's hand,
        // so it acts on whichever hand held the sampler.
        tool.m_41622_(1, player, p -> p.m_21190_(event.getHand()));
    }

    /**
     * Adaptation happens once. A second use while adapted is cancelled with FAIL and consumes
     * nothing; a first use sets ADAPTED, messages the player and reports SUCCESS.
     */
    @SubscribeEvent
    public void injectSerum(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().m_5776_()) return;
        Player player = event.getEntity();
        ItemStack heldItem = event.getItemStack();
        if (!heldItem.m_150930_(EXPERIMENTAL_SERUM.get())) return;

        if (Progression.isAdapted(player)) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.FAIL);
            return;
        }

        Progression.setAdapted(player, true);
        player.m_213846_(Component.m_237113_("Your DNA has adapted. You can now survive concentrated gamma exposure."));

        if (!player.m_150110_().f_35937_) heldItem.m_41774_(1);
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /**
     * Forge does not carry persistent data to the cloned player, so ADAPTED and GAMMA_COMPLETE are
     * copied, each only if present; with no death check this runs for every clone.
     */
    @SubscribeEvent
    public void copyProgressionOnRespawn(PlayerEvent.Clone event) {
        CompoundTag oldData = event.getOriginal().getPersistentData();
        CompoundTag newData = event.getEntity().getPersistentData();
        for (String key : new String[] {Progression.ADAPTED, Progression.GAMMA_COMPLETE}) {
            if (oldData.m_128441_(key)) newData.m_128365_(key, oldData.m_128423_(key).m_6426_());
        }
        // Exposure progress is not carried over: the counter restarts at 0 and LAST_EXPOSURE is
        // reset for the new entity.
        newData.m_128405_(Progression.EXPOSURE_TICKS, 0);
        newData.m_128356_(Progression.LAST_EXPOSURE, Long.MIN_VALUE);
        // Completed players get the power reapplied; grantHulkPower checks ownership first, so
        // this does not grant a duplicate.
        if (event.getEntity() instanceof ServerPlayer player && Progression.isGammaComplete(player)) {
            Progression.grantHulkPower(player);
        }
    }

    /**
     * Reapplies the power at each login for players whose GAMMA_COMPLETE flag is saved.
     */
    @SubscribeEvent
    public void restoreCompletedPowerOnLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && Progression.isGammaComplete(player)) {
            Progression.grantHulkPower(player);
        }
    }
}
