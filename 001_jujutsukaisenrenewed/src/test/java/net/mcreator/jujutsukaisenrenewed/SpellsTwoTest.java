package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisenrenewed.block.DomainBlockBlock;
import net.mcreator.jujutsukaisenrenewed.potion.InfinityBarierPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.InverseEfPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.StillEffectPotionEffect;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;

/** Issue 8, jobs 6 to 10: the spells from Blood Manipulation to hollow purple, and a slot no branch knows. */
class SpellsTwoTest extends ConsoleTest {
	/** Puts the book's spell in slot 1 and gives the caster the energy and Control; the key is pressed by the test. */
	private void learn(String book, double energy, double control) {
		run("key NextSkill", "use " + book);
		vars().Cursed_Energy = energy;
		vars().max_cursed_energy = 100;
		vars().Control = control;
	}

	private LivingEntity summon(String type, String offset) {
		run("summon " + type + " " + offset);
		return (LivingEntity) host.world.entities.get(host.world.entities.size() - 1);
	}

	@Test
	void bloodManipulationCostsOneHealthThenHitsAlongTheLook() {
		learn("blood_manipulation_book", 370, 1);
		LivingEntity mob = summon("yokai_weak", "0 0 3");
		assertTrue(run("key SpellUse").contains("[chat] Blood Manipulation used"));
		assertEquals(300, vars().Cursed_Energy, 1e-9);
		assertEquals(19, host.player.func_110143_aJ(), 1e-4);
		run("tick 2");
		assertEquals(10, mob.func_110143_aJ(), 1e-4);
		run("tick 1");
		assertEquals(9, mob.func_110143_aJ(), 1e-4);
	}

	@Test
	void blackFlashHitsOnSuccessAndCostsNothingOnFailure() {
		learn("black_flash_book", 1000, 1);
		LivingEntity mob = summon("yokai_weak", "0 0 2");
		boolean hit = false, failed = false;
		for (int i = 0; i < 60 && !(hit && failed); i++) {
			mob.func_70606_j(10);
			double before = vars().Cursed_Energy;
			String out = run("key SpellUse");
			if (out.contains("[actionbar] Black Flash Failed")) {
				failed = true;
				assertEquals(before, vars().Cursed_Energy, 1e-9);
				assertEquals(10, mob.func_110143_aJ(), 1e-4);
			} else {
				hit = true;
				assertEquals(before - 50, vars().Cursed_Energy, 1e-9);
				// d = 100 * 0.1 = 10, 2.5 * (10 - 100 / 12)
				assertEquals(10 - 2.5 * (10 - 100.0 / 12), mob.func_110143_aJ(), 1e-4);
			}
		}
		assertTrue(hit && failed);
	}

	@Test
	void reverseHealingRestoresFullHealth() {
		learn("reverse_healing_book", 300, 0);
		host.player.func_70606_j(5);
		run("key SpellUse");
		assertEquals(20, host.player.func_110143_aJ(), 1e-4);
		assertEquals(0, vars().Cursed_Energy, 1e-9);
	}

	@Test
	void boogieWoogieSwapsWithTheNearestMobWithinTwentyBlocks() {
		learn("boogie_woogie_book", 100, 0);
		LivingEntity far = summon("yokai_weak", "21 0 0");
		run("key SpellUse");
		assertEquals(0, host.player.func_226277_ct_(), 1e-9);
		assertEquals(70, vars().Cursed_Energy, 1e-9);
		LivingEntity near = summon("yokai_weak", "4 0 6");
		run("key SpellUse");
		assertEquals(4, host.player.func_226277_ct_(), 1e-9);
		assertEquals(6, host.player.func_226281_cx_(), 1e-9);
		assertEquals(0, near.func_226281_cx_(), 1e-9);
		assertEquals(21, far.func_226277_ct_(), 1e-9);
	}

