/*
 * Uses each item through console commands and checks the chat or action-bar text printed, the
 * player's variables, and the health and motion of the summoned yokai. A new host is started
 * before every test, so nothing carries from one test to the next. yokai(n) picks the n-th mob in
 * spawn order, which lets the straw-doll test tell the nailed yokai from the second one.
 */
package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisenrenewed.item.TrainingDollItem;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

/** Every item held, used, eaten, worn or fired, and the weak Yokai. */
class ItemsTest extends ConsoleTest {
	private MobEntity yokai(int n) {
		// skip counts only MobEntity entries, so the player never shifts the index.
		return (MobEntity) host.world.entities.stream().filter(e -> e instanceof MobEntity).skip(n).findFirst().get();
	}

	private float health(int n) {
		return yokai(n).func_110143_aJ();
	}

	@Test
	void trainingDollRaisesControlAndCoolsDownForTenTicks() {
		// The second use prints nothing because the doll's cooldown blocks it, so Control rises by
		// 0.01 only once.
		assertEquals("[chat] 0.01\n", run("use training_doll", "use training_doll"));
		// Nine ticks leave the cooldown running; the tenth ends it, and the next use prints 0.02.
		run("tick 9");
		assertEquals("", run("use training_doll"));
		assertTrue(host.player.func_184811_cZ().func_185141_a(TrainingDollItem.block));
		assertEquals("[chat] 0.02\n", run("tick", "use training_doll"));
		assertEquals(0.02, vars().Control, 1e-9);
	}

	@Test
	void cursedSpeachBookTeachesOnce() {
		assertEquals("[chat] You learned cursed speach\n[chat] You already know cursed speach\n",
				run("use cursed_speach_book", "use cursed_speach_book"));
		assertTrue(vars().speak);
	}

	@Test
	void flagItemsToggleTheirFlag() {
		assertEquals("[actionbar] Divergent Fist = true\n", run("use divergen_fist"));
		assertEquals("[actionbar] Miracles = true\n", run("use miracles_book"));
		assertEquals("[actionbar] 7:3 = true\n", run("use seven_to_three_book"));
		assertEquals("[chat] Six Eyes: true\n", run("use six_eyes"));
		assertTrue(vars().DivergentFist && vars().Miracles && vars().seven_three && vars().SixEyes);
		assertEquals("[actionbar] Divergent Fist = false\n[actionbar] Miracles = false\n[actionbar] 7:3 = false\n[chat] Six Eyes: false\n",
				run("use divergen_fist", "use miracles_book", "use seven_to_three_book", "use six_eyes"));
		assertFalse(vars().DivergentFist || vars().Miracles || vars().seven_three || vars().SixEyes);
	}

	@Test
	void spellBooksWriteTheSelectedSlot() {
		assertEquals("[chat] set slot0.0\n", run("use red_book"));
		// Before any NextSkill the selected slot is 0, which none of slot1 to slot4 holds, so all
		// four stay empty.
		assertEquals("", vars().slot1 + vars().slot2 + vars().slot3 + vars().slot4);
		String out = run("key NextSkill", "use red_book", "key NextSkill", "use infinity_spell_book", "key NextSkill", "use still_deffend_book",
				"key NextSkill", "use clone_book");
		assertTrue(out.contains("[chat] set slot1.0") && out.contains("[chat] set slot4.0"), out);
		assertEquals("red|infinity|still zone|Clone", vars().slot1 + "|" + vars().slot2 + "|" + vars().slot3 + "|" + vars().slot4);
		// Slot 4 is still selected, so this book overwrites Clone.
		run("use self_embodiment_of_perfection_book");
		assertEquals("Self-Embodiment of Perfection", vars().slot4);
	}

	@Test
	void cursedObjectGivesEnergyAndHurtsLessThanFive() {
		// Each cursed object adds 100 to max energy and fills current energy; the health it costs
		// stays under 5.
		run("use cursed_object_low");
		assertEquals(100, vars().Cursed_Energy);
		assertEquals(100, vars().max_cursed_energy);
		assertTrue(host.player.func_110143_aJ() > 15 && host.player.func_110143_aJ() <= 20);
		run("use cursed_object_low");
		assertEquals(200, vars().max_cursed_energy);
	}

