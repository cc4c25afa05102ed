// Stand-in for Minecraft 1.16.5's IWorldReader.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.shapes.VoxelShape;

public interface IWorldReader {
	boolean func_201670_d();

	int getSeaLevel();

	boolean func_195585_a(Entity entity, VoxelShape shape);
}
