/*
 * Registers the boolean game rule "techniqueExplosions" in the MISC category, true by default; the
 * static key is what other code passes to read the rule.
 */
package net.mcreator.jujutsukaisenrenewed.world;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.world.GameRules;

/**
 * When true, the techniques' explosions break blocks.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class TechniqueexplosionsGameRule extends JujutsuKaisenRenewedModElements.ModElement {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("techniqueExplosions", GameRules.Category.MISC,
			GameRules.BooleanValue.func_223568_b(true));

	public TechniqueexplosionsGameRule(JujutsuKaisenRenewedModElements instance) {
		super(instance, 331);
	}
}