	@Test
	void cursedKnifeDoublesMotionAndAddsEnergyDamage() {
		// Summoned 3 blocks up, so after one tick the yokai is falling when the knife hits it.
		run("use cursed_object_low", "summon yokai_weak 0 3 3", "tick", "use cursed_knife");
		Vector3d before = yokai(0).func_213322_ci();
		assertTrue(before.field_72448_b < 0);
		run("attack");
		// The hit doubles the y motion; in health that is 10 - 6 - 0.2 = 3.8.
		assertEquals(2 * before.field_72448_b, yokai(0).func_213322_ci().field_72448_b, 1e-9);
		// the knife deals 6, Cursed_Energy 100 adds 100 / 500
		assertEquals(3.8f, health(0), 1e-4);
	}

	@Test
	void hammerNailsAYokaiAndTheStrawDollDetonatesIt() {
		// The hammer marks the yokai with nail:1b and wears the hammer by 1.
		run("summon yokai_weak", "look 0 20", "use hammer 20", "tick 3");
		assertTrue(run("status").contains("data {nail:1b}"));
		assertEquals(1, host.player.func_184614_ca().func_77952_i());
		run("summon yokai_weak 5 0 0");
		float nailed = health(0);
		// With no cursed energy yet the straw doll does nothing.
		run("use training_doll", "use straw_doll");
		assertEquals(nailed, health(0));
		// tick 10 ends the doll's cooldown; with 100 energy each detonation costs 50 and takes
		// 0.04 from the nailed yokai only, so the second keeps 10 and two uses empty the energy.
		run("tick 10", "use training_doll", "use cursed_object_low", "use straw_doll");
		assertEquals(nailed - 0.04f, health(0), 1e-4);
		assertEquals(50, vars().Cursed_Energy);
		assertEquals(10, health(1));
		run("use straw_doll");
		assertEquals(nailed - 0.08f, health(0), 1e-4);
		assertEquals(0, vars().Cursed_Energy);
	}

	@Test
	void armourIsWornAndRaisesTheArmourValue() {
		assertTrue(run("status").contains("armour: 0 []"));
		// The chestplate alone gives armour 6; more pieces raise it above 6.
		assertTrue(run("wear unfiorm_chestplate", "status").contains("armour: 6 [CHEST 1 jujutsu_kaisen_renewed:unfiorm_chestplate]"));
		String status = run("wear old_sorcer_clothes_leggings", "wear blind_fold_helmet", "status");
		assertTrue(status.contains("HEAD 1 jujutsu_kaisen_renewed:blind_fold_helmet"), status);
		assertTrue(status.contains("LEGS 1 jujutsu_kaisen_renewed:old_sorcer_clothes_leggings"), status);
		assertTrue(host.player.func_70658_aO() > 6);
	}

	@Test
	void theTwoItemGroupsShowTheirIcons() {
		String tabs = run("tabs");
		assertTrue(tabs.contains("tabcursed_weapons \"Cursed Weapons\" icon=jujutsu_kaisen_renewed:cursed_knife"), tabs);
		assertTrue(tabs.contains("tabitems \"Items\" icon=jujutsu_kaisen_renewed:yen"), tabs);
	}

	@Test
	void weakYokaiHuntsThePlayerAndIsDrawn() {
		// After 100 ticks the yokai targets the player, and health is lost in steps of 3.
		run("summon yokai_weak", "tick 100");
		assertSame(host.player, yokai(0).func_70638_az());
		float lost = 20 - host.player.func_110143_aJ();
		assertTrue(lost >= 3 && lost % 3 == 0, "lost " + lost);
		String render = run("render");
		// The renderer must find its yokaia texture and no missing one.
		assertTrue(render.contains("textures/entities/yokaia.png") && !render.contains("missing"), render);
	}
}
