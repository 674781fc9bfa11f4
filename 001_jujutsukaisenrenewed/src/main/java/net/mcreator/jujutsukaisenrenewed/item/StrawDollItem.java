/*
 * Registers one item in CursedWeaponsItemGroup whose use passes both the world and the player to
 * StrawDollRightClickedInAirProcedure. Apart from the group and that extra dependency, it follows
 * the same pattern as the books: a queued supplier, a holder field that Forge fills, and a use
 * override that keeps the base result.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.CursedWeaponsItemGroup;
import net.mcreator.jujutsukaisenrenewed.procedures.StrawDollRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Straw doll: right-click detonates the entities the hammer's nails marked.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class StrawDollItem extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge injects the registered item here after registration, and it is null before then. The
	 * path must match "straw_doll" as set in ItemCustom.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:straw_doll")
	public static final Item block = null;
	public StrawDollItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 702);
	}

	@Override
	public void initElements() {
		// The supplier defers building the item until the elements list is read.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// This item goes into CursedWeaponsItemGroup, while the other items here use
			// ItemsItemGroup.
			super(new Item.Properties().func_200916_a(CursedWeaponsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("straw_doll");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The base result is what gets returned, so the procedure only adds effects.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The world is supplied along with the player, so the procedure has the level to
				// act in and does not depend on the entity alone.
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				StrawDollRightClickedInAirProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
