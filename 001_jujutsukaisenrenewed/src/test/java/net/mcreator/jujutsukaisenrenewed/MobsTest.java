/*
 * Checks that each mob summons, reports health and has a renderer, then checks the attacks curses
 * start when they target the player. fresh restarts host and console, ticks 240 so the day time is
 * past the attack cooldown, and summons the mob dz blocks ahead; tests whose attacks are picked at
 * random call it in a loop until every outcome is seen. barrier gives the player a lasting
 * InfinityBarier effect to show hits turned aside.
 */
package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Console;
import host.Host;
import net.mcreator.jujutsukaisenrenewed.block.DomainBlockBlock;
import net.mcreator.jujutsukaisenrenewed.block.SukunaShrineBlock;
import net.mcreator.jujutsukaisenrenewed.potion.InfinityBarierPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;

/** The eleven mobs, their renderers, and the attacks TargetEntity starts when a curse targets the player. */
class MobsTest extends ConsoleTest {
	/**
	 * Names without the mod prefix; the tests add jujutsu_kaisen_renewed: when matching output.
	 */
	private static final String[] MOBS = {"sukuna", "clone", "shadow_dog", "special_grade_curse", "jogo", "hanami", "yokai", "yokai_spider",
			"yokai_lizard", "roppongi_curse", "rika"};

	/** A fresh world whose day time is past the cooldown's first 10 s, with the mob summoned `dz` blocks ahead. */
	private LivingEntity fresh(String mob, int dz) {
		// Replaces the host made before the test, so each call starts a new world.
		host = Host.start();
		console = new Console(host);
		run("tick 240", "summon " + mob + " 0 0 " + dz);
		// The last entity in the list is the mob just summoned.
		return (LivingEntity) host.world.entities.get(host.world.entities.size() - 1);
	}

	private float health() {
		return host.player.func_110143_aJ();
	}

	private int particles(String type) {
		// A particle type never drawn counts as 0.
		return host.world.particleCounts.getOrDefault(type, 0);
	}

	private void barrier() {
		// 100000 ticks outlasts every test's ticks.
		host.player.func_195064_c(new EffectInstance(InfinityBarierPotionEffect.potion, 100000, 0));
	}

	@Test
	void everyMobIsSummonedWithHealthAndRendered() {
		for (String mob : MOBS)
			assertTrue(run("summon " + mob).contains("jujutsu_kaisen_renewed:" + mob + " "), mob);
		String status = run("status"), render = run("render");
		for (String mob : MOBS) {
			// Each status line must show the mob's quoted name followed by a health value.
			assertTrue(status.matches("(?s).*entity #\\d+ jujutsu_kaisen_renewed:" + mob + " \"[^\"]+\" health \\d.*"), mob);
			assertTrue(render.matches("(?s).*jujutsu_kaisen_renewed:" + mob + " renderer=\\w+Renderer.*"), mob);
		}
		assertFalse(render.contains("missing"), render);
	}

	@Test
	void curseAttacksComeDownTheLookLine() {
		fresh("hanami", 6);
		run("tick 8");
		// hanami's hits come in steps of 8 and drop a falling block.
		assertTrue(health() < 20 && (20 - health()) % 8 == 0, "hanami " + health());
		assertTrue(host.world.entities.stream().anyMatch(e -> e instanceof FallingBlockEntity
				&& ((FallingBlockEntity) e).func_195054_l().func_177230_c() == Blocks.field_196626_Q));
		assertEquals(40, particles("jujutsu_kaisen_renewed:wood_plant"));
		fresh("jogo", 6);
		run("tick 8");
		assertTrue(health() < 20 && (20 - health()) % 10 == 0, "jogo " + health());
		assertTrue(particles("minecraft:flame") > 0);
		// The special grade curse attacks about half the times it targets; both outcomes use up the cooldown.
		boolean attacked = false, spared = false;
		// Up to 40 new curses, stopping once both an attack and a spared target have been seen.
		for (int i = 0; i < 40 && !(attacked && spared); i++) {
			LivingEntity curse = fresh("special_grade_curse", 6);
			run("tick 8");
			assertEquals(12, curse.getPersistentData().func_74769_h("del"));
			if (particles("jujutsu_kaisen_renewed:pure") > 0) {
				attacked = true;
				assertTrue(health() < 20 && (20 - health()) % 5 == 0, "curse " + health());
			} else {
				spared = true;
				assertEquals(20, health());
			}
		}
		assertTrue(attacked && spared);
	}

