/*
 * Checks each spell book's effect when cast with the SpellUse key. A NextSkill press advances the
 * selected slot, using the book stores its spell there, the energy is written directly, and
 * SpellUse casts it, printing a "... used" chat line. Assertions read the energy left (the price
 * paid), blocks placed around the caster at y 4, the effects and health of summoned 10-health
 * mobs, clone and dog ownership, and particle counts after ticking. The two setup helpers differ:
 * cast sets energy and maximum to the same value and presses the key itself, while learn fixes the
 * maximum at 100, sets Control and leaves the press to the test.
 */
package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisenrenewed.block.DomainBlockBlock;
import net.mcreator.jujutsukaisenrenewed.potion.InfinityBarierPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.InverseEfPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.ShadowInvisPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.StillEffectPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;

/** The spell key casts the book's spell from the selected slot, and a slot no branch knows casts nothing. */
class SpellsTest extends ConsoleTest {
	/** Puts the book into slot 1, gives the player the energy and presses the spell key. */
	private String cast(String book, double energy) {
		// Output from the slot change and the book use is kept, so callers can search every
		// message the cast produced.
		String out = run("key NextSkill", "use " + book);
		vars().Cursed_Energy = energy;
		vars().max_cursed_energy = energy;
		return out + run("key SpellUse");
	}

	private Entity first(String type) {
		// Matches on the path of the entity type's registry name and returns the first match in
		// world order, or null.
		return host.world.entities.stream().filter(e -> e.func_200600_R().getRegistryName().func_110623_a().equals(type)).findFirst().orElse(null);
	}

	private String block(int x, int y, int z) {
		return host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName().func_110623_a();
	}

	private LivingEntity summon(String args) {
		run("summon " + args);
		// Relies on summon appending the new entity to the end of the world list.
		return (LivingEntity) host.world.entities.get(host.world.entities.size() - 1);
	}

	@Test
	void maximumMeteorDropsAFireballAlongTheFacing() {
		assertTrue(cast("maximum_meteor_book", 300).contains("[chat] Maximum Meteor used"));
		// Exactly 300 is both sufficient and fully spent.
		assertEquals(0, vars().Cursed_Energy, 1e-9, "exactly the price is enough, and all of it is spent");
		Entity ball = first("fireball");
		assertEquals(9, ball.func_226278_cu_(), 1e-9, "5 blocks above the caster");
		run("tick 2");
		// Two ticks move the ball past z 1 and below its start height.
		assertTrue(ball.func_226281_cx_() > 1 && ball.func_226278_cu_() < 9, "flies toward +z (yaw 0) and falls");
		run("tick 10");
		// Within ten more ticks the ball is gone and at least one explosion has been recorded.
		assertFalse(ball.func_70089_S());
		assertTrue(host.world.explosions > 0);
	}

	@Test
	void malevolentShrineBuildsTheShellAndSlashesOthersInside() {
		LivingEntity near = summon("yokai_weak"), far = summon("yokai_weak 0 0 30");
		assertTrue(cast("malevolent_shrine_book", 1200).contains("[chat] Malevolent Shrine used"));
		// The shrine costs 500 (1200 - 700), and the shell centres on the caster: roof at y 19,
		// walls 10 blocks out along x and z.
		assertEquals(700, vars().Cursed_Energy, 1e-9);
		assertEquals("domain_block", block(0, 19, 0), "roof 15 above");
		assertEquals("domain_block", block(10, 10, 0), "wall");
		// Existing stone inside the wall ring is left in place.
		assertEquals("stone", block(10, 2, 0), "only air becomes shell");
		assertEquals("domain_block", block(0, 10, -10), "wall");
		// The shrine block sits one block behind the caster at z -1.
		assertEquals("sukuna_shrine", block(0, 4, -1), "one block behind the caster");
		run("tick 80");
		// The 700 left after paying sets the per-wave damage at 10, which kills a 10-health mob in
		// one wave, while the mob 30 blocks away is untouched.
		assertFalse(near.func_70089_S(), "20 waves of 700/70 = 10 damage");
		assertEquals(10, far.func_110143_aJ(), 1e-9, "outside the 10-block reach");
		assertEquals(753, host.world.particleCounts.get("jujutsu_kaisen_renewed:slash"), "20 waves of size^1.5 slashes, size 1..20");
	}

	@Test
	void aSimpleDomainNearbyCancelsTheDomain() {
		LivingEntity guard = summon("yokai_weak 0 0 8");
		// A mob holding the simple domain effect 8 blocks away is enough to cancel the domain.
		guard.func_195064_c(new EffectInstance(SimpleDomainEfPotionEffect.potion, 200, 1, false, false));
		assertTrue(cast("malevolent_shrine_book", 600).contains("[chat] Malevolent Shrine used"));
		assertEquals(100, vars().Cursed_Energy, 1e-9, "the price is paid all the same");
		// Neither the roof nor the shrine is placed, and the guard takes no damage over the
		// following 80 ticks.
		assertEquals("air", block(0, 19, 0));
		assertEquals("air", block(0, 4, -1));
		run("tick 80");
		assertEquals(10, guard.func_110143_aJ(), 1e-9);
	}

