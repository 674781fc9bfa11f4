// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a player: inventory, chat and action bar, cooldowns, food, game mode, melee attack.
package net.minecraft.entity.player;

import java.util.UUID;

import host.Out;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	/** inventory */
	public final PlayerInventory field_71071_by = new PlayerInventory();
	private final String name;
	private final CooldownTracker cooldowns = new CooldownTracker();
	private final FoodStats foodStats = new FoodStats();
	private GameType gameType = GameType.SURVIVAL;

	public PlayerEntity(World world, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		// This uses the game's offline-mode UUID scheme, except that getBytes() here uses the
		// platform's default charset where the game uses UTF-8.
		func_184221_a(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()));
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	/** The hands and armour slots are the inventory's. */
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/** sendStatusMessage(text, actionBar) */
	public void func_146105_b(ITextComponent text, boolean actionBar) {
		Out.println((actionBar ? "[actionbar] " : "[chat] ") + text.getString());
	}

	/** getCooldownTracker() */
	public CooldownTracker func_184811_cZ() {
		return cooldowns;
	}

	/** canEat(ignoreHunger) */
	public boolean func_71043_e(boolean ignoreHunger) {
		return ignoreHunger || func_184812_l_() || foodStats.func_75121_c();
	}

	/** onFoodEaten(world, stack): the food fills the food stats */
	@Override
	public ItemStack func_213357_a(World world, ItemStack stack) {
		foodStats.func_221410_a(stack.func_77973_b(), stack);
		return super.func_213357_a(world, stack);
	}

	/** setGameType(type) / isCreative() / isSpectator() */
	public void func_71033_a(GameType gameType) {
		this.gameType = gameType;
	}

	public boolean func_184812_l_() {
		return gameType == GameType.CREATIVE;
	}

	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	/** Creative and spectator players take no damage. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// This stub blocks every damage source for creative players, while the game still lets
		// through damage that ignores creative mode, such as the void.
		if (func_184812_l_() || func_175149_v())
			return false;
		return super.func_70097_a(source, amount);
	}

	/** attackTargetEntityWithCurrentItem(target): 1 + the held item's attack damage as player damage; a hurt living target runs the item's hit hook */
	public void func_71059_n(Entity target) {
		ItemStack stack = func_184614_ca();
		// There is no attack-cooldown scaling, critical hit, sweep or enchantment bonus here,
		// though the game's player attack applies all of them.
		float damage = 1.0F + (stack.func_190926_b() ? 0.0F : stack.func_77973_b().hostAttackDamage());
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof LivingEntity && !stack.func_190926_b())
			stack.func_77961_a((LivingEntity) target, this);
	}

	/** Cooldowns tick with the player. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldowns.func_185144_a();
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		nbt.func_74768_a("playerGameType", gameType.func_77148_a());
		foodStats.func_75117_b(nbt);
		nbt.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
	}
}
