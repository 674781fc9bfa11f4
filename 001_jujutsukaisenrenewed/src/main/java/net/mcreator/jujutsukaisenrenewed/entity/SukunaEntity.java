/*
 * Defines the "sukuna" type as a tameable CREATURE and registers it into the mod's elements like
 * the other mob types here. Its CustomEntity differs in two ways. It refuses to take its owner as
 * a target, and on each base tick it runs the inherited logic and then hands itself and its world
 * to SukunaOnEntityTickUpdateProcedure through a string-keyed map.
 */
package net.mcreator.jujutsukaisenrenewed.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.entity.renderer.SukunaRenderer;
import net.mcreator.jujutsukaisenrenewed.procedures.SukunaOnEntityTickUpdateProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Sukuna: targets players (never its owner), attacks through TargetEntityProcedure, and runs
 * SukunaOnEntityTickUpdateProcedure every base tick.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class SukunaEntity extends JujutsuKaisenRenewedModElements.ModElement {
	// 0.6 by 1.8 is the hitbox width and height in blocks.
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE))
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f).func_206830_a("sukuna").setRegistryName("sukuna");

	/**
	 * 342 is passed to the base class as is. The attribute handler must be on the bus before the
	 * bus posts its event.
	 */
	public SukunaEntity(JujutsuKaisenRenewedModElements instance) {
		super(instance, 342);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SukunaRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// No spawn egg and no biome spawns.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			// Of the five values set, 100 and 10 are in the second and fourth slots, and the map
			// is stored against the static entity.
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 100);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 10);
			builder = builder.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Unlike the monster types, nothing beyond the type and world is set here.
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee sits at 1 in field_70714_bg. In field_70715_bh, HurtByTargetGoal at 2 outranks
			// the player search at 3. The number 3 shared with RandomWalkingGoal causes no clash,
			// because each selector ranks separately.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// A target at 0.6 from func_213311_cf gives 4.0 + 0.36 = 4.36.
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			// Summoned, it hunts players; tamed by a finger meal, it spares its owner (below).
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		/**
		 * Only a non-null target equal by reference to func_70902_q() is dropped, leaving the
		 * current target as it was. A null target, or any target while func_70902_q() returns
		 * null, goes through to super.
		 */
		@Override
		public void func_70624_b(LivingEntity target) {
			// A tamed Sukuna carries its owner and never turns on it.
			if (target != null && target == func_70902_q())
				return;
			super.func_70624_b(target);
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the procedure sees the state left by the inherited tick.
			super.func_70030_z();
			Entity entity = this;
			{
				// A new map is built each tick and carries the inputs under the keys "world" and
				// "entity"; the procedure is given nothing else.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("entity", entity);
				SukunaOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