	@Test
	void selfEmbodimentOfPerfectionHitsBurnsAndSlowsOthers() {
		LivingEntity mob = summon("yokai_weak 0 0 5");
		assertTrue(cast("self_embodiment_of_perfection_book", 1000).contains("[chat] Self-Embodiment of Perfection used"));
		assertEquals("domain_block", block(0, 19, 0));
		// 1000 - 500 leaves 500 energy, and 500 / 100 = 5 damage takes the mob from 10 to 5.
		assertEquals(5, mob.func_110143_aJ(), 1e-9, "500 left / 100");
		assertTrue(mob.func_70027_ad());
		assertNotNull(mob.func_70660_b(Effects.field_76421_d));
		run("tick 80");
		// 2870 is the sum of squares 1..20 (20·21·41/6), one wave per size.
		assertEquals(2870, host.world.particleCounts.get("jujutsu_kaisen_renewed:hand"), "20 waves of size^2 hands");
	}

	@Test
	void chimeraShadowGardenHidesTheCasterAndMarksOthers() {
		LivingEntity mob = summon("yokai_weak 0 0 5");
		assertTrue(cast("chimera_shadow_garden_book", 300).contains("[chat] Chimera Shadow Garden used"));
		// Exactly 300 is spent; the caster gets the shadow invisibility effect but not slowness,
		// while the mob gets slowness and a second effect.
		assertEquals(0, vars().Cursed_Energy, 1e-9);
		assertEquals("domain_block", block(0, 19, 0));
		assertNotNull(host.player.func_70660_b(ShadowInvisPotionEffect.potion));
		assertNull(host.player.func_70660_b(Effects.field_76421_d));
		assertNotNull(mob.func_70660_b(Effects.field_76421_d));
		assertNotNull(mob.func_70660_b(Effects.field_188423_x));
	}

	@Test
	void coffinOfTheIronMountainSetsOthersOnFire() {
		LivingEntity mob = summon("yokai_weak 0 0 5"), far = summon("yokai_weak 0 0 30");
		assertTrue(cast("coffin_of_the_iron_mountain_book", 500).contains("[chat] Coffin of the Iron Mountain used"));
		assertEquals("domain_block", block(0, 19, 0));
		assertTrue(mob.func_70027_ad());
		// Only the mob 5 blocks away burns; neither the one at 30 nor the caster does.
		assertFalse(far.func_70027_ad());
		assertFalse(host.player.func_70027_ad());
	}

	@Test
	void simpleDomainLastsByControlAndDoesNotStopTheCastersOwnDomain() {
		vars().Control = 2;
		assertTrue(cast("simple_domain_book", 100).contains("[chat] Simple Domain used"));
		// The simple domain costs exactly 100.
		assertEquals(0, vars().Cursed_Energy, 1e-9);
		assertEquals(100, host.player.func_70660_b(SimpleDomainEfPotionEffect.potion).func_76459_b(), "Control x 40 + 20");
		// The caster's own simple domain is still active here, yet the coffin cast right after
		// still builds its roof.
		run("key NextSkill", "use coffin_of_the_iron_mountain_book");
		vars().Cursed_Energy = 500;
		run("key SpellUse");
		assertEquals("domain_block", block(0, 19, 0));
	}

	@Test
	void divineDogSummonsAShadowDogTamedToTheCaster() {
		assertTrue(cast("divine_dog_book", 100).contains("[chat] Divine Dog used"));
		TameableEntity dog = (TameableEntity) first("shadow_dog");
		// The dog is owned by the caster, and the 100 paid is the whole price.
		assertEquals(host.player, dog.func_70902_q());
		assertEquals(0, vars().Cursed_Energy, 1e-9);
	}

