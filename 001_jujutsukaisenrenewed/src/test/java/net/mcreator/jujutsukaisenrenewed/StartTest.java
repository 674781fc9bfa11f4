/*
 * Checks that the host loads the mod and that a fresh player carries the mod's variables with
 * their default values.
 */
package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundNBT;

/** The host loads the mod, and the player has the mod's variables with their defaults. */
class StartTest extends ConsoleTest {
	@Test
	void theHostLoadsTheModAndThePlayerHasItsVariablesWithTheirDefaults() {
		assertTrue(run("status").contains("gui:\"whole\""));
		// The variables are read from the compound filled by func_189511_e, under ForgeCaps and
		// the mod's player_variables key.
		CompoundNBT variables = host.player.func_189511_e(new CompoundNBT()).func_74775_l("ForgeCaps")
				.func_74775_l("jujutsu_kaisen_renewed:player_variables");
		assertEquals("whole", variables.func_74779_i("gui"));
		assertEquals(0, variables.func_74769_h("spell"));
		assertEquals("", variables.func_74779_i("slot1"));
		assertEquals(false, variables.func_74767_n("SixEyes"));
	}
}
