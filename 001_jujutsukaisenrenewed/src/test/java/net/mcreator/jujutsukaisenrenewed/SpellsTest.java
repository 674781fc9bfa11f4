package net.mcreator.jujutsukaisenrenewed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsukaisenrenewed.potion.ShadowInvisPotionEffect;
import net.mcreator.jujutsukaisenrenewed.potion.SimpleDomainEfPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;

/** Issue 8, jobs 1 to 5: the spell key casts the book's spell from the selected slot. */
class SpellsTest extends ConsoleTest {
	/** Puts the book into slot 1, gives the player the energy and presses the spell key. */
	private String cast(String book, double energy) {
		String out = run("key NextSkill", "use " + book);
		vars().Cursed_Energy = energy;
		vars().max_cursed_energy = energy;
		return out + run("key SpellUse");
	}

	private Entity first(String type) {
		return host.world.entities.stream().filter(e -> e.func_200600_R().getRegistryName().func_110623_a().equals(type)).findFirst().orElse(null);
	}

	private String block(int x, int y, int z) {
		return host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName().func_110623_a();
	}

	private LivingEntity summon(String args) {
		run("summon " + args);
		return (LivingEntity) host.world.entities.get(host.world.entities.size() - 1);
	}

	@Test
	void maximumMeteorDropsAFireballAlongTheFacing() {
		assertTrue(cast("maximum_meteor_book", 300).contains("[chat] Maximum Meteor used"));
		assertEquals(0, vars().Cursed_Energy, 1e-9, "exactly the price is enough, and all of it is spent");
		Entity ball = first("fireball");
		assertEquals(9, ball.func_226278_cu_(), 1e-9, "5 blocks above the caster");
		run("tick 2");
		assertTrue(ball.func_226281_cx_() > 1 && ball.func_226278_cu_() < 9, "flies toward +z (yaw 0) and falls");
		run("tick 10");
		assertFalse(ball.func_70089_S());
		assertTrue(host.world.explosions > 0);
	}

	@Test
	void malevolentShrineBuildsTheShellAndSlashesOthersInside() {
		LivingEntity near = summon("yokai_weak"), far = summon("yokai_weak 0 0 30");
		assertTrue(cast("malevolent_shrine_book", 1200).contains("[chat] Malevolent Shrine used"));
		assertEquals(700, vars().Cursed_Energy, 1e-9);
		assertEquals("domain_block", block(0, 19, 0), "roof 15 above");
		assertEquals("domain_block", block(10, 10, 0), "wall");
		assertEquals("stone", block(10, 2, 0), "only air becomes shell");
		assertEquals("domain_block", block(0, 10, -10), "wall");
		assertEquals("sukuna_shrine", block(0, 4, -1), "one block behind the caster");
		run("tick 80");
		assertFalse(near.func_70089_S(), "20 waves of 700/70 = 10 damage");
		assertEquals(10, far.func_110143_aJ(), 1e-9, "outside the 10-block reach");
		assertEquals(753, host.world.particleCounts.get("jujutsu_kaisen_renewed:slash"), "20 waves of size^1.5 slashes, size 1..20");
	}

	@Test
	void aSimpleDomainNearbyCancelsTheDomain() {
		LivingEntity guard = summon("yokai_weak 0 0 8");
		guard.func_195064_c(new EffectInstance(SimpleDomainEfPotionEffect.potion, 200, 1, false, false));
		assertTrue(cast("malevolent_shrine_book", 600).contains("[chat] Malevolent Shrine used"));
		assertEquals(100, vars().Cursed_Energy, 1e-9, "the price is paid all the same");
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
		assertEquals(5, mob.func_110143_aJ(), 1e-9, "500 left / 100");
		assertTrue(mob.func_70027_ad());
		assertNotNull(mob.func_70660_b(Effects.field_76421_d));
		run("tick 80");
		assertEquals(2870, host.world.particleCounts.get("jujutsu_kaisen_renewed:hand"), "20 waves of size^2 hands");
	}

	@Test
	void chimeraShadowGardenHidesTheCasterAndMarksOthers() {
		LivingEntity mob = summon("yokai_weak 0 0 5");
		assertTrue(cast("chimera_shadow_garden_book", 300).contains("[chat] Chimera Shadow Garden used"));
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
		assertFalse(far.func_70027_ad());
		assertFalse(host.player.func_70027_ad());
	}

	@Test
	void simpleDomainLastsByControlAndDoesNotStopTheCastersOwnDomain() {
		vars().Control = 2;
		assertTrue(cast("simple_domain_book", 100).contains("[chat] Simple Domain used"));
		assertEquals(0, vars().Cursed_Energy, 1e-9);
		assertEquals(100, host.player.func_70660_b(SimpleDomainEfPotionEffect.potion).func_76459_b(), "Control x 40 + 20");
		run("key NextSkill", "use coffin_of_the_iron_mountain_book");
		vars().Cursed_Energy = 500;
		run("key SpellUse");
		assertEquals("domain_block", block(0, 19, 0));
	}

	@Test
	void divineDogSummonsAShadowDogTamedToTheCaster() {
		assertTrue(cast("divine_dog_book", 100).contains("[chat] Divine Dog used"));
		TameableEntity dog = (TameableEntity) first("shadow_dog");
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
		assertNotSame(host.player.func_184582_a(EquipmentSlotType.CHEST), clone.func_184582_a(EquipmentSlotType.CHEST));
		assertEquals("Dev", clone.func_200200_C_().getString());
		run("tp 6 4 2");
		double cx = clone.func_226277_ct_(), cz = clone.func_226281_cx_();
		assertTrue(run("key SpellUse").contains("[chat] Clone used"));
		assertEquals(cx, host.player.func_226277_ct_(), 1e-9);
		assertEquals(cz, host.player.func_226281_cx_(), 1e-9);
		assertEquals(6, clone.func_226277_ct_(), 1e-9);
		assertEquals(2, clone.func_226281_cx_(), 1e-9);
		assertEquals(0, vars().Cursed_Energy, 0.5, "70 for each cast");
		assertEquals(1, host.world.entities.stream().filter(e -> e == clone || e.func_200600_R() == clone.func_200600_R()).count());
	}
}
