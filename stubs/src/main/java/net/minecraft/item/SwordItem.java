// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.SwordItem, a weapon of a tool tier.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;

public class SwordItem extends Item {
	private final float attackDamage;

	/** attackSpeed only changes the swing cooldown in the real game, which the host does not have. */
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(properties.func_200915_b(tier.func_200926_a()));
		this.attackDamage = attackDamage + tier.func_200929_c();
	}

	/** A hit wears the sword by 1. */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// The game's callback plays the main-hand break animation; this one does nothing.
		stack.func_222118_a(1, attacker, e -> {
		});
		return true;
	}

	@Override
	public float hostAttackDamage() {
		return attackDamage;
	}
}
