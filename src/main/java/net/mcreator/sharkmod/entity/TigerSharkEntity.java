/*
 * Registers a tiger shark mob with Forge and supplies its behaviour and client model. The
 * constructor hooks a model handler onto the mod event bus and this element onto the global bus.
 * initElements then builds the static entity type that the spawn hooks, attribute setup, entity
 * constructors and renderer all read, so it must run before any of them. CustomEntity holds the
 * mob's behaviour: a custom swim controller, a swimmer navigator, attack goals, drops and a
 * per-tick procedure call. ModelTigerShark builds a nested cube hierarchy rooted at HEAD and sways
 * its two tail segments.
 */
package net.mcreator.sharkmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sharkmod.SharkModModElements;
import net.mcreator.sharkmod.item.SharkToothItem;
import net.mcreator.sharkmod.procedures.SharkOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SharkModModElements.ModElement.Tag
public class TigerSharkEntity extends SharkModModElements.ModElement {
	/**
	 * Null until initElements runs. The entity constructors, spawn hooks, attribute setup and
	 * renderer registration all read this shared static, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public TigerSharkEntity(SharkModModElements instance) {
		super(instance, 10);
		// Model registration listens on the mod bus while biome loading events arrive on the
		// global bus, hence the two separate registrations.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both the normal factory and the client factory are CustomEntity::new, so a client spawn
		// goes through the packet constructor, which reuses the static type. Velocity updates are
		// enabled, with tracking range 64 and update interval 3.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(2.2f, 1.0f).func_206830_a("tiger_shark")
				.setRegistryName("tiger_shark");
		// Suppliers are queued rather than values, so entity is read at registration time; the
		// spawn egg captures the same static type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13953536, -6856398, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("tiger_shark_spawn_egg"));
	}
	@SubscribeEvent
	public void addSpawnToBiomes(BiomeLoadingEvent event) {
		// The three name checks are independent, so a match on any one enables the spawn; every
		// other biome returns early without touching its spawn list.
		boolean biomeCriteria = false;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one entry to the WATER_CREATURE list with weight 5 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred onto the work queue, while the in-water placement
		// rule is registered at once using the squid's placement check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each tiger shark renderer gets a fresh ModelTigerShark and a 0.9 shadow size, and
			// always returns the same texture whichever entity instance is drawn.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelTigerShark(), 0.9f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("shark_mod:textures/tigershark.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity attribute base and overrides five vanilla attributes plus
		// Forge SWIM_SPEED, chaining because each call returns the builder. The finished map is
		// bound to the static type, so entity must already be built.
		AttributeModifierMap.MutableAttribute attributeBuilder = MobEntity.func_233666_p_();
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233821_d_, 2.5);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233818_a_, 50);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233826_i_, 0);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233823_f_, 7);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233820_c_, 0.2);
		attributeBuilder = attributeBuilder.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 2.5);
		GlobalEntityTypeAttributes.put(entity, attributeBuilder.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn path: it ignores the packet contents and relies on the static
			// entity type being set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
			// Assigned after super returns, so this controller and the swimmer navigator below
			// override the fields' earlier values.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While this fluid check passes, every tick adds 0.005 to vertical velocity
					// before any steering, giving a constant upward drift even when idle.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steers only while the action is MOVE_TO and the navigator check is false;
					// otherwise the else branch sets speed to zero so the shark stops driving
					// forward.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy is divided by func_76133_a of the squared offset sum. This makes it
						// the vertical share of the offset, so the later vertical push depends on
						// how steeply the target lies rather than on its absolute height.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The heading from func_181159_b(dz, dx) is multiplied by 180/π to turn
						// radians into degrees and shifted by -90. It is then passed with a limit
						// of 90 to func_75639_a against the current yaw, and body yaw is copied
						// from the result so both face the same way.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The target speed is the wanted speed times the attribute read by
						// func_233637_b_, and func_219799_g moves toward it with factor 0.125
						// rather than jumping. The resulting speed times dy times 0.1 becomes the
						// added vertical velocity.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}

				}
			};
			// Built with the same world field that the tick hook passes on.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The attack and swim goals go into field_70714_bg at priorities 1 and 3, and the
			// target goals into field_70715_bh at 2 and 4. Lower numbers win, so attacking
			// outranks random swimming and retaliation outranks hunting players.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 2, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, exactly one shark tooth drops on every call, whatever the
			// looting level or source.
			this.func_199701_a_(new ItemStack(SharkToothItem.item, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by registry name on each call, and the damage source has
			// no effect on the hurt sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.death"));
		}
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A new map is built every tick, passing this entity and its world under the keys
			// entity and world. super runs first, so the procedure sees the already-updated state.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", field_70170_p);
			SharkOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}
		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes this entity and a shape built from func_174813_aQ to func_195585_a.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

	}

	public static class ModelTigerShark extends EntityModel<Entity> {
		/**
		 * HEAD is the root part: cube_r1 to cube_r4 and Tail1 hang from it, tail2 is a child of
		 * Tail1, and cube_r5 and cube_r6 sit under tail2. Each rotation therefore carries every
		 * part below it.
		 */
		private final ModelRenderer HEAD;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer Tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		public ModelTigerShark() {
			field_78090_t = 128;
			field_78089_u = 128;
			HEAD = new ModelRenderer(this);
			HEAD.func_78793_a(0.0F, 16.0F, 0.0F);
			HEAD.func_78784_a(0, 0).func_228303_a_(-6.5F, -5.5F, -11.5F, 13.0F, 12.0F, 24.0F, 0.0F, false);
			HEAD.func_78784_a(44, 36).func_228303_a_(-6.5F, -5.5F, -21.5F, 13.0F, 10.0F, 10.0F, 0.0F, false);
			HEAD.func_78784_a(0, 60).func_228303_a_(-5.5F, -5.5F, -26.5F, 11.0F, 8.0F, 5.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -3.0F);
			HEAD.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.48F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-0.5F, -18.5F, -1.0F, 1.0F, 13.0F, 8.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(8.0F, 4.0F, -5.0F);
			HEAD.func_78792_a(cube_r2);
			// cube_r2 and cube_r3 share a pivot and x rotation but have opposite z rotation, which
			// makes them a mirrored pair.
			setRotationAngle(cube_r2, 0.5672F, 0.0F, 0.6109F);
			cube_r2.func_78784_a(14, 73).func_228303_a_(-11.0F, 7.0F, -7.0F, 1.0F, 17.0F, 6.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(8.0F, 4.0F, -5.0F);
			HEAD.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.5672F, 0.0F, -0.6109F);
			cube_r3.func_78784_a(0, 73).func_228303_a_(-3.0F, -1.0F, -2.0F, 1.0F, 17.0F, 6.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 6.0F, -11.0F);
			HEAD.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.1309F, 0.0F, 0.0F);
			cube_r4.func_78784_a(50, 0).func_228303_a_(-6.0F, -2.5F, -10.0F, 12.0F, 3.0F, 10.0F, 0.0F, false);
			Tail1 = new ModelRenderer(this);
			Tail1.func_78793_a(0.25F, 0.0F, 13.0F);
			HEAD.func_78792_a(Tail1);
			Tail1.func_78784_a(0, 36).func_228303_a_(-4.75F, -5.0F, -1.0F, 9.0F, 11.0F, 13.0F, 0.0F, false);
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(-0.25F, 0.0F, 12.0F);
			Tail1.func_78792_a(tail2);
			tail2.func_78784_a(32, 56).func_228303_a_(-2.5F, -4.0F, 0.0F, 5.0F, 9.0F, 12.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.5F, 0.0F, 11.0F);
			tail2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.6981F, 0.0F, 0.0F);
			cube_r5.func_78784_a(74, 13).func_228303_a_(-1.0F, 0.0F, -5.0F, 1.0F, 13.0F, 6.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.5F, 0.0F, 13.0F);
			tail2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.6109F, 0.0F, 0.0F);
			cube_r6.func_78784_a(66, 56).func_228303_a_(-1.0F, -16.0F, -6.0F, 1.0F, 17.0F, 6.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only HEAD is rendered; its children are drawn through it, and the colour arguments
			// are ignored.
			HEAD.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the degree inputs into radians, so a netHeadYaw of 90 gives
			// about 1.571.
			this.HEAD.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.HEAD.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both tail segments get the same swing value relative to their parents. Because tail2
			// sits under Tail1, its turn adds to Tail1's, so a value of 0.4 bends tail2 by 0.8
			// relative to HEAD.
			this.tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