	@Test
	void cloneWearsTheArmourAndSwapsPlacesOnTheNextCast() {
		run("wear unfiorm_chestplate");
		assertTrue(cast("clone_book", 140).contains("[chat] Clone used"));
		run("tick 2");
		TameableEntity clone = (TameableEntity) first("clone");
		assertEquals(host.player, clone.func_70902_q());
		assertEquals("unfiorm_chestplate", clone.func_184582_a(EquipmentSlotType.CHEST).func_77973_b().getRegistryName().func_110623_a());
		// The clone wears its own chestplate stack, not the player's object.
		assertNotSame(host.player.func_184582_a(EquipmentSlotType.CHEST), clone.func_184582_a(EquipmentSlotType.CHEST));
		assertEquals("Dev", clone.func_200200_C_().getString());
		run("tp 6 4 2");
		double cx = clone.func_226277_ct_(), cz = clone.func_226281_cx_();
		// A second cast swaps places: the player moves to the clone's spot and the clone to where
		// the player stood after the teleport (6, 2).
		assertTrue(run("key SpellUse").contains("[chat] Clone used"));
		assertEquals(cx, host.player.func_226277_ct_(), 1e-9);
		assertEquals(cz, host.player.func_226281_cx_(), 1e-9);
		assertEquals(6, clone.func_226277_ct_(), 1e-9);
		assertEquals(2, clone.func_226281_cx_(), 1e-9);
		// 140 covers two casts at 70; the tolerance allows for regrowth during the ticks in
		// between.
		assertEquals(0, vars().Cursed_Energy, 0.5, "70 for each cast");
		// Exactly one clone exists, so the second cast moved it rather than spawning another.
		assertEquals(1, host.world.entities.stream().filter(e -> e == clone || e.func_200600_R() == clone.func_200600_R()).count());
	}

	/** Puts the book's spell in slot 1 and gives the caster the energy and Control; the key is pressed by the test. */
	private void learn(String book, double energy, double control) {
		run("key NextSkill", "use " + book);
		vars().Cursed_Energy = energy;
		// The maximum is pinned at 100 whatever the energy, so formulas built on the maximum below
		// use 100.
		vars().max_cursed_energy = 100;
		vars().Control = control;
	}

	@Test
	void bloodManipulationCostsOneHealthThenHitsAlongTheLook() {
		learn("blood_manipulation_book", 370, 1);
		LivingEntity mob = summon("yokai_weak 0 0 3");
		assertTrue(run("key SpellUse").contains("[chat] Blood Manipulation used"));
		// Casting costs 70 energy (370 to 300) plus 1 health.
		assertEquals(300, vars().Cursed_Energy, 1e-9);
		assertEquals(19, host.player.func_110143_aJ(), 1e-4);
		run("tick 2");
		// The mob 3 blocks away is untouched after two ticks and loses 1 health on the third.
		assertEquals(10, mob.func_110143_aJ(), 1e-4);
		run("tick 1");
		assertEquals(9, mob.func_110143_aJ(), 1e-4);
	}

	@Test
	void blackFlashHitsOnSuccessAndCostsNothingOnFailure() {
		learn("black_flash_book", 1000, 1);
		LivingEntity mob = summon("yokai_weak 0 0 2");
		boolean hit = false, failed = false;
		// Success is random, so up to 60 casts are tried until both outcomes are seen; the mob is
		// reset to 10 health before each try.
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
		// Health goes from 5 to full 20 for exactly the 300 given.
		assertEquals(20, host.player.func_110143_aJ(), 1e-4);
		assertEquals(0, vars().Cursed_Energy, 1e-9);
	}

	@Test
	void boogieWoogieSwapsWithTheNearestMobWithinTwentyBlocks() {
		learn("boogie_woogie_book", 100, 0);
		LivingEntity far = summon("yokai_weak 21 0 0");
		// A mob 21 blocks away is out of range: the player does not move, but 30 energy is still
		// spent.
		run("key SpellUse");
		assertEquals(0, host.player.func_226277_ct_(), 1e-9);
		assertEquals(70, vars().Cursed_Energy, 1e-9);
		LivingEntity near = summon("yokai_weak 4 0 6");
		run("key SpellUse");
		// The mob at (4, 6) is in range; the player and the mob swap positions, while the far mob
		// stays at x 21.
		assertEquals(4, host.player.func_226277_ct_(), 1e-9);
		assertEquals(6, host.player.func_226281_cx_(), 1e-9);
		assertEquals(0, near.func_226281_cx_(), 1e-9);
		assertEquals(21, far.func_226277_ct_(), 1e-9);
	}

	@Test
	void infinityVoidBuildsTheShellAndHoldsOthersUnlessASimpleDomainStandsNear() {
		learn("infinity_void_book", 1000, 0);
		LivingEntity guard = summon("yokai_weak 0 0 5");
		guard.func_195064_c(new EffectInstance(SimpleDomainEfPotionEffect.potion, 1000, 0));
		// With a simple domain guard 5 blocks away, the first cast spends 500 but builds no shell.
		run("key SpellUse");
		assertEquals(500, vars().Cursed_Energy, 1e-9);
		assertFalse(host.world.func_180495_p(new BlockPos(0, 19, 0)).func_177230_c() == DomainBlockBlock.block);
		guard.func_195063_d(SimpleDomainEfPotionEffect.potion);
		run("key SpellUse");
		assertTrue(host.world.func_180495_p(new BlockPos(0, 19, 0)).func_177230_c() == DomainBlockBlock.block);
		// Once the effect is removed, a second cast builds the roof, slows the guard for 800 ticks
		// and keeps it from moving along z.
		assertEquals(800, guard.func_70660_b(Effects.field_76421_d).func_76459_b());
		double z = guard.func_226281_cx_();
		run("tick 20");
		assertEquals(z, guard.func_226281_cx_(), 1e-9);
	}

