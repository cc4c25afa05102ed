/*
 * Spawning tests after boot: which water-creature entries each biome load adds, when natural
 * spawning succeeds, and whether a spawn packet recreates the same shark in a client world.
 */
package net.mcreator.sharkmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import host.Launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.sharkmod.entity.SharkEntity;
import net.mcreator.sharkmod.entity.TigerSharkEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpawnTest {
	@BeforeAll
	static void boot() throws Exception {
		Launcher.boot();
	}

	@Test
	void addsWaterCreatureEntriesToEachSharksOwnBiomesOnly() {
		// Each entry reads type, weight and min-max group size, sorted as strings; only the
		// hammerhead spawns in groups, of 5 to 10.
		assertEquals(Arrays.asList("shark_mod:hammer_head_shark 10 5-10", "shark_mod:neutral_shark 4 1-1", "shark_mod:shark 7 1-1"), entries("deep_lukewarm_ocean"));
		assertEquals(Collections.singletonList("shark_mod:tiger_shark 5 1-1"), entries("beach"));
		assertEquals(Collections.emptyList(), entries("plains"));
		// An ocean in another namespace gets no entries.
		assertEquals(Collections.emptyList(), entries("other:ocean"));
	}

	private static List<String> entries(String biome) {
		return Launcher.loadBiome(biome).stream().map(spawn -> spawn.type.getRegistryName() + " " + spawn.itemWeight + " " + spawn.minCount + "-" + spawn.maxCount).sorted()
				.collect(Collectors.toList());
	}

	@Test
	void naturalSpawnNeedsWaterAndRoom() {
		World world = new World(false, 63);
		assertNotNull(Launcher.spawnNaturally(world, SharkEntity.entity, new BlockPos(0, 50, 0)));
		// Expected to fail for lack of room: at width 2.0, the first shark at x 0.5 spans −0.5 to
		// 1.5, and one at x 1.5 would span 0.5 to 2.5.
		assertNull(Launcher.spawnNaturally(world, SharkEntity.entity, new BlockPos(1, 50, 0)));
		// y 70 is the height the living test treats as dry land.
		assertNull(Launcher.spawnNaturally(world, SharkEntity.entity, new BlockPos(10, 70, 0)));
	}

	@Test
	void spawnPacketBuildsTheSameSharkInTheClientWorld() {
		World server = new World(false, 63);
		World client = new World(true, 63);
		MobEntity shark = Launcher.spawnNaturally(server, TigerSharkEntity.entity, new BlockPos(0, 40, 0));
		Launcher.deliver(shark.func_213297_N(), client);
		Entity copy = client.entities.get(0);
		// The client copy must share the class, type, entity id and height, and belong to the
		// client world.
		assertSame(TigerSharkEntity.CustomEntity.class, copy.getClass());
		assertSame(shark.getType(), copy.getType());
		assertSame(client, copy.field_70170_p);
		assertEquals(shark.getEntityId(), copy.getEntityId());
		assertEquals(shark.func_226278_cu_(), copy.func_226278_cu_());
	}
}
