/*
 * Checks registration after load alone. For each entity type it checks classification, size,
 * tracking range, update interval and velocity flag; for each item it checks the group and, for
 * spawn eggs, the egg's entity and two colours, all in registry iteration order.
 */
package net.mcreator.sharkmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class RegistrationTest {
	@Test
	void registersTheFourSharksAndTheirItemsInSortOrder() throws Exception {
		Launcher.load();
		List<String> entities = new ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			entities.add(type.getRegistryName() + " " + type.getClassification() + " " + type.getWidth() + "x" + type.getHeight() + " " + type.getTrackingRange() + " "
					+ type.getUpdateInterval() + " " + type.shouldReceiveVelocityUpdates());
		// Only the tiger shark differs, being 2.2 wide instead of 2.0.
		assertEquals(Arrays.asList("shark_mod:shark WATER_CREATURE 2.0x1.0 64 3 true", "shark_mod:neutral_shark WATER_CREATURE 2.0x1.0 64 3 true",
				"shark_mod:hammer_head_shark WATER_CREATURE 2.0x1.0 64 3 true", "shark_mod:tiger_shark WATER_CREATURE 2.2x1.0 64 3 true"), entities);
		List<String> items = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			items.add(item.getRegistryName() + " " + item.getGroup().getPath() + (item instanceof SpawnEggItem
					? " " + ((SpawnEggItem) item).getType(null).getRegistryName() + " " + ((SpawnEggItem) item).getColor(0) + " " + ((SpawnEggItem) item).getColor(1)
					: ""));
		assertEquals(Arrays.asList("shark_mod:shark_spawn_egg misc shark_mod:shark -13408513 -6710785",
				"shark_mod:neutral_shark_spawn_egg misc shark_mod:neutral_shark -13280567 -7566105",
				"shark_mod:hammer_head_shark_spawn_egg misc shark_mod:hammer_head_shark -6710887 -6697729",
				"shark_mod:tiger_shark_spawn_egg misc shark_mod:tiger_shark -13953536 -6856398", "shark_mod:shark_tooth misc"), items);
	}
}
