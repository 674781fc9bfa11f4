/*
 * Registers a hostile mob under "yokai_weak" with a spawn egg, natural spawning in monster lists,
 * a ground placement rule and base attributes. The static entity type is built when the class
 * loads, and all of these refer to that one object. The constructor puts the renderer and
 * attribute handlers on the mod bus and this element on the Forge bus, so none of those hooks fire
 * unless the element is constructed. CustomEntity gives each live mob its AI goals, sounds and
 * spawn packet.
 */
package net.mcreator.jujutsukaisenrenewed.entity;

import java.util.function.Supplier;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.entity.renderer.YokaiWeakRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@JujutsuKaisenRenewedModElements.ModElement.Tag
public class YokaiWeakEntity extends JujutsuKaisenRenewedModElements.ModElement {
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER))
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.1f).func_206830_a("yokai_weak").setRegistryName("yokai_weak");

	public YokaiWeakEntity(JujutsuKaisenRenewedModElements instance) {
		super(instance, 57);
		FMLJavaModLoadingContext.get().getModEventBus().register(new YokaiWeakRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Only this instance goes on the Forge bus, which is where BiomeLoadingEvent reaches
		// addFeatureToBiomes.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		// The egg is built only when the supplier is called, and it spawns the same static type.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -3355444, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("yokai_weak_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is checked, so every loaded biome gets this entry, with weight 9 and groups of
		// 1 to 2.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 9, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup and limits natural spawns to ground positions that also pass
		// MonsterEntity's own spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base map and sets five values in order: 0.3, 10, 0, 3 and
			// 16. The built map is what every instance of entity receives.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 10);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 3);
			builder = builder.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client path from the custom factory: the packet is ignored and the static
		 * type is passed on.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the mob through the custom client
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target-finding goals go into field_70715_bh, and movement and idle goals go into
			// field_70714_bg. Within each selector a lower number wins when goals conflict, so
			// hunting the nearest player (1) outranks retaliating against an attacker (4).
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The value grows with the square of the target's func_213311_cf result. For
					// example, 0.6 gives 4.0 + 0.36 = 4.36.
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the Forge sound registry on every call, as is the death sound
			// below.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
}
