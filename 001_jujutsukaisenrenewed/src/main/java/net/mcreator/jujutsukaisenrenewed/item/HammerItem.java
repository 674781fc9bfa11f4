/*
 * Defines a durable ranged weapon and the projectile entity it fires, and queues both for
 * registration through the mod's element lists. The item is held like a bow, and when the player
 * releases it on the server, the static shoot method spawns a projectile along the player's look
 * direction. That projectile cannot be picked up, and the shot wears the item by one point. The
 * projectile renders as the nail item and runs HammerBulletHitsLivingEntityProcedure with the
 * world and the struck entity on each entity hit. It removes itself as soon as it lands in a
 * block, and a second shoot overload aims at a given target instead of the look direction.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.entity.renderer.HammerRenderer;
import net.mcreator.jujutsukaisenrenewed.itemgroup.CursedWeaponsItemGroup;
import net.mcreator.jujutsukaisenrenewed.procedures.HammerBulletHitsLivingEntityProcedure;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@JujutsuKaisenRenewedModElements.ModElement.Tag
public class HammerItem extends JujutsuKaisenRenewedModElements.ModElement {
	@ObjectHolder("jujutsu_kaisen_renewed:hammer")
	public static final Item block = null;
	/**
	 * Projectile type shared by both shoot methods and by the packet constructor: a 0.5 by 0.5
	 * MISC entity tracked within 64 blocks, synced every tick with velocity updates, and built on
	 * the client through the custom factory.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f).func_206830_a("projectile_hammer").setRegistryName("projectile_hammer"));
	public HammerItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 41);
		// Registers the renderer's handler on the mod event bus when this element is constructed.
		FMLJavaModLoadingContext.get().getModEventBus().register(new HammerRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Suppliers defer building the item and adding the entity type until the element lists are
		// processed.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Max damage 500 gives the weapon 500 shots, since each release costs one point.
			super(new Item.Properties().func_200916_a(CursedWeaponsItemGroup.tab).func_200918_c(500));
			setRegistryName("hammer");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use; nothing is fired here, the shot happens when use stops.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent(
					"Can shoots nails that can be detonaited with straw doll"));
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks keeps the use going until the player lets go, as with a bow.
			return 72000;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Always draws the enchantment glint.
			return true;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Shots are spawned only on the server and only for players; any other entity
			// releasing the item fires nothing.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
            ServerPlayerEntity entity =(ServerPlayerEntity) entityLiving;

            double posx = entity.func_226277_ct_();
            double posy = entity.func_226278_cu_();
            double posz = entity.func_226281_cx_();
			// Fixed power 1, damage 1 and knockback 0, so the shot speed is the same however long
			// the item was held, since timeLeft is not read.
			ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 1f, 0);
			// Wears the stack by one; if it breaks, the break animation is sent for the hand that
			// was using it.
			itemstack.func_222118_a(1, entity, e -> {
						e.func_213334_d(entity.func_184600_cs());
			});
            // Set after spawning so the projectile can never be picked up as an item.
            entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
		}

	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side constructor called by the custom client factory; it ignores the packet and
		 * uses the shared arrow type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Renders as the nail item.
			return new ItemStack(NailItem.block);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Empty arrow stack, so this projectile yields no item.
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			// After the base hit handling, lowers the hit entity's stuck-arrow count by one, e.g.
			// 3 becomes 2.
			super.func_184548_a(entity);
            double arrowCount = entity.func_85035_bI()-1.;
            entity.func_85034_r((int) arrowCount);
        }

		@Override
		public void func_213868_a(EntityRayTraceResult entityRayTraceResult) {
			// Base hit handling (damage, knockback) runs before the procedure, which receives only
			// the world and the struck entity.
			super.func_213868_a(entityRayTraceResult);
			Entity entity = entityRayTraceResult.func_216348_a();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			World world = this.field_70170_p;
			Entity sourceentity = this.func_234616_v_();
			Entity immediatesourceentity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				HammerBulletHitsLivingEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// Removes the projectile on the first tick it is in a block, so it never lingers stuck
			// in the ground.
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			Entity sourceentity = this.func_234616_v_();
			Entity immediatesourceentity = this;
			if (this.field_70254_i) {{
                    this.func_70106_y();
                }
            }
		}

	}

    /**
     * Fires along the shooter's look vector with speed power × 2 and no spread. The entity is made
     * silent, then one arrow-shoot sound plays at the shooter with pitch 1/(r×0.5+1)+power/2; for
     * r = 0.5 and power 1 that is 1/1.25+0.5 = 1.3.
     */
    public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		HammerItem.ArrowCustomEntity entityarrow = new HammerItem.ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b,
				entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aimed shot from entity toward target with speed 2, spread 12, damage 1 and no knockback; a
	 * fresh Random sets the sound pitch, which falls between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
        // Aim height is 1.1 below the target's eye level.
        double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
        double d2 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The vertical part adds 0.2 times the horizontal distance to lift the arc; a target 10
		// blocks east at the aimed height gives d1 = 10, d2 = 0 and an extra 2 upward.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_()+ (double)MathHelper.func_76133_a(d1 * d1 + d2 * d2) * 0.2F, d2, 2, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
