// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an entity with health, attributes, effects, equipment, armour and an item in use.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private static final EquipmentSlotType[] ARMOR_SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
	/** prevRenderYawOffset, rotationYawHead, prevRotationYawHead */
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	private final AttributeModifierMap baseAttributes;
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private final NonNullList<ItemStack> hands = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armor = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private float health;
	private boolean dead;
	private DamageSource lastDamageSource;
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private int arrowCount;
	private Hand activeHand = Hand.MAIN_HAND;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
		baseAttributes = map != null ? map : MobEntity.func_233666_p_().func_233813_a_();
		health = func_110138_aP();
	}

	/** getAttribute(attribute): made from the type's attributes, or the attribute's default */
	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(baseAttributes.func_233804_a_(a)));
	}

	/** getAttributeValue(attribute) */
	public double func_233637_b_(Attribute attribute) {
		return func_110148_a(attribute).func_111126_e();
	}

	/** getHealth() / getMaxHealth() / setHealth(h) */
	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/** getCreatureAttribute() */
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/** getHurtSound(source) / getDeathSound(): the stand-in plays no sounds */
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	/** canAttack(target) */
	public boolean func_213336_c(LivingEntity target) {
		return true;
	}

	/** attackEntityFrom(source, amount): armour absorbs what it can (unless the source bypasses armour); health 0 is death */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike the game, this has no hurt cooldown, Resistance, enchantment protection,
		// absorption or Forge hurt events. Only the armour step follows the game's formula.
		if (!func_70089_S() || dead)
			return false;
		if (source.func_76346_g() instanceof LivingEntity)
			func_70604_c((LivingEntity) source.func_76346_g());
		if (!source.func_76363_c()) {
			float armorValue = func_70658_aO();
			float toughness = (float) func_233637_b_(Attributes.field_233827_j_);
			float absorbed = Math.min(20.0F, Math.max(armorValue * 0.2F, armorValue - amount / (2.0F + toughness / 4.0F)));
			amount = amount * (1.0F - absorbed / 25.0F);
		}
		lastDamageSource = source;
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	/** onDeath(source): a dead mob leaves the world; a dead player stays with health 0 */
	public void func_70645_a(DamageSource source) {
		// The game posts LivingDeathEvent, drops loot and removes a mob only after its 20-tick
		// death animation. Here the mob leaves at once.
		if (dead)
			return;
		dead = true;
		if (!(this instanceof PlayerEntity))
			func_70106_y();
	}

	/** getRevengeTarget() / setRevengeTarget(entity) / getRevengeTimer() */
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(LivingEntity target) {
		revengeTarget = target;
		revengeTimer = field_70173_aa;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	/** getArrowCountInEntity() / setArrowCountInEntity(n) */
	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	/** addPotionEffect(effect): a new effect, or the stronger / longer one of the two */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old == null) {
			effects.put(effect.func_188419_a(), effect);
			return true;
		}
		return old.func_199308_a(effect);
	}

	/** removePotionEffect(effect) */
	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	/** getActivePotionEffects() */
	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	/** isPotionActive(effect) / getActivePotionEffect(effect) */
	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	@Override
	public boolean func_82150_aj() {
		return super.func_82150_aj() || func_70644_a(Effects.field_76441_p);
	}

	/** Speed (+20 % a level) and Slowness (-15 % a level) on walking; Slowness 255 holds the entity in place. */
	public double hostSpeedFactor() {
		double f = 1.0;
		if (func_70644_a(Effects.field_76424_c))
			f *= 1.0 + 0.2 * (func_70660_b(Effects.field_76424_c).func_76458_c() + 1);
		if (func_70644_a(Effects.field_76421_d))
			f *= 1.0 - 0.15 * (func_70660_b(Effects.field_76421_d).func_76458_c() + 1);
		return Math.max(0.0, f);
	}

	/** getItemStackFromSlot(slot) / setItemStackToSlot(slot, stack) */
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND || slot == EquipmentSlotType.OFFHAND)
			return hands.get(slot.func_188454_b());
		return armor.get(slot.func_188454_b());
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND || slot == EquipmentSlotType.OFFHAND)
			hands.set(slot.func_188454_b(), stack);
		else
			armor.set(slot.func_188454_b(), stack);
	}

	/** getHeldItemMainhand() / getHeldItemOffhand() / getHeldItem(hand) / setHeldItem(hand, stack) */
	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** getTotalArmorValue(): ARMOR plus each armour piece worn in its own slot */
	public int func_70658_aO() {
		// The game counts worn armour only through ARMOR attribute modifiers, while this stub adds
		// each piece's value directly.
		double value = func_233637_b_(Attributes.field_233826_i_);
		for (EquipmentSlotType slot : ARMOR_SLOTS) {
			Item item = func_184582_a(slot).func_77973_b();
			if (item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == slot)
				value += ((ArmorItem) item).func_200881_e();
		}
		return MathHelper.func_76128_c(value);
	}

	/** sendBreakAnimation(hand): the break particles are not drawn by the stand-in */
	public void func_213334_d(Hand hand) {
	}

	/** setActiveHand(hand): starts using the held item for its use duration */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		// Unlike the game, no Forge use-start event is posted here, so nothing can change the
		// duration.
		if (!stack.func_190926_b() && !func_184587_cr()) {
			activeItemStack = stack;
			activeItemStackUseCount = stack.func_77988_m();
			activeHand = hand;
		}
	}

	/** isHandActive() / getActiveHand() / getActiveItemStack() / getItemInUseCount() */
	public boolean func_184587_cr() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/** resetActiveHand() */
	public void func_184602_cy() {
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
	}

	/** onItemUseFinish(): the use ran its full duration */
	protected void func_71036_o() {
		ItemStack result = activeItemStack.func_77950_b(field_70170_p, this);
		if (result != activeItemStack)
			func_184611_a(activeHand, result);
		func_184602_cy();
	}

	/** onFoodEaten(world, stack): one item of the stack is eaten (creative players keep it) */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		// The game also plays the eating sound and applies the food's effects, while this stub
		// only shrinks the stack.
		if (stack.func_77973_b().func_219971_r()) {
			if (!(this instanceof PlayerEntity) || !((PlayerEntity) this).func_184812_l_())
				stack.func_190918_g(1);
		}
		return stack;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!func_70089_S())
			return;
		if (func_184587_cr()) {
			if (func_184586_b(activeHand).func_77973_b() != activeItemStack.func_77973_b())
				func_184602_cy();
			else if (--activeItemStackUseCount == 0)
				func_71036_o();
		}
		func_70636_d();
	}

	/** baseTick(): effects count down, revenge is forgotten after 100 ticks, health 0 is death */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		for (EffectInstance effect : new ArrayList<>(effects.values()))
			if (!effect.func_76455_a(this) && effects.get(effect.func_188419_a()) == effect)
				effects.remove(effect.func_188419_a());
		if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100))
			revengeTarget = null;
		if (health <= 0 && !dead)
			func_70645_a(lastDamageSource != null ? lastDamageSource : DamageSource.field_76377_j);
	}

	/** livingTick(): a rider sits on its mount; others fall, walk and slide */
	public void func_70636_d() {
		if (func_184187_bx() != null) {
			func_184187_bx().func_184232_k(this);
			return;
		}
		Vector3d motion = func_213322_ci();
		if (hostSpeedFactor() <= 0)
			motion = new Vector3d(0, motion.field_72448_b, 0);
		motion = motion.func_72441_c(0, -0.08, 0);
		hostMove(motion.func_178787_e(hostWalk()));
		double slip = field_70122_E ? 0.546 : 0.91;
		double mx = motion.field_72450_a * slip, mz = motion.field_72449_c * slip;
		func_213293_j(Math.abs(mx) < 0.003 ? 0 : mx, field_70122_E ? 0 : motion.field_72448_b * 0.98, Math.abs(mz) < 0.003 ? 0 : mz);
	}

	/** This tick's own step (mobs walk toward their goal's target). */
	protected Vector3d hostWalk() {
		return Vector3d.field_186680_a;
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		nbt.func_74780_a("Health", health);
	}
}
