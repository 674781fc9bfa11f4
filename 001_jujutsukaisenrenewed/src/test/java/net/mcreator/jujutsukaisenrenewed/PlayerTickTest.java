/*
 * Drives the console host with commands and ticks to check the player's per-tick rules: cursed
 * energy drain while focusing and its later regrowth, the slow rise of the maximum, the
 * advancement threshold, the travel inner technique picked up by sprinting, chat taunts, Six Eyes
 * particles and what eating Sukuna fingers does. Tests set up state either through run commands or
 * by writing vars() fields directly. They then advance ticks and read variables, entity state,
 * particle counts or the command output.
 */
package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisenrenewed.entity.SukunaEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.Effects;

/** The player's tick (energy, focus, advancement, inner technique, taunts, Six Eyes) and the Sukuna finger. */
class PlayerTickTest extends ConsoleTest {
	/**
	 * Fragment of the status output that appears once powerfull_foe has been granted; tests only
	 * look for it as a substring.
	 */
	private static final String ADV = "advancements: [jujutsu_kaisen_renewed:powerfull_foe]";

	/**
	 * Returns the first Sukuna entity in the world list that passes func_70089_S, or null; tests
	 * read null as "Sukuna has not appeared" or "Sukuna is gone".
	 */
	private SukunaEntity.CustomEntity sukuna() {
		for (Entity e : host.world.entities)
			if (e instanceof SukunaEntity.CustomEntity && e.func_70089_S())
				return (SukunaEntity.CustomEntity) e;
		return null;
	}

	private int particles(String type) {
		// A particle type that was never spawned reads as 0 rather than null, so counts can be
		// added and compared directly.
		return host.world.particleCounts.getOrDefault("jujutsu_kaisen_renewed:" + type, 0);
	}

	@Test
	void focusDrainsAndGivesSpeedThenEnergyRegrowsFasterWithSixEyes() {
		run("use cursed_object_low", "key CurseEnergyFocus press");
		// Both values are read after the item use and the key press, so every delta below is
		// relative to this starting point.
		double ce = vars().Cursed_Energy, max = vars().max_cursed_energy;
		run("tick 20");
		assertTrue(host.player.func_70644_a(Effects.field_76424_c));
		// Twenty focused ticks cost 6 energy, i.e. 0.3 per tick.
		assertEquals(ce - 6, vars().Cursed_Energy, 1e-6);
		run("key CurseEnergyFocus release", "tick 20");
		// After release, 20 ticks win back 2 of the 6 (from ce - 6 to ce - 4), which is 0.1 per
		// tick, while the maximum creeps up by 0.001 per tick.
		assertEquals(ce - 4, vars().Cursed_Energy, 1e-6);
		assertEquals(max + 0.02, vars().max_cursed_energy, 1e-9);
		run("use six_eyes", "tick 2");
		// With Six Eyes, two ticks restore 2 energy (1 per tick, ten times faster) and add 0.003
		// to the maximum, 0.0015 per tick.
		assertEquals(ce - 2, vars().Cursed_Energy, 1e-6);
		assertEquals(max + 0.023, vars().max_cursed_energy, 1e-9);
		// at the maximum nothing regrows
		run("tick 20");
		// Energy must stay a whole number rather than taking on the fractional maximum, and the
		// maximum gains only 0.0045 over these 20 ticks, so its growth stops once energy is full.
		assertEquals(Math.round(vars().Cursed_Energy), vars().Cursed_Energy);
		assertEquals(max + 0.0275, vars().max_cursed_energy, 1e-9);
	}

	@Test
	void focusRunningDryEndsFocusWithFiveDamageOnce() {
		run("use cursed_object_low");
		float health = host.player.func_110143_aJ();
		// The window is long enough to exhaust the energy at 0.3 per tick and keep ticking
		// afterwards, so the single 5-point loss shows the penalty is applied once, not on every
		// dry tick.
		run("key CurseEnergyFocus press", "tick 340");
		assertFalse(vars().Focus);
		assertEquals(health - 5, host.player.func_110143_aJ(), 1e-4);
	}

	@Test
	void theAdvancementNeedsMoreThanAThousandMaximum() {
		// Two fingers give exactly 1000 (500 each), which does not grant the advancement; a third
		// does, so the maximum must be strictly above 1000.
		run("use sukuna_finger", "use sukuna_finger", "tick 3");
		assertEquals(1000, vars().max_cursed_energy);
		assertFalse(run("status").contains(ADV));
		run("use sukuna_finger", "tick");
		assertTrue(run("status").contains(ADV));
	}

	@Test
	void sprintingAcquiresTheTravelInnerTechniqueOnce() {
		assertFalse(run("tick 5").contains("Inner Technique"));
		// Without sprinting, neither the message nor any travel progress appears.
		assertEquals(0, vars().travel);
		String out = run("sprint on", "tick 5");
		// Splitting with limit -1 keeps trailing empty parts, so a message at the very end of the
		// output is still counted; exactly one occurrence is required.
		assertEquals(1, out.split("You acquired Inner Technique, press X to use it", -1).length - 1, out);
		assertTrue(vars().inner);
		assertEquals("travel_", vars().inner_tech);
		assertEquals(0.05, vars().travel, 1e-9);
		// Later ticks must not announce the technique a second time.
		assertFalse(run("tick 5").contains("Inner Technique"));
	}

