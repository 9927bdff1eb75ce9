// Example host: does Forge's part for the mod in a single-player game, then plays the mod's jobs.
package host;

import static com.example.examplemod.ExampleMod.*;
import static com.example.examplemod.Progression.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.example.examplemod.*;
import com.example.examplemod.block.GammaChamberBlockEntity;
import com.zemobaki.core.api.ZemoBakiAPI;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class ExampleHost {
    public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    public static final Map<ResourceKey<CreativeModeTab>, List<ResourceLocation>> TABS = new LinkedHashMap<>();
    public static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES);
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        ModList.get().setLoaded(MODID, "hulkpower");
        DeferredRegister<Item> hulkpower = DeferredRegister.create(ForgeRegistries.ITEMS, "hulkpower");
        hulkpower.register("gamma_shard", () -> new Item(new Item.Properties()));
        hulkpower.register(MOD_BUS);
        // As FML does, from the compiled classes: construct the @Mod class, register the client's @EventBusSubscriber classes.
        Path classes = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : (Iterable<Path>) Files.walk(classes).filter(f -> f.toString().endsWith(".class"))::iterator) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(MODID)) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(MODID) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : EVENT_BUS).register(type);
            }
        }
        // RegisterEvent is posted only for these five registries, whereas Forge posts it for every
        // registry.
        for (IForgeRegistry<?> registry : REGISTRIES) MOD_BUS.post(new RegisterEvent(registry));
        loadConfig(Path.of("config", "hulkmod-common.toml"));
        // The setup event goes straight to the mod bus and its queued work runs at once; Forge
        // runs queued work on the main thread after setup dispatch.
        post(new FMLClientSetupEvent()).runQueuedWork();
        for (var tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256869_, CreativeModeTabs.f_256968_)) {
            var items = post(new BuildCreativeModeTabContentsEvent(tab)).getEntries();
            TABS.put(tab, items.stream().map(item -> ForgeRegistries.ITEMS.getKey((Item) item)).toList());
        }
    }

    public static void loadConfig(Path file) throws Exception {
        Properties values = new Properties();
        // The file is read as Java properties, so only flat key = value lines count. Forge parses
        // the file as TOML and writes one with defaults when it is missing; here a missing file
        // leaves the defaults in memory only.
        if (Files.exists(file)) try (var reader = Files.newBufferedReader(file)) { values.load(reader); }
        ((ForgeConfigSpec) ModLoadingContext.get().getConfig(ModConfig.Type.COMMON)).load(values);
        // The loading event carries no config here and is posted on every call, whereas Forge
        // attaches the config and sends a reloading event for later changes.
        MOD_BUS.post(new ModConfigEvent.Loading());
    }

    public static <E extends Event> E post(E event) {
        MOD_BUS.post(event);
        return event;
    }

    public static List<Object> sample(ServerPlayer player) {
        Level level = player.m_9236_();
        var inventory = player.m_150109_();
        ItemStack sampler = new ItemStack(DNA_SAMPLER.get());
        inventory.m_6836_(0, sampler);
        Squid squid = new Squid(level);
        List<Object> results = new ArrayList<>();
        for (LivingEntity target : List.of(squid, new Axolotl(level), new Turtle(level), squid, new LivingEntity(level))) {
            results.add(EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)));
        }
        results.addAll(List.of(sampler.getDamageValue(), inventory.m_8020_(1), inventory.m_8020_(2), inventory.m_8020_(3)));
        for (int slot = 4; slot < 36; slot++) inventory.m_6836_(slot, new ItemStack(EXPERIMENTAL_SERUM.get(), 16));
        for (int i = 0; i < 126; i++) EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, new Turtle(level)));
        results.addAll(List.of(level.entities.size() + " dropped", sampler));
        return results;
    }

    public static List<Object> inject(ServerPlayer player) {
        player.m_150109_().m_6836_(0, new ItemStack(EXPERIMENTAL_SERUM.get(), 2));
        var first = new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND);
        var second = new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND);
        EVENT_BUS.post(first);
        EVENT_BUS.post(second);
        return List.of(first.getCancellationResult(), second.getCancellationResult(), isAdapted(player), player.m_150109_().m_8020_(0), player.messages);
    }

    public static GammaChamberBlockEntity place(ServerPlayer player, BlockPos pos, int shards) {
        ServerLevel level = player.m_284548_();
        level.setBlock(pos, GAMMA_CHAMBER.get().m_5573_(new BlockPlaceContext(Direction.NORTH)));
        GammaChamberBlockEntity chamber = (GammaChamberBlockEntity) level.m_7702_(pos);
        chamber.m_6836_(0, new ItemStack(ForgeRegistries.ITEMS.getValue(GAMMA_SHARD), shards));
        level.entities.add(player);
        player.setPos(pos.x + 3.5, pos.y, pos.z + 0.5);
        return chamber;
    }

    public static List<Object> expose(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.m_284548_();
        GammaChamberBlockEntity chamber = place(player, pos, 4);
        level.powered.add(pos);
        while (!isGammaComplete(player) && level.gameTime < 5000) level.tick();
        return Arrays.asList(level.gameTime, chamber.m_8020_(0), level.sounds, level.particles, ZemoBakiAPI.selected(player), player.messages);
    }

    public static List<Object> respawn(ServerPlayer player) {
        ServerPlayer respawned = new ServerPlayer(player.m_284548_());
        EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
        EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(respawned));
        Progression.expose(respawned, 1000);
        return Arrays.asList(isAdapted(respawned), isGammaComplete(respawned), ZemoBakiAPI.selected(respawned),
                respawned.getPersistentData().m_128451_(EXPOSURE_TICKS), respawned.messages);
    }

    public static InteractionResult open(ServerPlayer player, BlockPos pos) {
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(player.m_9236_());
        return GAMMA_CHAMBER.get().m_6227_(player.m_9236_().blocks.get(pos), player.m_9236_(), pos, player,
                InteractionHand.MAIN_HAND, new BlockHitResult(HitResult.Type.BLOCK));
    }

    public static Map<String, BufferedImage> draw(ServerPlayer player, BlockPos pos) {
        Minecraft minecraft = Minecraft.m_91087_();
        ServerLevel level = player.m_284548_();
        Map<String, BufferedImage> frames = new LinkedHashMap<>();
        level.powered.clear();
        level.tick();
        open(player, pos);
        frames.put("gamma_chamber_standby.png", minecraft.render());
        level.powered.add(pos);
        level.tick();
        frames.put("gamma_chamber_active.png", minecraft.render());
        minecraft.screen = null;
        frames.put("no_tint.png", minecraft.render());
        minecraft.f_91074_.m_7292_(new MobEffectInstance(GAMMA_EXPOSURE.get(), 45, 0, true, false, false));
        frames.put("exposure_tint.png", minecraft.render());
        return frames;
    }

    private static void print(String what, Object value) {
        System.out.println(what + " " + value);
    }

    public static void main(String[] args) throws Exception {
        load();
        print("registered", REGISTRIES.stream().map(IForgeRegistry::getKeys).toList());
        print("tabs took", TABS);
        print("sampler", sample(new ServerPlayer(new ServerLevel())));
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        print("serum twice", inject(player));
        BlockPos pos = new BlockPos(0, 64, 0);
        print("chamber until the power comes", expose(player, pos));
        print("respawn, login and one exposure", respawn(player));
        for (var frame : draw(player, pos).entrySet()) {
            ImageIO.write(frame.getValue(), "png", new File("target", frame.getKey()));
            print("drew", "target/" + frame.getKey());
        }
    }
}
