// Stand-in for Minecraft 1.16.5's MobEntity: goals, navigator and movement controller, run on the server each tick.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

public abstract class MobEntity extends LivingEntity {
	protected int field_70728_aV;
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;
	private boolean noAI;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70765_h = new MovementController(this);
		field_70699_by = new PathNavigator(this, world);
		if (!world.func_201670_d())
			func_184651_r();
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		AttributeModifierMap.MutableAttribute builder = new AttributeModifierMap.MutableAttribute();
		for (Attribute attribute : new Attribute[] { Attributes.field_233818_a_, Attributes.field_233820_c_, Attributes.field_233821_d_, Attributes.field_233826_i_,
				ForgeMod.SWIM_SPEED.get(), Attributes.field_233824_g_ })
			builder.func_233815_a_(attribute, attribute.getDefaultValue());
		return builder;
	}

	protected void func_184651_r() {
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public MovementController getMoveHelper() {
		return field_70765_h;
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	public boolean func_205019_a(IWorldReader world) {
		// Liquid is judged by sea level here, so a box whose bottom is at or above it counts as
		// dry; Minecraft looks for liquid blocks in the box.
		return func_174813_aQ().minY >= world.getSeaLevel() && world.func_195585_a(this, VoxelShapes.func_197881_a(func_174813_aQ()));
	}

	@Override
	public void tick() {
		super.tick();
		if (field_70170_p.func_201670_d() || noAI || removed)
			return;
		// Neither goal selector is ticked here, unlike Minecraft, and motion is a fixed push along
		// the yaw, damped by 0.8, in place of Minecraft's travel physics.
		field_70699_by.tick();
		field_70765_h.func_75641_c();
		double push = func_70689_ay() * 0.02;
		double yaw = Math.toRadians(field_70177_z);
		Vector3d motion = func_213322_ci().func_72441_c(-Math.sin(yaw) * push, 0, Math.cos(yaw) * push);
		setPosition(func_226277_ct_() + motion.x, func_226278_cu_() + motion.y, func_226281_cx_() + motion.z);
		func_213317_d(new Vector3d(motion.x * 0.8, motion.y * 0.8, motion.z * 0.8));
	}
}