	@Test
	void infinityBarierTurnsTheHitsAside() {
		fresh("hanami", 6);
		barrier();
		run("tick 8");
		assertEquals(20, health());
		assertTrue(host.world.entities.stream().anyMatch(e -> e instanceof FallingBlockEntity));
	}

	@Test
	void sukunaRunsOneOfItsThreeAttacks() {
		boolean shrine = false, flame = false, slash = false;
		for (int i = 0; i < 80 && !(shrine && flame && slash); i++) {
			LivingEntity sukuna = fresh("sukuna", 10);
			// 8 × 0.5 makes each flame or slash step 4 damage.
			sukuna.getPersistentData().func_74780_a("fingers", 0.5);
			run("tick 16");
			// The shrine block here marks the domain attack; domain blocks at both probed
			// positions belong to it.
			if (host.world.func_180495_p(new BlockPos(0, 4, -1)).func_177230_c() == SukunaShrineBlock.block) {
				shrine = true;
				assertEquals(DomainBlockBlock.block, host.world.func_180495_p(new BlockPos(0, 10, -10)).func_177230_c());
				assertEquals(DomainBlockBlock.block, host.world.func_180495_p(new BlockPos(5, 19, 5)).func_177230_c());
				run("summon yokai 0 0 -3");
				Entity yokai = host.world.entities.get(host.world.entities.size() - 1);
				run("tick 70");
				// After 70 ticks the player and the yokai inside are dead, while Sukuna keeps 100
				// health.
				assertEquals(0, health());
				assertFalse(yokai.func_70089_S());
				assertEquals(100, sukuna.func_110143_aJ());
			} else if (particles("minecraft:flame") > 0 || particles("jujutsu_kaisen_renewed:slash") > 0) {
				flame |= particles("minecraft:flame") > 0;
				slash |= particles("jujutsu_kaisen_renewed:slash") > 0;
				// 8 × fingers a step
				assertTrue(health() < 20 && (20 - health()) % 4 == 0, "sukuna " + health());
			} else
				assertEquals(20, health());
		}
		assertTrue(shrine && flame && slash, shrine + " " + flame + " " + slash);
	}

	@Test
	void aTargetWithinTheCooldownGetsNoNewAttack() {
		// No fresh here: the world starts at day time 0, inside the cooldown.
		run("summon jogo 0 0 6");
		barrier();
		Entity jogo = host.world.entities.get(1);
		// day time below 220 ticks: not yet 10 s past the stored 0
		run("tick 5", "tp 0 4 100", "tick 235");
		assertEquals(0, particles("minecraft:flame"));
		// Flame counts add up: the first retarget adds 450, the second falls inside the cooldown
		// and adds none, and after the 200-tick wait the third adds 450 more.
		int[] expected = {450, 450, 900};
		for (int i = 0; i < 3; i++) {
			// Standing 10 blocks in front of jogo lets it target; z 100 takes the player out of
			// its reach.
			run("tp 0 4 " + (jogo.func_226281_cx_() - 10), "tick 16", "tp 0 4 100", i == 1 ? "tick 200" : "tick 10");
			assertEquals(expected[i], particles("minecraft:flame"), "retarget " + i);
		}
		// The barrier turns every flame aside, so health stays 20.
		assertEquals(20, health());
	}
}
