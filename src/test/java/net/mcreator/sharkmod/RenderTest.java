/*
 * Rendering tests on a client world after boot. Each type's renderer must report its own texture
 * and draw eleven boxes. Each model's pose method must turn the head by the given angles converted
 * to radians and swing both tail parts by limb swing.
 */
package net.mcreator.sharkmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Launcher;

import java.lang.reflect.Field;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderTest {
	private final World world = new World(true, 63);

	@BeforeAll
	static void boot() throws Exception {
		Launcher.boot();
	}

	@Test
	void eachRendererDrawsAllElevenBoxesWithItsOwnTexture() {
		// Indexed by registry iteration order; the first two types share the shark texture.
		String[] textures = { "shark", "shark", "hammerheadshark", "tigershark" };
		int i = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			Entity shark = type.create(world);
			assertEquals("shark_mod:textures/" + textures[i++] + ".png", Launcher.RENDER_MANAGER.getRenderer(shark).func_110775_a(shark).toString());
			// Launcher.render counts addBox calls, so this counts the boxes of every part and
			// child in the model.
			assertEquals(11, Launcher.render(shark));
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void animationTurnsTheHeadInRadiansAndSwingsBothTailParts() throws Exception {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			Entity shark = type.create(world);
			EntityModel<Entity> model = (EntityModel<Entity>) ((MobRenderer<?, ?>) Launcher.RENDER_MANAGER.getRenderer(shark)).getEntityModel();
			// Limb swing 2, amount 0.5, head yaw 90 and pitch 45 degrees: expected head yaw π/2
			// and pitch π/4, and each tail cos(2 × 0.6662) × 0.5 ≈ 0.118.
			model.func_225597_a_(shark, 2, 0.5F, 0, 90, 45);
			assertEquals(Math.PI / 2, part(model, "HEAD").field_78796_g, 1e-6);
			assertEquals(Math.PI / 4, part(model, "HEAD").field_78795_f, 1e-6);
			assertEquals(Math.cos(2 * 0.6662F) * 0.5, part(model, "Tail1").field_78796_g, 1e-6);
			assertEquals(Math.cos(2 * 0.6662F) * 0.5, part(model, "tail2").field_78796_g, 1e-6);
			model.func_225597_a_(shark, 2, 0, 0, 0, 0);
			assertEquals(0, part(model, "Tail1").field_78796_g);
			assertEquals(0, part(model, "tail2").field_78796_g);
		}
	}

	/**
	 * Reads private model fields by exact, case-sensitive name, so renaming HEAD, Tail1 or tail2
	 * breaks these tests.
	 */
	private static ModelRenderer part(EntityModel<Entity> model, String name) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
