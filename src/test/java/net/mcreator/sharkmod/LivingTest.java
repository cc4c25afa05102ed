/*
 * Behaviour tests for the sharks after a full boot: movement toward a path target, the goals each
 * type installs, what dying drops and sounds, and the tick procedure hurting sharks on land. Each
 * test builds its own worlds, so sounds and entities never carry over between cases.
 */
package net.mcreator.sharkmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.sharkmod.entity.SharkEntity;
import net.mcreator.sharkmod.entity.TigerSharkEntity;
import net.mcreator.sharkmod.procedures.SharkOnEntityTickUpdateProcedure;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LivingTest {
	@BeforeAll
	static void boot() throws Exception {
		Launcher.boot();
	}

	@Test
	void swimsTowardItsPathTargetAndStopsWithoutAPath() {
		MobEntity shark = Launcher.spawnNaturally(new World(false, 63), SharkEntity.entity, new BlockPos(0, 40, 0));
		// Sets a path target 3 blocks toward +x and 4 up at speed factor 1; one navigator tick and
		// one move-helper update then set the heading and motion checked below.
		shark.func_70661_as().tryMoveToXYZ(shark.func_226277_ct_() + 3, shark.func_226278_cu_() + 4, shark.func_226281_cx_(), 1);
		shark.func_70661_as().tick();
		shark.getMoveHelper().func_75641_c();
		// Yaw is atan2(dz, dx) in degrees minus 90: dz 0 and dx 3 give 0 − 90 = −90, and body yaw
		// must match it.
		assertEquals(-90, shark.field_70177_z, 1e-4);
		assertEquals(-90, shark.field_70761_aq, 1e-4);
		// 1.6 × 1 / 8 = 0.2.
		assertEquals(1.6 / 8, shark.func_70689_ay(), 1e-6);
		// Upward motion expected: 0.005 + 0.2 × 0.8 × 0.1 = 0.021.
		assertEquals(0.005 + 1.6 / 8 * 0.8 * 0.1, shark.func_213322_ci().y, 1e-6);
		shark.func_70661_as().clearPath();
		shark.getMoveHelper().func_75641_c();
		assertEquals(0, shark.func_70689_ay());
	}

	@Test
	void sharkAndTigerHuntPlayersWhileTheOthersOnlyRetaliate() {
		World world = new World(false, 63);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			MobEntity shark = (MobEntity) type.create(world);
			// Only the shark and the tiger shark should hunt; every type must have the same melee
			// and swimming goals and the same retaliation goal.
			boolean hunts = type == SharkEntity.entity || type == TigerSharkEntity.entity;
			assertEquals("1 MeleeAttackGoal, 3 RandomSwimmingGoal", goals(shark.field_70714_bg));
			assertEquals(hunts ? "2 HurtByTargetGoal, 4 NearestAttackableTargetGoal" : "2 HurtByTargetGoal", goals(shark.field_70715_bh), type.getRegistryName().toString());
		}
	}

	private static String goals(GoalSelector selector) {
		// Each entry is written as its priority followed by the goal's class name, in the selector
		// map's iteration order, so the expected strings depend on that order.
		return selector.getGoals().entrySet().stream().map(goal -> goal.getValue() + " " + goal.getKey().getClass().getSimpleName()).collect(Collectors.joining(", "));
	}

	@Test
	void dyingDropsOneSharkToothAndPlaysTheCodSounds() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			World world = new World(false, 63);
			MobEntity shark = Launcher.spawnNaturally(world, type, new BlockPos(0, 40, 0));
			// One hit of 1000 generic damage must kill, giving exactly one hurt sound and one
			// death sound.
			shark.func_70097_a(new DamageSource("generic"), 1000);
			assertEquals(Arrays.asList("minecraft:entity.cod.hurt", "minecraft:entity.cod.death"),
					world.sounds.stream().map(sound -> sound.getRegistryName().toString()).collect(Collectors.toList()));
			List<ItemEntity> drops = world.entities.stream().filter(entity -> entity instanceof ItemEntity).map(entity -> (ItemEntity) entity).collect(Collectors.toList());
			assertEquals(1, drops.size());
			assertEquals("shark_mod:shark_tooth", drops.get(0).getItem().getItem().getRegistryName().toString());
			assertEquals(1, drops.get(0).getItem().getCount());
		}
	}

	@Test
	void tickProcedureDriesOutSharksOnLandOnTheServerOnly() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			World server = new World(false, 63);
			MobEntity swimming = Launcher.spawnNaturally(server, type, new BlockPos(0, 40, 0));
			// placed skips the spawn checks, so these sharks can sit at y 70, a height the spawn
			// test rejects as out of water.
			MobEntity stranded = placed(type, server, 70);
			MobEntity client = placed(type, new World(true, 63), 70);
			float health = stranded.getHealth();
			server.tick();
			server.tick();
			client.field_70170_p.tick();
			// Two server ticks at 1 damage each cost the stranded shark 2 health. The swimming
			// shark and the client-world shark keep the stranded shark's starting health, so all
			// three must start equal.
			assertEquals(health - 2, stranded.getHealth());
			assertEquals(health, swimming.getHealth());
			assertEquals(health, client.getHealth());
		}
		// Given a world but no entity, the procedure must return early without throwing.
		SharkOnEntityTickUpdateProcedure.executeProcedure(Collections.<String, Object>singletonMap("world", new World(false, 63)));
	}

	private static MobEntity placed(EntityType<?> type, World world, int y) {
		MobEntity shark = (MobEntity) type.create(world);
		shark.setPosition(0, y, 20);
		world.addEntity(shark);
		return shark;
	}
}
