/*
 * Lets an entity either create a clone of itself or, when a clone already stands within 20 blocks
 * on every axis, trade places with the nearest one. The single entry point reads the world and the
 * acting entity from a dependency map, and one proximity search decides which branch runs. On the
 * spawn branch, a one-shot listener on the Forge event bus waits two server ticks and then copies
 * the summoner's data onto whichever clone is nearest at that moment: ownership, the four armour
 * slots, the name and both held items. On the swap branch, the summoner is moved to the clone and
 * the clone is moved to the summoner's old position, and server players are also moved through
 * their network connection. Most steps run the search again instead of reusing a stored reference,
 * so their results depend on positions staying the same between steps.
 */
package net.mcreator.jujutsukaisenrenewed.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedMod;
import net.mcreator.jujutsukaisenrenewed.entity.CloneEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state of its own between calls; the only state that lives past a call is the tick
 * counter inside the delayed listener that each spawn creates.
 */
public class SummonCloneProcedure {
	/**
	 * Expects "world" to hold an IWorld and "entity" to hold the summoner; other keys are ignored.
	 * Nothing is returned, so the effects are a spawn with a copy scheduled two ticks later, or an
	 * immediate swap of positions.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The null test comes before any cast. Only a key that is absent gets logged; a key that
		// is present but mapped to null ends the procedure without a message.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency world for procedure SummonClone!");
			return;
		}
		// The entity check works the same way as the world check, so both values are known to be
		// non-null before either cast runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuKaisenRenewedMod.LOGGER.warn("Failed to load dependency entity for procedure SummonClone!");
			return;
		}
		// The null tests do not check types, so a value of another type in the map fails here with
		// ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// These hold the summoner's position from before the teleport. Only the swap branch reads
		// them, and it overwrites the zero start values first.
		double old_x = 0;
		double old_y = 0;
		double old_z = 0;
		// No clone nearby: spawn one; otherwise swap places with the nearest clone
		if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
				new AxisAlignedBB(entity.func_226277_ct_() - 20, entity.func_226278_cu_() - 20, entity.func_226281_cx_() - 20,
						entity.func_226277_ct_() + 20, entity.func_226278_cu_() + 20, entity.func_226281_cx_() + 20), null).stream().sorted(new Object() {
							// Orders candidates by squared distance to the given point, nearest
							// first, so findFirst yields the closest clone and orElse gives null
							// when the box is empty. For a summoner at (100, 64, 100), this first
							// box spans 80 to 120 on x and z and 44 to 84 on y.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								// Squared distance keeps the same order as true distance. Example:
								// clones at (110, 64, 100) and (100, 64, 95) score 100 and 25, so
								// the second one comes first.
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) == null) {
			// Only a server world gets a clone. The delayed copy below is scheduled either way,
			// and when no clone is nearby it finds nothing to change.
			if (world instanceof ServerWorld) {
				// Built from the entity type stored in CloneEntity.entity, in the same world as
				// the summoner.
				Entity entityToSpawn = new CloneEntity.CustomEntity(CloneEntity.entity, (World) world);
				// Puts the clone exactly on the summoner's coordinates with level pitch and a
				// random yaw in [0, 360) degrees. nextFloat returns a value in [0, 1), so a draw
				// of 0.25 faces the clone toward 90 degrees.
				entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), (float) (world.func_201674_k().nextFloat() * 360F), 0.0F);
				// Mob clones get their initial-spawn setup with the local difficulty at the
				// clone's block position and MOB_SUMMONED as the reason. No prior spawn data and
				// no NBT are passed in.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
							(CompoundNBT) null);
				// Adding the entity comes last, so position, rotation and spawn setup are all in
				// place before the clone joins the world.
				world.func_217376_c(entityToSpawn);
			}
			// After a short delay, give the clone the summoner's owner, equipment and name
			new Object() {
				// Counts END phases of server ticks since registration, starting from zero for
				// each spawn, because every call builds a fresh listener.
				private int ticks = 0;
				// The number of ticks to wait, stored as a float and compared against the int
				// counter. The call below passes 2.
				private float waitTicks;
				// Set through start to the same world the procedure received. run uses it for
				// every search, while the summoner reference comes from the enclosing method.
				private IWorld world;

				// Registering makes the bus call tick once for each server tick phase until run
				// unregisters this object, so each spawn leaves exactly one active listener until
				// its copy has run.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Server ticks fire a START and an END event, and counting only END adds one per
				// tick. With a wait of 2, the first END raises ticks to 1 and nothing happens; the
				// second raises it to 2, and run executes.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Searches around the summoner's position as it is now, which may differ from
				// where the clone was spawned two ticks earlier. The target is whichever clone is
				// nearest now, which need not be the one spawned above.
				private void run() {
					// The existence test uses the 20-block box, while every later step searches a
					// 22.5-block box. The smaller box lies inside the larger, so a clone found
					// here is also found by the later searches. At (100, 64, 100) the boxes run 80
					// to 120 and 77.5 to 122.5 on x.
					if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - 20, entity.func_226278_cu_() - 20, entity.func_226281_cx_() - 20,
									entity.func_226277_ct_() + 20, entity.func_226278_cu_() + 20, entity.func_226281_cx_() + 20), null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) != null) {
						// Ownership is copied only when the clone is tameable and the summoner is
						// a player. The steps in run change equipment and names, never positions,
						// so each repeated search starts from the same positions as the first one.
						if ((((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof TameableEntity)
								&& (entity instanceof PlayerEntity)) {
							((TameableEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												// Marking the clone as tamed comes before the
												// summoner is set as owner; both calls go to the
												// nearest clone found by a fresh search.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).func_70903_f(true);
							((TameableEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
											.func_193101_c((PlayerEntity) entity);
						}
						// Each armour piece is copied, as a stack of its own, only if the clone is a
						// living entity. A player clone gets the piece written straight into its
						// armour list; any other living clone gets it through its equipment slot.
						if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof LivingEntity) {
							// Armour list index 0 is the feet slot. The three blocks below follow
							// the same pattern with index 1 for legs, 2 for chest and 3 for head.
							// A summoner that is not a living entity supplies an empty stack, so
							// the clone's matching slot ends up empty.
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof PlayerEntity) {
								((PlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by.field_70460_b
														.set(0, (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)).func_77946_l());
							} else {
								((LivingEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
														.func_184201_a(EquipmentSlotType.FEET,
																(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a)).func_77946_l());
							}
							// After writing the slot, a clone that is a server-side player has its
							// inventory marked as changed. Other clones skip this step because
							// their slots are not held in a player inventory.
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof ServerPlayerEntity)
								((ServerPlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by
														.func_70296_d();
						}
						// Leggings step: the same living and player checks as for the boots,
						// writing index 1 or the LEGS slot.
						if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof LivingEntity) {
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof PlayerEntity) {
								((PlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by.field_70460_b
														.set(1, (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)).func_77946_l());
							} else {
								((LivingEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
														.func_184201_a(EquipmentSlotType.LEGS,
																(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a)).func_77946_l());
							}
							// Marks the inventory as changed for a server-player clone, as in the
							// boots step.
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof ServerPlayerEntity)
								((ServerPlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by
														.func_70296_d();
						}
						// Chestplate step: index 2 in the armour list for a player clone, or the
						// CHEST slot for any other living clone.
						if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof LivingEntity) {
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof PlayerEntity) {
								((PlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by.field_70460_b
														.set(2, (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)).func_77946_l());
							} else {
								((LivingEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
														.func_184201_a(EquipmentSlotType.CHEST,
																(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)).func_77946_l());
							}
							// Same change marking after the chest slot is written.
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof ServerPlayerEntity)
								((ServerPlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by
														.func_70296_d();
						}
						// Helmet step: index 3 or the HEAD slot, and it is the last of the four
						// armour copies.
						if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof LivingEntity) {
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof PlayerEntity) {
								((PlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by.field_70460_b
														.set(3, (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)).func_77946_l());
							} else {
								((LivingEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
														.func_184201_a(EquipmentSlotType.HEAD,
																(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a)).func_77946_l());
							}
							// Same change marking after the head slot is written, before the name
							// and held items are copied.
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof ServerPlayerEntity)
								((ServerPlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))).field_71071_by
														.func_70296_d();
						}
						((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											// The name step, whose search starts just above, gives
											// the clone the summoner's display name as plain text.
											// It has no living-entity check, because any entity
											// can carry a custom name.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))
												.func_200203_b(new StringTextComponent((entity.func_145748_c_().getString())));
						if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof LivingEntity) {
							// The clone gets a copy of the summoner's main-hand stack, cut to a
							// count of one. A summoner holding 16 items keeps all 16, because only
							// the copy is changed, while the clone holds 1.
							ItemStack _setstack = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)).func_77946_l();
							_setstack.func_190920_e(1);
							((LivingEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
													.func_184611_a(Hand.MAIN_HAND, _setstack);
							// Marks the inventory as changed only for a server-player clone, as in
							// the armour steps.
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof ServerPlayerEntity)
								((ServerPlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
														.field_71071_by.func_70296_d();
						}
						if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof LivingEntity) {
							// The off-hand item is copied the same way and also cut to a count of
							// one, so a summoner with 4 items in the off hand keeps 4 and the
							// clone gets 1.
							ItemStack _setstack = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)).func_77946_l();
							_setstack.func_190920_e(1);
							((LivingEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
													.func_184611_a(Hand.OFF_HAND, _setstack);
							// Marks the change for a server-player clone after the off-hand item
							// is written, which is the last copy step.
							if (((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
									new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
											entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
												}
											}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)) instanceof ServerPlayerEntity)
								((ServerPlayerEntity) ((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
										new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
												entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
													Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
														return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
													}
												}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)))
														.field_71071_by.func_70296_d();
						}
					}
					// Unregistering at the end of run makes the listener one-shot. It also runs
					// when no clone was found, so an empty search still ends the listener.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 2);
		} else {
			// The position is saved before the move, because afterwards the summoner's coordinates
			// are the clone's and the old spot would be lost.
			old_x = entity.func_226277_ct_();
			old_y = entity.func_226278_cu_();
			old_z = entity.func_226281_cx_();
			Entity _ent = entity;
			// Java evaluates all three arguments before the teleport runs, so each search still
			// centres on the summoner's original spot. The 22.5-block box contains the 20-block
			// box tested above, so it finds the same nearest clone. Example: summoner at (100, 64,
			// 100), clone at (110, 64, 100), and the summoner moves to (110, 64, 100).
			_ent.func_70634_a(((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
					new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
							entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)).func_226277_ct_(),
					((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
									entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)).func_226278_cu_(),
					((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
							new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
									entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
										}
									}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null)).func_226281_cx_());
			// A server player is also moved through its network connection, keeping its own yaw
			// and pitch. The empty set marks every coordinate as absolute. These searches now
			// centre on the summoner's new spot, where the clone sits at distance zero.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
						((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))
										.func_226277_ct_(),
						((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))
										.func_226278_cu_(),
						((Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
								new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
										entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
											}
										}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null))
										.func_226281_cx_(),
						_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
			// Searched from the summoner's new position, which equals the clone's, so the match is
			// the clone just swapped with, at distance zero, unless another clone shares that
			// exact spot.
			Entity _ent1 = (Entity) world.func_175647_a(CloneEntity.CustomEntity.class,
					new AxisAlignedBB(entity.func_226277_ct_() - 22.5, entity.func_226278_cu_() - 22.5, entity.func_226281_cx_() - 22.5,
							entity.func_226277_ct_() + 22.5, entity.func_226278_cu_() + 22.5, entity.func_226281_cx_() + 22.5), null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_())).findFirst().orElse(null);
			// The clone takes the saved position. In the example it moves to (100, 64, 100), which
			// completes the swap: the summoner and the clone have traded coordinates.
			_ent1.func_70634_a(old_x, old_y, old_z);
			// The same connection update is applied if the matched entity is a server player,
			// using the saved coordinates and the entity's current rotation.
			if (_ent1 instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent1).field_71135_a.func_175089_a(old_x, old_y, old_z, _ent1.field_70177_z, _ent1.field_70125_A, Collections.emptySet());
			}
		}
	}
}
