// The stand-in host's launcher: loads the mod as Forge would, then runs it in a small world of the stand-in.
package host;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class Launcher {
	public static final EntityRendererManager RENDER_MANAGER = new EntityRendererManager();
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		boot();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.printf("entity %s: %s, %sx%s, tracking range %d, update interval %d, velocity updates %s; attributes %s%n", type.getRegistryName(),
					type.getClassification(), type.getWidth(), type.getHeight(), type.getTrackingRange(), type.getUpdateInterval(), type.shouldReceiveVelocityUpdates(),
					GlobalEntityTypeAttributes.getAttributesForEntity(type).getValues().entrySet().stream().map(value -> value.getKey().getAttributeName() + "=" + value.getValue())
							.collect(Collectors.joining(", ")));
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			String egg = item instanceof SpawnEggItem ? String.format(", spawn egg of %s coloured #%06X and #%06X", ((SpawnEggItem) item).getType(null).getRegistryName(),
					((SpawnEggItem) item).getColor(0) & 0xFFFFFF, ((SpawnEggItem) item).getColor(1) & 0xFFFFFF) : "";
			System.out.println("item " + item.getRegistryName() + " in group " + item.getGroup().getPath() + egg);
		}
		for (String biome : args) {
			List<MobSpawnInfo.Spawners> spawns = loadBiome(biome);
			System.out.println("biome " + new ResourceLocation(biome) + ": " + (spawns.isEmpty() ? "no water creatures" : spawns.stream()
					.map(spawn -> spawn.type.getRegistryName() + " (weight " + spawn.itemWeight + ", " + spawn.minCount + "-" + spawn.maxCount + ")").collect(Collectors.joining(", "))));
		}
		World world = new World(false, 63);
		World client = new World(true, 63);
		List<MobEntity> sharks = new ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			MobEntity shark = spawnNaturally(world, type, new BlockPos(sharks.size() * 10, 50, 0));
			deliver(shark.func_213297_N(), client);
			shark.func_70661_as().tryMoveToXYZ(shark.func_226277_ct_() + 5, 52, 5, 1);
			sharks.add(shark);
		}
		System.out.println("client world received " + client.entities.stream().map(entity -> entity.getType().getRegistryName() + " #" + entity.getEntityId())
				.collect(Collectors.joining(", ")));
		for (int tick = 1; tick <= 20; tick++) {
			world.tick();
			if (tick % 10 == 0)
				for (MobEntity shark : sharks)
					System.out.printf("tick %d: %s at %.2f %.2f %.2f, yaw %.1f, speed %.3f%n", tick, shark.getType().getRegistryName(), shark.func_226277_ct_(),
							shark.func_226278_cu_(), shark.func_226281_cx_(), shark.field_70177_z, shark.func_70689_ay());
		}
		for (MobEntity shark : sharks)
			System.out.println("rendered " + shark.getType().getRegistryName() + " with " + RENDER_MANAGER.getRenderer(shark).func_110775_a(shark) + ": " + render(shark)
					+ " boxes drawn");
		MobEntity stranded = (MobEntity) sharks.get(0).getType().create(world);
		stranded.setPosition(0, 70, 40);
		world.addEntity(stranded);
		int ticks = 0;
		for (; !stranded.removed; ticks++) {
			world.tick();
			if (ticks % 10 == 0)
				System.out.println("stranded " + stranded.getType().getRegistryName() + " on dry land, health " + stranded.getHealth());
		}
		System.out.println("it died after " + ticks + " ticks with health " + stranded.getHealth() + "; sounds " + world.sounds.stream()
				.collect(Collectors.groupingBy(sound -> sound.getRegistryName().toString(), LinkedHashMap::new, Collectors.counting())));
		for (Entity entity : world.entities)
			if (entity instanceof ItemEntity)
				System.out.printf("dropped %d %s at %.2f %.2f %.2f%n", ((ItemEntity) entity).getItem().getCount(), ((ItemEntity) entity).getItem().getItem().getRegistryName(),
						entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}

	public static void load() throws Exception {
		URI uri = Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
		if (uri.getScheme().equals("jar"))
			FileSystems.newFileSystem(uri, Collections.emptyMap());
		Path modsToml = Paths.get(uri);
		// Only the first modId in mods.toml is used, whereas Forge loads every mod the file
		// declares.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(modsToml), StandardCharsets.UTF_8));
		modId.find();
		ModFileScanData scanData = scan(modsToml.getParent().getParent());
		ModList.get().addModFile(modId.group(1), new ModFileInfo(new ModFile(scanData)));
		ModLoadingContext.get().setActiveNamespace(modId.group(1));
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
				Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
		modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		// Registry events and common setup run one after another on this thread; Forge dispatches
		// common setup to mods in parallel.
		modBus.post(new FMLCommonSetupEvent());
		loaded = true;
	}

	public static void boot() throws Exception {
		if (!loaded)
			load();
		DeferredWorkQueue.runQueue();
		FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(RENDER_MANAGER);
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path classFile : classFiles) {
			ClassReader reader = new ClassReader(Files.readAllBytes(classFile));
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				// Records only class annotations; Forge's scanner also records annotations on
				// fields and methods.
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), Type.getObjectType(reader.getClassName())));
					return null;
				}
			}, ClassReader.SKIP_CODE);
		}
		return scanData;
	}

	public static List<MobSpawnInfo.Spawners> loadBiome(String name) {
		// The event carries only the biome name; Forge's also carries climate, category, effects
		// and generation settings.
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE);
	}

	public static MobEntity spawnNaturally(World world, EntityType<?> type, BlockPos pos) {
		// Checks only placement and collision; Minecraft's natural spawner also asks the mob's
		// canSpawn and runs its initial spawn setup.
		if (!EntitySpawnPlacementRegistry.canSpawnAt(type, world, SpawnReason.NATURAL, pos, new Random()))
			return null;
		MobEntity mob = (MobEntity) type.create(world);
		mob.setPosition(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (!mob.func_205019_a(world))
			return null;
		world.addEntity(mob);
		return mob;
	}

	/**
	 * Applies the packet directly to the client world, with no network or connection handler in
	 * between.
	 */
	@SuppressWarnings("unchecked")
	public static void deliver(IPacket<?> packet, World client) {
		((IPacket<World>) packet).processPacket(client);
	}

	public static int render(Entity entity) {
		int[] boxes = { 0 };
		RENDER_MANAGER.getRenderer(entity).render(entity, new MatrixStack(), () -> boxes[0]++);
		return boxes[0];
	}
}
