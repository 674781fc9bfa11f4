/*
 * Defines a tameable mob type named clone, registered through the element's entity list. The
 * entity type is built once, when the class is first loaded, and every supplier call returns that
 * same object. On the mod bus, one handler gives the type its attribute values and another comes
 * from CloneRenderer. The creature keeps its parent's goals and adds melee attack, retaliation,
 * wandering, looking around and swimming.
 */
package net.mcreator.jujutsukaisenrenewed.entity;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.entity.renderer.CloneRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The summoner's clone, spawned and tamed by SummonCloneProcedure; it fights back when hurt.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class CloneEntity extends JujutsuKaisenRenewedModElements.ModElement {
	// 0.6 by 1.8 is the hitbox width and height in blocks.
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE))
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f).func_206830_a("clone").setRegistryName("clone");

	/**
	 * Sortid 340 puts this element after the two blocks, which use 335 and 336.
	 */
	public CloneEntity(JujutsuKaisenRenewedModElements instance) {
		super(instance, 340);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CloneRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	/**
	 * Returns the static type rather than building a new one, so registration and the attribute
	 * handler refer to the same object.
	 */
	@Override
	public void initElements() {
		// No spawn egg and no biome spawns.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from MobEntity's base attribute set, and each call below sets one more value
			// on it.
			AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
			builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
			builder = builder.func_233815_a_(Attributes.field_233818_a_, 20);
			builder = builder.func_233815_a_(Attributes.field_233826_i_, 0);
			builder = builder.func_233815_a_(Attributes.field_233823_f_, 3);
			builder = builder.func_233815_a_(Attributes.field_233819_b_, 16);
			// Living entity types need this map before they can spawn, which is why the
			// constructor registers this handler.
			event.put(entity, builder.func_233813_a_());
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * This is the client-side factory: it does not read the spawn packet, and the type comes
		 * from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what makes the client build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence when goals conflict, so attacking comes before
			// wandering and looking around.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				@Override
				protected double func_179512_a(LivingEntity entity) {
					// The reach is 4 plus the square of the target's func_213311_cf value; for
					// example, a value of 0.6 gives 4 + 0.36 = 4.36.
					return (double) (4.0 + entity.func_213311_cf() * entity.func_213311_cf());
				}
			});
			// This goal goes into field_70715_bh rather than field_70714_bg, and it makes whoever
			// hurt the clone its target.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}
	}
}
