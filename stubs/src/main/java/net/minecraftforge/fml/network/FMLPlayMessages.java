// Stand-in for Forge 36's FMLPlayMessages: the spawn message, built into an entity by the type's client factory.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<World> {
		private final EntityType<?> type;
		private final int entityId;
		private final double posX, posY, posZ;

		public SpawnEntity(Entity entity) {
			type = entity.getType();
			entityId = entity.getEntityId();
			posX = entity.func_226277_ct_();
			posY = entity.func_226278_cu_();
			posZ = entity.func_226281_cx_();
		}

		@Override
		public void processPacket(World world) {
			Entity entity = type.customClientSpawn(this, world);
			entity.setEntityId(entityId);
			entity.setPosition(posX, posY, posZ);
			world.addEntity(entity);
		}
	}
}