	@Test
	void inverseTogglesAndInfinityAndStillZoneLastByControl() {
		learn("inverse_book", 200, 2);
		run("key SpellUse");
		// With Control 2, inverse lasts 100 ticks (2 × 40 + 20), and a second press removes it;
		// together the two presses spend 50.
		assertEquals(100, host.player.func_70660_b(InverseEfPotionEffect.potion).func_76459_b());
		run("key SpellUse");
		assertFalse(host.player.func_70644_a(InverseEfPotionEffect.potion));
		assertEquals(150, vars().Cursed_Energy, 1e-9);
		run("use still_deffend_book", "key SpellUse");
		// With Control 2, the still zone lasts 80 ticks and infinity 100, and these two spend the
		// remaining 150 exactly.
		assertEquals(80, host.player.func_70660_b(StillEffectPotionEffect.potion).func_76459_b());
		run("use infinity_spell_book", "key SpellUse");
		assertEquals(100, host.player.func_70660_b(InfinityBarierPotionEffect.potion).func_76459_b());
		assertEquals(0, vars().Cursed_Energy, 1e-9);
	}

	@Test
	void lapseBlueAndHollowPurpleHurtWhatStandsOnTheirLine() {
		learn("lapse_blue_book", 450, 5);
		LivingEntity mob = summon("yokai_weak 0 0 3");
		run("key SpellUse", "tick 2");
		// The mob 3 blocks away takes nothing for two ticks and the hit lands on the third.
		assertEquals(10, mob.func_110143_aJ(), 1e-4);
		run("tick 1");
		// m = 100 * 0.1 = 10, c = 5: 10 - 100 / 20
		assertEquals(5, mob.func_110143_aJ(), 1e-4);
		run("tick 40", "use hollow_purple_book");
		vars().Cursed_Energy = 1000;
		vars().Control = 1;
		LivingEntity target = summon("yokai_weak 0 0 12");
		// Hollow purple leaves a mob 12 blocks away untouched for 60 ticks and hurts it within the
		// next 30.
		run("key SpellUse", "tick 60");
		assertEquals(10, target.func_110143_aJ(), 1e-4);
		run("tick 30");
		assertTrue(target.func_110143_aJ() < 10);
	}

	@Test
	void redTellsItsPowerAndBreaksTheGroundOnlyWithTechniqueExplosions() {
		learn("red_book", 550, 5);
		// Aiming 30 down makes the explosion land near the ground block at (0, 3, 2); with Control
		// 5 the printed power starts 6.666.
		run("look 0 30", "gamerule techniqueExplosions false");
		String out = run("key SpellUse");
		assertTrue(out.contains("[chat] power: 6.666"), out);
		run("tick 40");
		assertTrue(host.world.explosions > 0);
		BlockPos ground = new BlockPos(0, 3, 2);
		// An explosion happened but the ground block survives while techniqueExplosions is false.
		assertFalse(host.world.func_175623_d(ground));
		// 450 is exactly red's price; one less fails in the next test.
		vars().Cursed_Energy = 450;
		run("gamerule techniqueExplosions true", "key SpellUse", "tick 40");
		assertTrue(host.world.func_175623_d(ground));
	}

	@Test
	void tooLittleEnergyOrAnUnknownSlotCastsNothing() {
		learn("blood_manipulation_book", 69, 1);
		// With 69 energy the "used" line still prints, but health and energy are unchanged, so the
		// chat line alone does not prove a cast.
		assertTrue(run("key SpellUse").contains("[chat] Blood Manipulation used"));
		assertEquals(20, host.player.func_110143_aJ(), 1e-4);
		assertEquals(69, vars().Cursed_Energy, 1e-9);
		run("use red_book");
		vars().Cursed_Energy = 449;
		// At 449 red only prints its chat line.
		assertEquals("[chat] red used\n", run("key SpellUse"));
		// A slot name no branch knows prints the line and does nothing else.
		vars().slot1 = "Domain Expansion";
		assertEquals("[chat] Domain Expansion used\n", run("key SpellUse"));
		// The next slot is empty, so the key prints an empty spell name; energy stays 449
		// throughout.
		assertEquals("[actionbar] slot 2.0\n[chat]  used\n", run("key NextSkill", "key SpellUse"));
		assertEquals(449, vars().Cursed_Energy, 1e-9);
	}
}