	@Test
	void infinityVoidBuildsTheShellAndHoldsOthersUnlessASimpleDomainStandsNear() {
		learn("infinity_void_book", 1000, 0);
		LivingEntity guard = summon("yokai_weak", "0 0 5");
		guard.func_195064_c(new EffectInstance(SimpleDomainEfPotionEffect.potion, 1000, 0));
		run("key SpellUse");
		assertEquals(500, vars().Cursed_Energy, 1e-9);
		assertFalse(host.world.func_180495_p(new BlockPos(0, 19, 0)).func_177230_c() == DomainBlockBlock.block);
		guard.func_195063_d(SimpleDomainEfPotionEffect.potion);
		run("key SpellUse");
		assertTrue(host.world.func_180495_p(new BlockPos(0, 19, 0)).func_177230_c() == DomainBlockBlock.block);
		assertEquals(800, guard.func_70660_b(Effects.field_76421_d).func_76459_b());
		double z = guard.func_226281_cx_();
		run("tick 20");
		assertEquals(z, guard.func_226281_cx_(), 1e-9);
	}

	@Test
	void inverseTogglesAndInfinityAndStillZoneLastByControl() {
		learn("inverse_book", 200, 2);
		run("key SpellUse");
		assertEquals(100, host.player.func_70660_b(InverseEfPotionEffect.potion).func_76459_b());
		run("key SpellUse");
		assertFalse(host.player.func_70644_a(InverseEfPotionEffect.potion));
		assertEquals(150, vars().Cursed_Energy, 1e-9);
		run("use still_deffend_book", "key SpellUse");
		assertEquals(80, host.player.func_70660_b(StillEffectPotionEffect.potion).func_76459_b());
		run("use infinity_spell_book", "key SpellUse");
		assertEquals(100, host.player.func_70660_b(InfinityBarierPotionEffect.potion).func_76459_b());
		assertEquals(0, vars().Cursed_Energy, 1e-9);
	}

	@Test
	void lapseBlueAndHollowPurpleHurtWhatStandsOnTheirLine() {
		learn("lapse_blue_book", 450, 5);
		LivingEntity mob = summon("yokai_weak", "0 0 3");
		run("key SpellUse", "tick 2");
		assertEquals(10, mob.func_110143_aJ(), 1e-4);
		run("tick 1");
		// m = 100 * 0.1 = 10, c = 5: 10 - 100 / 20
		assertEquals(5, mob.func_110143_aJ(), 1e-4);
		run("tick 40", "use hollow_purple_book");
		vars().Cursed_Energy = 1000;
		vars().Control = 1;
		LivingEntity target = summon("yokai_weak", "0 0 12");
		run("key SpellUse", "tick 60");
		assertEquals(10, target.func_110143_aJ(), 1e-4);
		run("tick 30");
		assertTrue(target.func_110143_aJ() < 10);
	}

	@Test
	void redTellsItsPowerAndBreaksTheGroundOnlyWithTechniqueExplosions() {
		learn("red_book", 550, 5);
		run("look 0 30", "gamerule techniqueExplosions false");
		String out = run("key SpellUse");
		assertTrue(out.contains("[chat] power: 6.666"), out);
		run("tick 40");
		assertTrue(host.world.explosions > 0);
		BlockPos ground = new BlockPos(0, 3, 2);
		assertFalse(host.world.func_175623_d(ground));
		vars().Cursed_Energy = 450;
		run("gamerule techniqueExplosions true", "key SpellUse", "tick 40");
		assertTrue(host.world.func_175623_d(ground));
	}

	@Test
	void tooLittleEnergyOrAnUnknownSlotCastsNothing() {
		learn("blood_manipulation_book", 69, 1);
		assertTrue(run("key SpellUse").contains("[chat] Blood Manipulation used"));
		assertEquals(20, host.player.func_110143_aJ(), 1e-4);
		assertEquals(69, vars().Cursed_Energy, 1e-9);
		run("use red_book");
		vars().Cursed_Energy = 449;
		assertEquals("[chat] red used\n", run("key SpellUse"));
		vars().slot1 = "Domain Expansion";
		assertEquals("[chat] Domain Expansion used\n", run("key SpellUse"));
		assertEquals("[actionbar] slot 2.0\n[chat]  used\n", run("key NextSkill", "key SpellUse"));
		assertEquals(449, vars().Cursed_Energy, 1e-9);
	}
}
