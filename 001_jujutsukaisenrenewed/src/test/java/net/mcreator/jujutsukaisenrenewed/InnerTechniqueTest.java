/*
 * Tests the inner-technique key end to end. Each test earns or writes a technique into the
 * player's variables, presses the key through the console, then ticks and checks where the player
 * ended up, the mob's health and motion, and how many trail particles were drawn. techniqueDamage
 * recomputes the expected hit from Control and max_cursed_energy, and firstHit measures the real
 * one, so every attack is checked against the formula.
 */
package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/** The X key uses the inner technique the player acquired. */
class InnerTechniqueTest extends ConsoleTest {
	/**
	 * Trail particle id; the travel tests expect 5 of it per step of the trail.
	 */
	static final String TRAIL = "jujutsu_kaisen_renewed:travel_par";

	LivingEntity mob() {
		// Only living non-player entities pass, so after a test calls func_70106_y on one mob the
		// next summoned mob is the one found.
		return (LivingEntity) host.world.entities.stream().filter(e -> !(e instanceof PlayerEntity) && e.func_70089_S()).findFirst().get();
	}

	/** d - d*d/(2*Control+d) with d = max_cursed_energy * 0.1 */
	double techniqueDamage() {
		double d = vars().max_cursed_energy * 0.1;
		// Control 10, max 100: d = 10, 10 - 100 / 30 ≈ 6.667. Control 0 gives d - d = 0, and max 0
		// gives d = 0, so either stat at zero means no damage.
		return d - d * d / (2 * vars().Control + d);
	}

	/** Ticks one at a time until the mob is first hurt; returns the damage of that one hit. */
	double firstHit() {
		LivingEntity mob = mob();
		// Stops at the first tick with lost health so later hits are not added into the result;
		// gives up after 40 ticks.
		for (int i = 0; i < 40; i++) {
			run("tick");
			if (mob.func_110143_aJ() < mob.func_110138_aP())
				return mob.func_110138_aP() - mob.func_110143_aJ();
		}
		// fail throws, so this return only satisfies the double return type.
		return fail("the mob was never hit");
	}

	void setTech(String tech, double control, double max) {
		vars().inner_tech = tech;
		vars().Control = control;
		vars().max_cursed_energy = max;
	}

	@Test
	void travelTechniqueIsAcquiredBySprintingAndMovesThePlayerThenHitsAlongTheTrail() {
		// The doll and the cursed object make Control and max energy above zero, so
		// techniqueDamage is not 0.
		run("use training_doll", "use cursed_object_low");
		assertTrue(vars().Control > 0 && vars().max_cursed_energy > 0);
		assertTrue(run("sprint on", "tick 5", "sprint off").contains("You acquired Inner Technique, press X to use it"));
		assertEquals("travel_", vars().inner_tech);
		// The mob stands 25 blocks ahead, past the 20 blocks the player moves.
		run("summon yokai_weak 0 0 25", "key InnerTechnique");
		// 20 + Control / 5 blocks along the look, once (not a second time from the new spot)
		assertEquals(20, host.player.func_226281_cx_(), 1e-9);
		assertEquals(0, host.player.func_226277_ct_(), 1e-9);
		assertEquals(techniqueDamage(), firstHit(), 1e-4);
		run("tick 40");
		// Control is tiny here, so (int) (20 + Control / 5) is 20 steps of 5 particles.
		assertEquals(20 * 5, host.world.particleCounts.get(TRAIL));
	}

	@Test
	void travelStopsAtTheFirstBlockAndControlLengthensTheTrail() {
		// A stone block 10 blocks ahead on the travel line.
		host.world.func_175656_a(new BlockPos(0, 5, 10), Blocks.field_150348_b.func_176223_P());
		setTech("travel_", 10, 100);
		run("key X");
		// in the block before the stone, not inside it
		assertEquals(9, host.player.func_226281_cx_(), 1e-9);
		run("tick 30");
		// (int) (20 + 10 / 5) = 22 steps of 5 particles
		assertEquals(22 * 5, host.world.particleCounts.get(TRAIL));
	}

	@Test
	void destroyCreateAndAbsorbtionRunTheirAttacks() {
		setTech("destroy_", 10, 100);
		run("summon yokai_weak", "key InnerTechnique");
		assertEquals(techniqueDamage(), firstHit(), 1e-4);
		Vector3d flung = mob().func_213322_ci();
		// destroy flings the mob with no negative motion component and not all three zero.
		assertTrue(flung.field_72450_a >= 0 && flung.field_72448_b >= 0 && flung.field_72449_c >= 0 && flung.field_72450_a + flung.field_72448_b + flung.field_72449_c > 0, flung.toString());
		assertEquals(0, host.player.func_226281_cx_(), 1e-9);
		mob().func_70106_y();
		run("tick 30");

		vars().inner_tech = "create_";
		// create copies the caster's motion onto the mob, so the caster gets a known motion first.
		host.player.func_213293_j(0.25, 0, -0.5);
		run("summon yokai_weak", "key InnerTechnique");
		assertEquals(techniqueDamage(), firstHit(), 1e-4);
		Vector3d motion = mob().func_213322_ci(), caster = host.player.func_213322_ci();
		assertEquals(caster.field_72450_a, motion.field_72450_a, 1e-9);
		assertEquals(caster.field_72448_b, motion.field_72448_b, 1e-9);
		assertEquals(caster.field_72449_c, motion.field_72449_c, 1e-9);
		mob().func_70106_y();
		run("tick 30");

		vars().inner_tech = "absorbtion_";
		// absorbtion heals the caster by the damage dealt; starting at 5 leaves room below maximum
		// health to see it.
		host.player.func_70606_j(5);
		run("summon yokai_weak", "key InnerTechnique");
		double dealt = firstHit();
		assertEquals(techniqueDamage(), dealt, 1e-4);
		assertEquals(5 + dealt, host.player.func_110143_aJ(), 1e-4);
	}

	@Test
	void noTechniqueDoesNothing() {
		setTech("", 10, 100);
		String out = run("summon yokai_weak", "key InnerTechnique", "tick 30");
		assertFalse(out.contains("error"), out);
		// 10 is the yokai's full health, so this shows no hit landed.
		assertEquals(10, mob().func_110143_aJ(), 1e-9);
		assertEquals(0, host.player.func_226281_cx_(), 1e-9);
		assertTrue(host.world.particleCounts.isEmpty(), host.world.particleCounts.toString());
	}

	@Test
	void noControlOrNoMaximumDealsNoDamage() {
		// Each pair is {Control, max energy}; one of them zero makes the damage 0.
		for (double[] stats : new double[][] { { 0, 100 }, { 10, 0 } }) {
			setTech("destroy_", stats[0], stats[1]);
			run("summon yokai_weak", "key InnerTechnique", "tick 30");
			assertEquals(10, mob().func_110143_aJ(), 1e-9);
			mob().func_70106_y();
			run("tick");
		}
	}
}
