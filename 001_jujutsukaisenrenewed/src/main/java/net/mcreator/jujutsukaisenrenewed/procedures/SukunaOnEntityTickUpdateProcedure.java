/*
 * Runs once per tick for this entity and does three things in order: a chance-based one-point
 * heal, copying its health ratio onto a living owner while tamed, and, when nothing rides it,
 * scheduling a delayed armour handoff. The handoff is an anonymous object that registers itself on
 * the Forge event bus, counts END-phase server ticks, and unregisters after its single run. The
 * entity and world come from the enclosing call and are captured by that object, so the listener
 * acts on the same entity after the wait.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Per-tick behaviour: slow regeneration, health shared with the owner while tamed, and a delayed
 * armour handoff once nothing rides this entity any more.
 */
public class SukunaOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SukunaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SukunaOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Heals only when health is more than 5 below max, on about half the ticks, and not at
		// exactly 0. With max 100, health 94 qualifies and becomes 95; at 95 the test 95 < 95
		// fails, so healing stops there. A non-living entity gives -1 < -6, which is false.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity
				? ((LivingEntity) entity).func_110138_aP() : -1) - 5 && Math.random() < 0.5
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) != 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1);
		}
		// Everything below, including the armour handoff, happens only while tamed.
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
			// The owner's health is set to its own max scaled by this entity's health ratio. With
			// an owner max of 20 and this entity at 150 of 300, the owner is set to 10. This
			// overwrites the owner's health on each tick it runs, raising it as well as lowering
			// it.
			if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
				(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
						.func_70606_j(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
								? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_110138_aP() : -1)
								* ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1)
										/ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)));
			}
			// Runs on each tick while nothing rides this entity, so each such tick registers
			// another listener; every listener rechecks this itself.
			if (!entity.func_184207_aI()) {
				// After 2 ticks, hand this entity's armour to its owner and remove it
				new Object() {
					// Counts END-phase server ticks since registration.
					private int ticks = 0;
					// Stored as a float but set from an int; with 2, run fires on the second END
					// phase the listener receives.
					private float waitTicks;
					private IWorld world;

					// Registers this object itself on the Forge event bus, so its @SubscribeEvent
					// method starts receiving server ticks.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Only END phases count, so each server tick advances the counter once
						// rather than twice.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Armour is copied rather than moved, so the owner receives its own stacks
					// while this entity still holds the originals until it is removed. A slot
					// this entity has empty is skipped, so the owner keeps what it wears there.
					private void run() {
						// The rider check is repeated because the state may change during the wait.
						if (!entity.func_184207_aI()) {
							// Each slot follows the same pattern: it needs a living owner and a
							// non-empty stack in this entity's slot. A player owner gets the copy
							// written straight into its armour list; any other living owner gets
							// it through the call that takes the same EquipmentSlotType.
							if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_190926_b()) {
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
									((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by.field_70460_b
											.set(0, (entity instanceof LivingEntity
													? ((LivingEntity) entity)
															.func_184582_a(EquipmentSlotType.FEET)
													: ItemStack.field_190927_a).func_77946_l());
								} else {
									(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184201_a(EquipmentSlotType.FEET,
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
													: ItemStack.field_190927_a)
													.func_77946_l());
								}
								// The extra inventory call is made only for server-side player
								// owners, once after each slot that is copied.
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by
											.func_70296_d();
								}
							}
							if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_190926_b()) {
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
									((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by.field_70460_b
											.set(1, (entity instanceof LivingEntity
													? ((LivingEntity) entity)
															.func_184582_a(EquipmentSlotType.LEGS)
													: ItemStack.field_190927_a).func_77946_l());
								} else {
									(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184201_a(EquipmentSlotType.LEGS,
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
													: ItemStack.field_190927_a)
													.func_77946_l());
								}
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by
											.func_70296_d();
								}
							}
							if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_190926_b()) {
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
									((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by.field_70460_b
											.set(2, (entity instanceof LivingEntity
													? ((LivingEntity) entity)
															.func_184582_a(EquipmentSlotType.CHEST)
													: ItemStack.field_190927_a).func_77946_l());
								} else {
									(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184201_a(EquipmentSlotType.CHEST,
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
													: ItemStack.field_190927_a)
													.func_77946_l());
								}
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by
											.func_70296_d();
								}
							}
							// Head comes last; the order feet, legs, chest, head matches the
							// armour list indices 0, 1, 2 and 3 used in the player branches.
							if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
									&& !(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190926_b()) {
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
									((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by.field_70460_b
											.set(3, (entity instanceof LivingEntity
													? ((LivingEntity) entity)
															.func_184582_a(EquipmentSlotType.HEAD)
													: ItemStack.field_190927_a).func_77946_l());
								} else {
									(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184201_a(EquipmentSlotType.HEAD,
											(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
													: ItemStack.field_190927_a)
													.func_77946_l());
								}
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71071_by
											.func_70296_d();
								}
							}
							// Removal only happens on the server; the listener unregisters below
							// whether or not the entity was still without a rider.
							if (!entity.field_70170_p.func_201670_d())
								entity.func_70106_y();
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 2);
			}
		}
	}
}
