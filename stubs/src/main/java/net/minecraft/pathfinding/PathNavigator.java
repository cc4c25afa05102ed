// Stand-in for Minecraft 1.16.5's PathNavigator: a straight path to one point, handed to the movement controller.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PathNavigator {
	protected final MobEntity entity;
	private Vector3d target;
	private double speed;

	public PathNavigator(MobEntity entity, World world) {
		this.entity = entity;
	}

	public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
		target = new Vector3d(x, y, z);
		this.speed = speed;
		// Always succeeds here; Minecraft returns false when no path is found.
		return true;
	}

	public boolean func_75500_f() {
		return target == null;
	}

	public void clearPath() {
		target = null;
	}

	public void tick() {
		if (target == null)
			return;
		double dx = target.x - entity.func_226277_ct_(), dy = target.y - entity.func_226278_cu_(), dz = target.z - entity.func_226281_cx_();
		if (dx * dx + dy * dy + dz * dz < 1)
			target = null;
		else
			entity.getMoveHelper().setMoveTo(target.x, target.y, target.z, speed);
	}
}
