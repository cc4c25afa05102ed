/*
 * Checks setup in two phases. After load, every type has in-water placement on the
 * motion-blocking-no-leaves heightmap but cannot yet be created. After boot runs the deferred
 * queue, the shark and the tiger shark must carry the expected attribute values.
 */
package net.mcreator.sharkmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import host.Launcher;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class SetupTest {
	private final World world = new World(false, 63);

	@Test
	void registersPlacementsAndQueuesAttributesUntilTheHostRunsTheQueue() throws Exception {
		Launcher.load();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.getPlacementType(type));
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySpawnPlacementRegistry.getHeightmapType(type));
			// Creating an entity before the queued attributes are applied must throw
			// IllegalStateException.
			assertThrows(IllegalStateException.class, () -> type.create(world));
		}
		// boot does not load again, because load already ran.
		Launcher.boot();
		assertAttributes("shark", 1.6, 40, 0, 6, 0.7, 0.2, 1.6);
		assertAttributes("tiger_shark", 2.5, 50, 0, 7, 0.2, 0, 2.5);
	}

	/**
	 * Expected values match the attributes array by position, so reordering either side breaks the
	 * check; each failure names the shark and the attribute.
	 */
	private void assertAttributes(String shark, double... expected) {
		LivingEntity entity = (LivingEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("shark_mod", shark)).create(world);
		Attribute[] attributes = { Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_, Attributes.field_233823_f_, Attributes.field_233820_c_,
				Attributes.field_233824_g_, ForgeMod.SWIM_SPEED.get() };
		for (int i = 0; i < attributes.length; i++)
			assertEquals(expected[i], entity.func_233637_b_(attributes[i]), 1e-9, shark + " " + attributes[i].getAttributeName());
	}
}