	@Test
	void sukunaTauntsOnlyAFingerHolder() {
		// With no finger held, even 20000 ticks produce no taunt.
		assertFalse(run("tick 20000").contains("Sukuna:"));
		vars().fingers = 1;
		String out = "";
		// Taunts are random, so ticks run in chunks of 2000, at most 20 chunks (40000 ticks),
		// stopping at the first taunt line.
		for (int i = 0; i < 20 && !out.contains("[chat] Sukuna: "); i++)
			out = run("tick 2000");
		assertTrue(out.contains("[chat] Sukuna: "));
	}

	@Test
	void sixEyesShowsCurseEnergyAroundNearbyMobsUnlessBlindfolded() {
		run("summon yokai_weak", "summon shadow_dog 0 0 -3", "tick");
		// Before Six Eyes is used, neither particle type is spawned around the two mobs.
		assertEquals(0, particles("curse_energy") + particles("red_curse_energy"));
		run("use six_eyes", "tick");
		// One tick with Six Eyes gives one particle of each colour for the two mobs.
		assertEquals(1, particles("red_curse_energy"));
		assertEquals(1, particles("curse_energy"));
		run("wear blind_fold_helmet", "tick 5");
		// Five more ticks with the blindfold on leave both counts unchanged, so no new particles
		// were spawned.
		assertEquals(1, particles("red_curse_energy"));
		assertEquals(1, particles("curse_energy"));
	}

	@Test
	void aFingerRaisesEnergyAndSukunaTakesOverAndLetsGo() {
		// The helmet and leggings are put on first so the test can follow them onto Sukuna and
		// back.
		run("wear blind_fold_helmet", "wear unfiorm_leggings");
		int eaten = 0;
		// Fingers are eaten until Sukuna appears; the cap of 30 makes a missing spawn fail at
		// assertNotNull instead of looping forever. Each finger adds 500 to both energy and
		// maximum.
		while (sukuna() == null && eaten < 30) {
			run("use sukuna_finger");
			eaten++;
			assertEquals(eaten, vars().fingers);
			assertEquals(500 * eaten, vars().max_cursed_energy);
			assertEquals(500 * eaten, vars().Cursed_Energy);
		}
		SukunaEntity.CustomEntity sukuna = sukuna();
		assertNotNull(sukuna);
		// Sukuna is bound to the player, records the finger count, takes the helmet (leaving the
		// player's head slot empty), and the player rides it.
		assertTrue(sukuna.func_70909_n());
		assertEquals(host.player, sukuna.func_70902_q());
		assertEquals((double) eaten, sukuna.getPersistentData().func_74769_h("fingers"));
		assertEquals("blind_fold_helmet", sukuna.func_184582_a(EquipmentSlotType.HEAD).func_77973_b().getRegistryName().func_110623_a());
		assertTrue(host.player.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
		assertEquals(sukuna, host.player.func_184187_bx());
		run("tick");
		assertTrue(host.player.func_82150_aj());
		run("attack", "attack", "attack", "attack", "attack", "attack", "tick");
		// Six attacks lower Sukuna's health, and the player's health mirrors Sukuna's fraction
		// scaled to 20; for example, at half health Sukuna would put the player at 10.
		float share = sukuna.func_110143_aJ() / sukuna.func_110138_aP();
		assertTrue(share < 1);
		assertEquals(20 * share, host.player.func_110143_aJ(), 1e-3);
		// a piece put on while riding stays: Sukuna's empty slot is not handed back over it
		run("wear unfiorm_chestplate", "dismount", "tick 5");
		// After dismounting, Sukuna disappears within 5 ticks and the helmet returns to the
		// player. The chestplate put on while riding and the untouched leggings are kept.
		assertNull(sukuna());
		assertEquals("unfiorm_chestplate", host.player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b().getRegistryName().func_110623_a());
		assertEquals("blind_fold_helmet", host.player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b().getRegistryName().func_110623_a());
		assertEquals("unfiorm_leggings", host.player.func_184582_a(EquipmentSlotType.LEGS).func_77973_b().getRegistryName().func_110623_a());
	}

	@Test
	void noFingerPastTwentyAndANonVesselDies() {
		vars().fingers = 20;
		// At 20 fingers the next one is refused with a chat line; no finger is counted and no
		// energy is added.
		assertTrue(run("use sukuna_finger").contains("[chat] Only 20, no more!"));
		assertEquals(20, vars().fingers);
		assertEquals(0, vars().Cursed_Energy);
		assertNull(sukuna());
		vars().fingers = 0;
		// With the needBeVessel gamerule on, eating a finger kills the player without raising
		// fingers or the maximum, and the finger drops as an item entity.
		run("gamerule needBeVessel true", "use sukuna_finger");
		assertEquals(0, host.player.func_110143_aJ());
		assertEquals(0, vars().fingers);
		assertEquals(0, vars().max_cursed_energy);
		ItemEntity drop = (ItemEntity) host.world.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElse(null);
		assertNotNull(drop);
		assertEquals("sukuna_finger", drop.func_92059_d().func_77973_b().getRegistryName().func_110623_a());
	}
}
