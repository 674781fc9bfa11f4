package net.mcreator.jujutsukaisenrenewed.world;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.world.GameRules;

/**
 * When true, eating a Sukuna finger hurts a player who is not a vessel; off by default, since
 * nothing makes a player a vessel.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class NeedBeVesselGameRule extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Worlds store the value under "needBeVessel". Renaming the key makes saved worlds fall back
	 * to the default false.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("needBeVessel", GameRules.Category.PLAYER,
			GameRules.BooleanValue.func_223568_b(false));

	public NeedBeVesselGameRule(JujutsuKaisenRenewedModElements instance) {
		super(instance, 330);
	}
}
