// Stand-in for Minecraft 1.16.5's Entity: position, motion, a box sized from its type, and water below the sea level.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityId;
	public World field_70170_p;
	public float field_70177_z;
	public boolean removed;
	private final EntityType<?> type;
	private int entityId = nextEntityId++;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.ZERO;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int id) {
		entityId = id;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public AxisAlignedBB func_174813_aQ() {
		double halfWidth = type.getWidth() / 2.0;
		return new AxisAlignedBB(posX - halfWidth, posY, posZ - halfWidth, posX + halfWidth, posY + type.getHeight(), posZ + halfWidth);
	}

	/**
	 * Compares only height with sea level; Minecraft checks for water in the entity's box.
	 */
	public boolean func_70090_H() {
		return posY < field_70170_p.getSeaLevel();
	}

	public boolean func_208600_a(ITag<Fluid> tag) {
		return tag == FluidTags.field_206959_a && posY + type.getHeight() * 0.85 < field_70170_p.getSeaLevel();
	}

	public boolean func_96092_aw() {
		return true;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Unlike Minecraft, this also drops empty stacks and drops on client worlds, with no pickup
	 * delay.
	 */
	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.addEntity(item);
		return item;
	}

	public void tick() {
		func_70030_z();
	}

	public void func_70030_z() {
	}

	public abstract IPacket<?> func_213297_N();
}
