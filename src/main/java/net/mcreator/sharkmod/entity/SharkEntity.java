/*
 * Defines an aquatic hostile mob and registers it with the game. initElements builds the entity
 * type and a spawn egg, and addSpawnToBiomes adds the mob to five named ocean biomes. During
 * common setup, init sets its spawn placement rule and queues setupAttributes. On the client,
 * ModelRegisterHandler binds a renderer that draws ModelShark with a fixed texture. Every
 * registration step reads the static entity field, which initElements assigns, so they rely on
 * initElements having run first. CustomEntity supplies the mob's swim steering, AI goals, drops,
 * sounds and a per-tick procedure call.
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
public class SharkEntity extends SharkModModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every registration path and the packet constructor
	 * read it from here.
	 */
	public static EntityType entity = null;
	public SharkEntity(SharkModModElements instance) {
		super(instance, 1);
		// ModelRegisterHandler goes on the mod bus, and this instance goes on the Forge bus so
		// that addSpawnToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given twice: once as the normal factory and once as the client
		// factory, which resolves to the packet constructor. The tracking range is 64 and the
		// update interval is 3.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 1f).func_206830_a("shark")
				.setRegistryName("shark");
		// The supplier reads entity only when the list is consumed, so it sees the value assigned
		// just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colors, as SpawnEggItem takes
		// them.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13408513, -6710785, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("shark_spawn_egg"));
	}

	@SubscribeEvent
	public void addSpawnToBiomes(BiomeLoadingEvent event) {
		// The flag becomes true if the biome name equals any of the five names below. A name with
		// no namespace, such as "ocean", falls in the minecraft namespace. Any other biome returns
		// before a spawner is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a water-creature spawn entry with weight 7 and groups of exactly one (min 1, max
		// 1).
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 7, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is not run here; it is handed to the deferred work queue to run later.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement is in water, uses the MOTION_BLOCKING_NO_LEAVES heightmap, and reuses
		// SquidEntity's placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer uses a 0.9 shadow size and always returns the same
			// texture, whatever entity it is given.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelShark(), 0.9f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("shark_mod:textures/shark.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and sets one value per attribute. The result is
		// stored globally for entity, so it must run after initElements.
		AttributeModifierMap.MutableAttribute attributeBuilder = MobEntity.func_233666_p_();
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233821_d_, 1.6);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233818_a_, 40);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233826_i_, 0);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233823_f_, 6);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233820_c_, 0.7);
		attributeBuilder = attributeBuilder.func_233815_a_(Attributes.field_233824_g_, 0.2);
		attributeBuilder = attributeBuilder.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 1.6);
		GlobalEntityTypeAttributes.put(entity, attributeBuilder.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor: the packet is ignored and the type comes from the static entity
		 * field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			// Custom movement controller. While the fluid-tag check holds, each call adds 0.005 to
			// vertical velocity. It steers only while in MOVE_TO with the navigator not yet done,
			// and otherwise speed drops to zero.
			field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Divides dy by the straight-line distance, which keeps it in the range -1
						// to 1. For example, dx=3, dy=4, dz=0 gives a distance of 5, so dy becomes
						// 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target yaw is atan2(dz, dx) in degrees minus 90, so dx=0, dz=1 gives
						// 90-90=0. The yaw moves toward it with 90 as the helper's third argument.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90,
								90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed is blended with factor 0.125 from its current value toward the
						// controller's speed multiplier times the attribute value.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// The vertical push scales with speed and the normalized dy. For example,
						// speed 1.6 and dy 0.8 add 1.6*0.8*0.1=0.128.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// Replaces the default navigator with SwimmerPathNavigator, whose done state gates the
			// steering above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds Forge's spawn message, which is what makes the client use the
			// custom client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals go into two selectors, with priorities 1 and 3 in the first and 2 and 4 in the
			// second. A lower number means higher priority. Melee attacks run at 1.2 speed, and
			// random swimming uses speed 1 and interval 40.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited drops, one tooth item is always added, whatever the looting
			// level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SharkToothItem.item, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name with no namespace, so it resolves to the minecraft
			// namespace. The death sound below works the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cod.death"));
		}

		@Override
		public void func_70030_z() {
			// A fresh map is built on each call and passed to the procedure under the keys
			// "entity" and "world".
			super.func_70030_z();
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
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

	}
	public static class ModelShark extends EntityModel<Entity> {
		/**
		 * Parts form a tree. The four cube_r parts and Tail1 hang from HEAD, tail2 hangs from
		 * Tail1, and cube_r5 and cube_r6 hang from tail2, so moving a parent moves everything
		 * under it.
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
		public ModelShark() {
			field_78090_t = 128;
			field_78089_u = 128;
			HEAD = new ModelRenderer(this);
			HEAD.func_78793_a(0.0F, 16.0F, 0.0F);
			HEAD.func_78784_a(0, 0).func_228303_a_(-6.5F, -5.5F, -11.5F, 13.0F, 12.0F, 24.0F, 0.0F, false);
			HEAD.func_78784_a(0, 37).func_228303_a_(-6.5F, -5.5F, -21.5F, 13.0F, 10.0F, 10.0F, 0.0F, false);
			HEAD.func_78784_a(64, 37).func_228303_a_(-5.5F, -5.5F, -26.5F, 11.0F, 8.0F, 5.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -3.0F);
			// The child's pivot of (0, 0, -3) is relative to HEAD's pivot, not to the model
			// origin.
			HEAD.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.48F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 0).func_228303_a_(-0.5F, -17.5F, -1.0F, 1.0F, 12.0F, 8.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(8.0F, 4.0F, -5.0F);
			HEAD.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.5672F, 0.0F, 0.6109F);
			cube_r2.func_78784_a(58, 68).func_228303_a_(-11.0F, 7.0F, -7.0F, 1.0F, 12.0F, 6.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(8.0F, 4.0F, -5.0F);
			HEAD.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.5672F, 0.0F, -0.6109F);
			cube_r3.func_78784_a(72, 72).func_228303_a_(-3.0F, -1.0F, -2.0F, 1.0F, 12.0F, 6.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 6.0F, -11.0F);
			HEAD.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.1309F, 0.0F, 0.0F);
			cube_r4.func_78784_a(52, 0).func_228303_a_(-6.0F, -2.5F, -10.0F, 12.0F, 3.0F, 10.0F, 0.0F, false);
			Tail1 = new ModelRenderer(this);
			Tail1.func_78793_a(0.25F, 0.0F, 13.0F);
			HEAD.func_78792_a(Tail1);
			Tail1.func_78784_a(34, 45).func_228303_a_(-4.75F, -5.0F, -1.0F, 9.0F, 11.0F, 12.0F, 0.0F, false);
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(-0.25F, 0.0F, 11.0F);
			Tail1.func_78792_a(tail2);
			tail2.func_78784_a(0, 57).func_228303_a_(-2.5F, -4.0F, 0.0F, 5.0F, 9.0F, 10.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.5F, 0.0F, 10.0F);
			tail2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.6981F, 0.0F, 0.0F);
			cube_r5.func_78784_a(44, 68).func_228303_a_(-1.0F, 0.0F, -5.0F, 1.0F, 13.0F, 6.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.5F, 0.0F, 13.0F);
			tail2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.6109F, 0.0F, 0.0F);
			cube_r6.func_78784_a(30, 68).func_228303_a_(-1.0F, -15.0F, -7.0F, 1.0F, 17.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering HEAD alone draws the whole tree, because children render with their
			// parent. The color arguments are not passed on.
			HEAD.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Assigns the three rotation fields directly. Angles are in radians, as the values in the
		 * constructor show.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 becomes about
			// 1.571.
			HEAD.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			HEAD.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both tail segments get the same cosine swing. Because tail2 is a child of Tail1, its
			// turn adds to its parent's: limbSwing 0 with amount 1 turns each by 1 radian, so
			// tail2 ends up 2 radians from the body.
			this.tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
