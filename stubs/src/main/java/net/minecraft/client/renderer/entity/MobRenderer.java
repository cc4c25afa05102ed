// Stand-in for Minecraft 1.16.5's MobRenderer, with the model part of LivingRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M entityModel;

	public MobRenderer(EntityRendererManager renderManager, M entityModel, float shadowSize) {
		super(renderManager);
		this.entityModel = entityModel;
	}

	public M getEntityModel() {
		return entityModel;
	}

	@Override
	public void render(T entity, MatrixStack matrixStack, IVertexBuilder buffer) {
		super.render(entity, matrixStack, buffer);
		// Unlike Minecraft's renderer, this always passes 0 for limb swing, age and pitch.
		entityModel.func_225597_a_(entity, 0, 0, 0, entity.field_70177_z - entity.field_70761_aq, 0);
		entityModel.func_225598_a_(matrixStack, buffer, 15728880, 0, 1, 1, 1, 1);
	}
}
