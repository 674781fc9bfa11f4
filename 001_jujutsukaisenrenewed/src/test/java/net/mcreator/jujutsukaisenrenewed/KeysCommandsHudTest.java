/*
 * Drives keys, slash commands and HUD draws through the console and checks the action-bar text,
 * the player's variables and the HUD's draw lines. count tallies output lines holding a substring;
 * the HUD tests use it to count drawn pips and the text lines at x=5 that belong to the skill
 * overlay.
 */
package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;

/** The slot and focus keys, the four commands and the three HUD overlays. */
class KeysCommandsHudTest extends ConsoleTest {
	private static long count(String out, String part) {
		// Counts lines, not matches, so two matches on one line count once.
		return out.lines().filter(l -> l.contains(part)).count();
	}

	@Test
	void nextSkillCyclesOneToFourAndPrevSkillWrapsBack() {
		// spell starts at 0; NextSkill steps 1 to 4 and wraps to 1, and PrevSkill from 1 wraps to
		// 4.
		for (String slot : new String[] {"1.0", "2.0", "3.0", "4.0", "1.0"})
			assertEquals("[actionbar] slot " + slot + "\n", run("key NextSkill"));
		assertEquals(1, vars().spell);
		assertEquals("[actionbar] slot 4.0\n", run("key PrevSkill"));
		assertEquals(4, vars().spell);
		// the slot keys act on press only
		assertEquals("", run("key NextSkill release", "key PrevSkill release"));
		assertEquals(4, vars().spell);
	}

	@Test
	void focusKeyHoldsFocusWhilePressed() {
		run("key CurseEnergyFocus press");
		assertTrue(vars().Focus);
		run("key CurseEnergyFocus release");
		assertFalse(vars().Focus);
	}

	@Test
	void resetStatsResetsTheNamedPlayerOnly() {
		run("use training_doll", "key NextSkill", "use six_eyes", "key CurseEnergyFocus");
		assertTrue(vars().Control > 0);
		// An unknown name and no name at all both leave the stats untouched.
		run("/resetStats nobody", "/resetStats");
		assertTrue(vars().Control > 0);
		assertTrue(vars().SixEyes && vars().Focus);
		assertEquals(1, vars().spell);
		// Repeated 20 times because the new max energy is random; every draw must be a whole
		// number from 100 to 1000, with current energy set to it.
		for (int i = 0; i < 20; i++) {
			assertEquals("", run("/resetStats " + host.player.func_145748_c_().getString()));
			var v = vars();
			assertEquals(0, v.Control);
			assertEquals(0, v.spell);
			assertFalse(v.SixEyes || v.Focus);
			assertTrue(v.max_cursed_energy >= 100 && v.max_cursed_energy <= 1000, "max " + v.max_cursed_energy);
			assertEquals(Math.rint(v.max_cursed_energy), v.max_cursed_energy);
			assertEquals(v.max_cursed_energy, v.Cursed_Energy);
		}
	}

	@Test
	void resetStatsResetsAnotherPlayerNotTheSender() {
		// A second player added to the world so the command's target differs from the sender.
		ServerPlayerEntity other = new ServerPlayerEntity(host.server, host.world, "Other");
		host.world.func_217376_c(other);
		other.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.Control = 3);
		run("use training_doll", "/resetStats Other");
		assertEquals(0.01, vars().Control, 1e-9);
		// The sender keeps its Control 0.01 and max energy 0, since only Other is reset.
		assertEquals(0, vars().max_cursed_energy);
		var o = other.getCapability(JujutsuKaisenRenewedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertEquals(0, o.Control);
		assertTrue(o.max_cursed_energy >= 100 && o.Cursed_Energy == o.max_cursed_energy);
	}

	@Test
	void overlayCommandsChooseWhatTheSkillHudDraws() {
		String none = run("/setoverlaynone", "hud");
		// Lines at x=5 are the skill overlay's, so none must be drawn.
		assertFalse(none.contains("x=5 "), none);
		String numbers = run("/setOverlayOnlyNumbers", "hud");
		assertTrue(numbers.contains("text \"0.0\" x=5 y=5\ntext \"0.0\" x=5 y=15\n"), numbers);
		assertEquals(2, count(numbers, "x=5 "));
		// Two NextSkill presses select slot 2, so the book writes Black Flash there; whole draws 6
		// lines: energy, armour and slots 1 to 4.
		String whole = run("key NextSkill", "key NextSkill", "use black_flash_book", "/setoverlaywhole", "hud");
		assertEquals(6, count(whole, "x=5 "));
		assertTrue(whole.contains("text \"1: \" x=5 y=30\ntext \"2: Black Flash\" x=5 y=40"), whole);
		assertTrue(whole.contains("text \"Cursed Energy: 0.0\" x=5 y=5"), whole);
		assertTrue(whole.contains("text \"Armor: 0.0\" x=5 y=15"), whole);
		assertTrue(whole.contains("text \"4: \" x=5 y=60"), whole);
	}

	@Test
	void energyBarDrawsThePipsOfTheEnergyShare() {
		String start = run("hud");
		// At zero energy the bar draws 10 empty frames and one full pip.
		assertEquals(10, count(start, "textures/empty_bar.png"));
		assertEquals(1, count(start, "textures/full.png"));
		assertFalse(start.contains("missing"), start);
		assertTrue(start.contains("full.png x=289 y=201"), start); // Is1's pip
		run("use cursed_object_low", "use cursed_object_low", "use cursed_object_low");
		// Three cursed objects give 300 energy, the full bar of 11 full pips.
		assertEquals(300, vars().Cursed_Energy);
		String full = run("hud");
		assertEquals(11, count(full, "textures/full.png"));
		assertTrue(full.contains("text \"300.0\" x=218 y=202"), full);
		// focus drains 0.3 a tick: 500 ticks leave half, above 5 of the 11 steps
		run("key CurseEnergyFocus", "tick 500", "key CurseEnergyFocus release");
		String half = run("hud");
		// 300 - 0.3 × 500 = 150, half the energy: 5 full pips at x 209, 217, 225, 233 and 241,
		// none at 249.
		assertEquals(5, count(half, "textures/full.png"));
		assertTrue(half.contains("full.png x=209 y=201") && half.contains("full.png x=241 y=201"), half);
		assertFalse(half.contains("full.png x=249 y=201"), half);
	}

	@Test
	void blindfoldCoversTheScreenUntilSixEyes() {
		assertEquals(0, count(run("hud"), "fill "));
		run("wear blind_fold_helmet");
		// The blindfold fills the whole 427 by 240 screen black until Six Eyes is on.
		assertTrue(run("hud").contains("fill 0,0-427,240 #ff000000"));
		run("use six_eyes");
		assertEquals(0, count(run("hud"), "fill "));
	}
}
