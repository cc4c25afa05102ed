/*
 * Tick procedure for stranded entities: on a non-client world, an entity that is not in water
 * takes 1 point of a fixed damage source per call.
 */
package net.mcreator.sharkmod.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;

public class SharkOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If either dependency is missing, the call ends quietly.
		if (dependencies.get("entity") == null || dependencies.get("world") == null)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d() && !entity.func_70090_H())
			entity.func_70097_a(DamageSource.field_205132_u, 1);
	}
}
