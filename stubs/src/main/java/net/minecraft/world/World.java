// Stand-in for Minecraft 1.16.5's World: no blocks, water below the sea level, its entities, the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.shapes.VoxelShape;

public class World implements IWorld {
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final boolean remote;
	private final int seaLevel;

	public World(boolean remote, int seaLevel) {
		this.remote = remote;
		this.seaLevel = seaLevel;
	}

	@Override
	public boolean func_201670_d() {
		return remote;
	}

	@Override
	public int getSeaLevel() {
		return seaLevel;
	}

	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		// Any other live entity blocks here; Minecraft counts only ones that block spawning.
		for (Entity other : entities)
			if (other != entity && !other.removed && other.func_174813_aQ().intersects(shape.getBoundingBox()))
				return false;
		return true;
	}

	public void addEntity(Entity entity) {
		entities.add(entity);
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.removed)
				entity.tick();
		entities.removeIf(entity -> entity.removed);
	}
}
