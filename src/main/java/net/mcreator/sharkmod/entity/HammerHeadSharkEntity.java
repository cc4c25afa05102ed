/*
 * Defines a hammerhead shark water mob and registers it with Forge. initElements builds the entity
 * type and a spawn egg, addSpawnToBiomes adds spawn entries to three warm ocean biomes, init
 * queues the attribute setup and sets spawn placement, and the client-only handler binds a
 * renderer that uses ModelHammerHeadShark. The static entity field ties these steps together: it
 * is set in initElements and read by every later step, so those steps depend on initElements
 * having run first. CustomEntity swims with its own movement controller and a swimmer navigator,
 * attacks in melee, drops a shark tooth, and passes each tick to a procedure.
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
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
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
public class HammerHeadSharkEntity extends SharkModModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; the egg supplier, spawn entries,
	 * attributes, renderer and packet constructor all read it from here.
	 */
	public static EntityType entity = null;
	public HammerHeadSharkEntity(SharkModModElements instance) {
		super(instance, 8);
		// Two buses are needed: the model handler listens on the mod bus, while this object
		// listens on the Forge bus for BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Water-creature type with velocity updates, tracking range 64 and update interval 3,
		// sized 2 wide by 1 high; the client factory routes spawn packets to the packet
		// constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(2f, 1f).func_206830_a("hammer_head_shark").setRegistryName("hammer_head_shark");
		// Suppliers defer reading the field until the registries ask for it; the egg takes two
		// fixed colour ints and uses the same entity type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6710887, -6697729, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("hammer_head_shark_spawn_egg"));
	}

	@SubscribeEvent
	public void addSpawnToBiomes(BiomeLoadingEvent event) {
		// Unqualified names resolve in the default minecraft namespace; any one of the three
		// matches is enough.
		boolean biomeCriteria = false;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 10 with groups of 5 to 10 sharks, added to the water-creature spawner list.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 10, 5, 10));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is stored on the main thread after common setup instead of
		// during parallel mod loading.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed in water using the squid's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Renderer with a shadow radius of 0.9 and one fixed texture for every shark.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelHammerHeadShark(), 0.9f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("shark_mod:textures/hammerheadshark.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the mob defaults and overrides them. The 1.7 movement speed below is also the attribute
	 * the movement controller scales its speed by.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute attributeBuilder = MobEntity.func_233666_p_();
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233821_d_, 1.7);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233818_a_, 30);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233826_i_, 0);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233823_f_, 5);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233820_c_, 0.5);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233824_g_, 1);
		// Swim speed is set to the same 1.7 as movement speed.
		attributeBuilder = attributeBuilder.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.7);
		// The built map is stored for this type; entities created before this runs have no
		// attribute entry for it.
		GlobalEntityTypeAttributes.put(entity, attributeBuilder.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the packet is ignored, and the shared type is used, so it must already
		 * be registered.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			// Replaces the default controller with one suited to swimming.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While the fluid check passes, 0.005 is added to vertical motion each call, a
					// slow upward drift that keeps the shark from sinking.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the straight-line distance, e.g. dx 0,
						// dy 3, dz 4 gives distance 5 and dy 0.6.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Turns toward the target at most 90 degrees per call; atan2 in degrees
						// minus 90, so with dx 0 and dz 4 the target yaw is 90 - 90 = 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Eases speed one eighth of the way toward goal speed times the
						// movement-speed attribute: from 0 with goal speed 1 and attribute 1.7 it
						// becomes 0.2125.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical push is speed times dy times 0.1; with 0.2125 and 0.6 this adds
						// 0.01275.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						// In any other state the speed is zeroed, so the shark stops rather than
						// coasting.
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// Swimmer navigator so paths run through water instead of along the ground.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win in the goal selectors: melee at speed 2 outranks random swimming,
			// which uses speed 1 and interval 40.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2, false));
			// Retaliation targeting, configured with this entity's own class.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds exactly one shark tooth after the superclass drops, whatever the looting level
			// or whether it was recently hit.
			this.func_199701_a_(new ItemStack(SharkToothItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by cod sound ids in the Forge registry on every
			// call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A fresh map is built each tick, keyed "entity" and "world", and passed to the tick
			// procedure after the superclass tick work.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			SharkOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes the entity's bounding box as a voxel shape to the world reader and returns
			// its answer.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Box model rooted at HEAD; every other part is a child down the chain, so transforms applied
	 * to a parent carry to all parts below it.
	 */
	public static class ModelHammerHeadShark extends EntityModel<Entity> {
		private final ModelRenderer HEAD;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer Tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r6_r1;

		public ModelHammerHeadShark() {
			// Texture sheet is 128 by 128, so the texture offsets below must stay inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			HEAD = new ModelRenderer(this);
			HEAD.func_78793_a(0.0F, 16.0F, 0.0F);
			// Each box is a texture offset, then origin, size, inflate and mirror flag, relative
			// to its part's pivot.
			HEAD.func_78784_a(0, 0).func_228303_a_(-6.5F, -5.5F, -11.5F, 13.0F, 12.0F, 24.0F, 0.0F, false);
			HEAD.func_78784_a(0, 50).func_228303_a_(-6.5F, -4.5F, -22.5F, 13.0F, 8.0F, 11.0F, 0.0F, false);
			HEAD.func_78784_a(0, 36).func_228303_a_(-11.5F, -4.25F, -27.5F, 23.0F, 6.0F, 8.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -3.0F);
			HEAD.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.48F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-0.5F, -17.5F, -1.0F, 1.0F, 12.0F, 8.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(8.0F, 4.0F, -5.0F);
			HEAD.func_78792_a(cube_r2);
			// Angles are in radians; cube_r2 and cube_r3 share a pivot and use opposite Z angles,
			// so the two side fins mirror each other.
			setRotationAngle(cube_r2, 0.5672F, 0.0F, 0.6109F);
			cube_r2.func_78784_a(0, 69).func_228303_a_(-11.0F, 7.0F, -7.0F, 1.0F, 14.0F, 6.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(8.0F, 4.0F, -5.0F);
			HEAD.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.5672F, 0.0F, -0.6109F);
			cube_r3.func_78784_a(68, 30).func_228303_a_(-3.0F, -1.0F, -2.0F, 1.0F, 14.0F, 6.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 6.0F, -11.0F);
			HEAD.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0436F, 0.0F, 0.0F);
			cube_r4.func_78784_a(48, 50).func_228303_a_(-6.0F, -2.5F, -10.0F, 12.0F, 3.0F, 10.0F, 0.0F, false);
			// Tail1 hangs off HEAD and tail2 off Tail1, forming the chain that setRotationAngles
			// swings.
			Tail1 = new ModelRenderer(this);
			Tail1.func_78793_a(0.25F, 0.0F, 13.0F);
			HEAD.func_78792_a(Tail1);
			Tail1.func_78784_a(50, 0).func_228303_a_(-4.75F, -5.0F, -1.0F, 9.0F, 11.0F, 12.0F, 0.0F, false);
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(-0.25F, 0.0F, 11.0F);
			Tail1.func_78792_a(tail2);
			tail2.func_78784_a(38, 63).func_228303_a_(-2.5F, -4.0F, 0.0F, 5.0F, 9.0F, 10.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.5F, 0.0F, 10.0F);
			tail2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.6981F, 0.0F, 0.0F);
			cube_r5.func_78784_a(14, 69).func_228303_a_(-1.0F, 0.0F, -5.0F, 1.0F, 13.0F, 6.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.5F, -15.0F, 15.0F);
			tail2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 2.3998F, 0.0F, 0.0F);
			cube_r6_r1 = new ModelRenderer(this);
			cube_r6_r1.func_78793_a(-0.5F, 8.0F, -37.0F);
			cube_r6.func_78792_a(cube_r6_r1);
			setRotationAngle(cube_r6_r1, 0.0873F, 0.0F, 0.0F);
			cube_r6_r1.func_78784_a(68, 63).func_228303_a_(-0.5F, -20.0F, 32.0F, 1.0F, 17.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root is drawn; children render through it, and the colour arguments are
			// ignored.
			HEAD.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/pi converts degrees to radians, e.g. a yaw of 90 becomes about
			// 1.571; this overwrites HEAD's yaw every frame.
			this.HEAD.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.HEAD.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both segments get the same cosine swing, and tail2 inherits Tail1's rotation, so the
			// tip bends twice as far: limbSwing 0 with amount 0.5 gives 0.5 each and 1.0 at tail2.
			this.tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
