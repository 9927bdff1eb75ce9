/*
 * Drives the mod through the host's single-player helpers and compares each outcome, printed as a
 * string or list, with an expected value. Each test gets one player in a fresh server level and a
 * chamber holding two shards at 0, 64, 0. The host's one-time load has to run before the chamber
 * is placed, so that the mod's registry entries exist.
 */
package com.example.examplemod.block;

import static com.example.examplemod.ExampleMod.*;
import static com.example.examplemod.Progression.*;
import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.*;
import com.zemobaki.core.api.ZemoBakiAPI;
import host.ExampleHost;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;
import net.threetag.palladium.power.SuperpowerUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HulkModTest {
    private final ServerPlayer player = new ServerPlayer(new ServerLevel());
    private final ServerLevel level = player.m_284548_();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final GammaChamberBlockEntity chamber;

    /**
     * JUnit makes a new instance for each test, so each test gets its own player, level and
     * chamber, while load returns early after its first call.
     */
    HulkModTest() throws Exception {
        ExampleHost.load();
        chamber = place(player, pos, 2);
    }

    /**
     * Either clears every powered position or powers the chamber's, then ticks the level that many
     * times. It reports the chamber slot, menu data value 0, and the sound and particle counts,
     * which keep growing across calls.
     */
    private String run(int ticks, boolean powered) {
        if (powered) level.powered.add(pos);
        else level.powered.clear();
        for (int i = 0; i < ticks; i++) level.tick();
        return List.of(chamber.m_8020_(0), chamber.getMenuData().m_6413_(0), level.sounds.size(), level.particles.size()).toString();
    }

    @Test
    void everyDeclaredEntryIsRegisteredUnderTheModId() {
        // Registries print in the host's order: blocks, items, mob effects, block entity types,
        // menus. The shard appears under hulkpower because the host registers it there.
        assertEquals("[[hulkmod:radioactive_ore, hulkmod:gamma_chamber], [hulkpower:gamma_shard, hulkmod:radioactive_ore, hulkmod:gamma_chamber, "
                + "hulkmod:dna_sampler, hulkmod:squid_sample, hulkmod:axolotl_sample, hulkmod:turtle_sample, hulkmod:experimental_serum], "
                + "[hulkmod:gamma_exposure], [hulkmod:gamma_chamber], [hulkmod:gamma_chamber]]",
                REGISTRIES.stream().map(registry -> registry.getKeys()).toList().toString());
    }

    @Test
    void configIsReadFromTheFileWithDefaultsForMissingOrOutOfRangeValues(@TempDir Path dir) throws Exception {
        // 99 is past the radius maximum of 32 and falls back to 8, while 200 lies inside 20 to
        // 72000 and is kept.
        loadConfig(Files.writeString(dir.resolve("a"), "radiationRadius = 99\ngammaExposureTicks = 200"));
        assertEquals("8 200", Config.radiationRadius + " " + Config.gammaExposureTicks);
        // A missing file gives both defaults, so the 200 from the previous load does not carry
        // over.
        loadConfig(dir.resolve("none"));
        assertEquals("8 600", Config.radiationRadius + " " + Config.gammaExposureTicks);
    }

    @Test
    void creativeTabsTakeTheirItemsOnly() {
        // The host's hulkpower shard is in no tab, so each tab holds this mod's items only.
        assertEquals("{minecraft:building_blocks=[hulkmod:radioactive_ore, hulkmod:gamma_chamber], minecraft:tools_and_utilities="
                + "[hulkmod:dna_sampler], minecraft:ingredients=[hulkmod:squid_sample, hulkmod:axolotl_sample, hulkmod:turtle_sample, "
                + "hulkmod:experimental_serum]}", TABS.toString());
    }

    @Test
    void samplerTakesOneSampleAnAnimalDroppingItWhenTheInventoryIsFullAndBreaksAt128() {
        // Trace: squid, axolotl and turtle each give a sample, for damage 3. The repeated squid is
        // handled but gives none, and the plain living entity is refused. Then 125 turtle samples
        // take the damage to 128: 63 of them fill slot 3 from 1 to 64 and 62 drop, because slots 4
        // to 35 are full. The 126th finds the sampler gone. Slot 3 prints 64 because its stack
        // object was kept and grew later.
        assertEquals("[true, true, true, true, false, 3, 1 hulkmod:squid_sample, 1 hulkmod:axolotl_sample, 64 hulkmod:turtle_sample, "
                + "62 dropped, empty]", sample(new ServerPlayer(new ServerLevel())).toString());
    }

    @Test
    void serumAdaptsOnceAndIsUsedUpOutsideCreative() {
        // The first injection adapts the player and uses one of the two serums. The second fails
        // because the player is already adapted, leaving 1.
        assertEquals("[SUCCESS, FAIL, true, 1 hulkmod:experimental_serum, [Your DNA has adapted. You can now survive concentrated gamma "
                + "exposure.]]", inject(player).toString());
        // With this ability flag set and adaptation cleared, a fresh stack of two stays at two, so
        // the serum is not used up.
        player.m_150110_().f_35937_ = true;
        setAdapted(player, false);
        assertEquals("2 hulkmod:experimental_serum", inject(player).get(3).toString());
    }

    @Test
    void respawnCarriesTheFlagsAndThePowerAndRestartsExposure() {
        // The old player has 400 exposure ticks, yet the respawned one reads 20 after a single
        // exposure call. So the count is not carried over, while both flags and the selected power
        // are.
        for (String key : new String[] {ADAPTED, GAMMA_COMPLETE}) player.getPersistentData().m_128379_(key, true);
        player.getPersistentData().m_128405_(EXPOSURE_TICKS, 400);
        assertEquals("[true, true, hulkpower:hulk, 20, [Gamma adaptation complete. A new power has awakened.]]", respawn(player).toString());
    }

    @Test
    void loginRestoresALostPower() {
        // Only the completion flag is set and no power is given, so the selection has to come from
        // the login handler.
        player.getPersistentData().m_128379_(GAMMA_COMPLETE, true);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(HULK_POWER, ZemoBakiAPI.selected(player));
    }

    @Test
    void powerGoesThroughPalladiumWithoutHulkpower() {
        // Marks hulkpower as absent so that the grant goes through Palladium; granting twice
        // checks that only one message is sent.
        ModList.get().setLoaded(MODID);
        grantHulkPower(player);
        grantHulkPower(player);
        // ModList is shared by every test, so hulkpower is marked loaded again before the
        // assertion, which could fail.
        ModList.get().setLoaded(MODID, "hulkpower");
        assertEquals("true false 1", SuperpowerUtil.hasSuperpower(player, HULK_POWER) + " " + ZemoBakiAPI.has(player, HULK_POWER) + " " + player.messages.size());
    }

    @Test
    void placedChamberFacesThePlayerAndTurns() {
        // The host places the block with a NORTH context and the state faces SOUTH. Rotating SOUTH
        // clockwise by 90 gives WEST, and mirroring it left to right gives NORTH.
        var state = level.blocks.get(pos);
        var facing = HorizontalDirectionalBlock.f_54117_;
        assertEquals(List.of(Direction.SOUTH, Direction.WEST, Direction.NORTH), List.of(state.m_61143_(facing),
                state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(facing), GAMMA_CHAMBER.get().m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(facing)));
    }

    @Test
    void rightClickOpensTheMenuOnTheServerAndBindsItOnTheClient() {
        // The server side returns CONSUME, and the host's client player ends up holding a menu
        // whose core is this very chamber.
        assertEquals(InteractionResult.CONSUME, open(player, pos));
        assertSame(chamber, ((GammaChamberMenu) Minecraft.m_91087_().f_91074_.containerMenu).getCore());
        LocalPlayer client = new LocalPlayer(new Level(true));
        assertEquals(InteractionResult.SUCCESS, GAMMA_CHAMBER.get().m_6227_(null, client.m_9236_(), pos, client, InteractionHand.MAIN_HAND, null));
        // The buffer carries only the position and the fresh client level holds no chamber, so the
        // menu's core is a plain SimpleContainer.
        var detached = ModMenus.GAMMA_CHAMBER.get().create(2, client.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
        assertInstanceOf(SimpleContainer.class, detached.getCore());
    }

    @Test
    void aShardBurnsForTwelveHundredPoweredTicksAndTheFieldIsScannedEveryTwenty() {
        // Trace from 2 shards: one shard is taken as fuel during the first powered run. 39 plus
        // 1161 powered ticks spend exactly 1200. The 500 unpowered ticks between them burn nothing
        // and show 0 in the menu data. The next powered tick takes the last shard and empties the
        // slot.
        level.gameTime = 619;
        assertEquals("[1 hulkpower:gamma_shard, 1, 1, 4]", run(39, true));
        assertEquals("[1 hulkpower:gamma_shard, 0, 1, 4]", run(500, false));
        assertEquals("[1 hulkpower:gamma_shard, 1, 2, 4]", run(1161, true));
        assertEquals("[empty, 1, 2, 4]", run(1, true));
    }

    @Test
    void anAdaptedPlayerInTheFieldCompletes() {
        ServerPlayer adapted = new ServerPlayer(new ServerLevel());
        setAdapted(adapted, true);
        // Four shards are loaded, and completion comes at game time 581 with one shard burnt, two
        // sounds and one particle recorded, and the hulk power selected.
        assertEquals("[581, 3 hulkpower:gamma_shard, [f_11736_, f_12089_], [f_123810_], hulkpower:hulk, [Gamma adaptation complete. "
                + "A new power has awakened.]]", expose(adapted, pos).toString());
    }

    @Test
    void mobsAndPlayersInsideTheSphereAndInSightAreHurtEverySecondScan() {
        Squid inside = new Squid(level), outside = new Squid(level), hidden = new Squid(level);
        // Against the default radius 8, inside is 7.4 blocks along z from the block's middle and
        // outside is 8.1 along x. Hidden is 5 along x, with the block at x -3, y 65 between it and
        // the chamber.
        inside.setPos(0.5, 64, 7.9);
        outside.setPos(8.6, 64.5, 0.5);
        hidden.setPos(-4.5, 64, 0.5);
        level.setBlock(new BlockPos(-3, 65, 0), Blocks.f_49996_.m_49966_());
        level.entities.addAll(List.of(inside, outside, hidden));
        run(61, true);
        // After 61 powered ticks each entity in range has dropped from 20 to 14 health, while the
        // one out of range and the one behind the block keep 20.
        assertEquals(List.of(14f, 20f, 20f, 14f), List.of(inside.health, outside.health, hidden.health, player.health));
        assertTrue(player.m_21023_(GAMMA_EXPOSURE.get()));
    }

    @Test
    void menuTakesShardsInItsSlotAndShiftClicksBetweenSections() {
        var menu = (GammaChamberMenu) chamber.m_7208_(1, player.m_150109_(), player);
        var inventory = player.m_150109_();
        inventory.m_6836_(10, new ItemStack(EXPERIMENTAL_SERUM.get()));
        // The menu's first slot refuses the serum that was put in inventory slot 10.
        assertFalse(menu.f_38839_.get(0).m_5857_(inventory.m_8020_(10)));
        for (int index : new int[] {0, 2, 28, 36}) menu.m_7648_(player, index);
        // After the four shift-clicks the serum sits in inventory slot 9, slot 8 is empty and the
        // chamber still holds two shards.
        assertEquals("[1 hulkmod:experimental_serum, empty, 2 hulkpower:gamma_shard]", List.of(inventory.m_8020_(9), inventory.m_8020_(8), chamber.m_8020_(0)).toString());
        assertTrue(menu.m_6875_(player));
        // With the block entity gone, the same validity check fails.
        level.blockEntities.clear();
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void savingKeepsTheItemAndTheFuel() {
        // 100 powered ticks burn one shard and leave 1200 - 100 = 1100 fuel ticks. These must
        // survive a save, a load into a new block entity and a second save.
        run(100, true);
        CompoundTag saved = new CompoundTag(), again = new CompoundTag();
        chamber.m_183515_(saved);
        var loaded = new GammaChamberBlockEntity(pos, null);
        loaded.m_142466_(saved);
        loaded.m_183515_(again);
        assertEquals("[1 hulkpower:gamma_shard, 1100]", List.of(loaded.m_8020_(0), again.m_128451_("ShardFuelTicks")).toString());
    }

    @Test
    void chamberScreenShowsStandbyAndActiveAndTheExposureTintsTheWindowOnce() {
        // Frames come in insertion order: standby screen, active screen, no screen, then the
        // exposure effect alone.
        var frames = List.copyOf(draw(player, pos).values());
        // The pixel at 74, 208 is the same grey in both screen frames, while the one at 160, 74
        // changes colour once powered. With no screen and no effect the corner is fully
        // transparent, and the effect gives it partial alpha.
        assertEquals(List.of(0xFFC6C6C6, 0xFF364B55, 0xFFC6C6C6, 0xFF72F0AE, 0, 0x26), List.of(frames.get(0).getRGB(74, 208),
                frames.get(0).getRGB(160, 74), frames.get(1).getRGB(74, 208), frames.get(1).getRGB(160, 74), frames.get(2).getRGB(9, 9), frames.get(3).getRGB(9, 9) >>> 24));
        assertTrue(Arrays.stream(frames.get(1).getRGB(0, 0, 320, 240, null, 0, 320)).anyMatch(c -> c == 0xFF7CF0AB));
    }
}
