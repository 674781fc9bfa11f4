/*
 * Registers sixteen items that share one ItemCustom class and differ only in registry name. Every
 * one of them hands the player and the used stack to BookSelectProcedure. This element declares no
 * holder field, so code that needs one of these items must find it by its registry name. The use
 * override keeps the base result and adds the procedure call.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.ItemsItemGroup;
import net.mcreator.jujutsukaisenrenewed.procedures.BookSelectProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * Registers one spell book per spell. Right-click stores the book's display name (the spell's
 * name, from the language file) in the selected slot through BookSelect.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class SpellBooksItem extends JujutsuKaisenRenewedModElements.ModElement {
	public SpellBooksItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 711);
	}

	@Override
	public void initElements() {
		// Each line adds its own supplier, so sixteen separate items get registered. Adding a book
		// means adding one more line here with a new, unique name.
		elements.items.add(() -> new ItemCustom("maximum_meteor_book"));
		elements.items.add(() -> new ItemCustom("malevolent_shrine_book"));
		elements.items.add(() -> new ItemCustom("self_embodiment_of_perfection_book"));
		elements.items.add(() -> new ItemCustom("chimera_shadow_garden_book"));
		elements.items.add(() -> new ItemCustom("coffin_of_the_iron_mountain_book"));
		elements.items.add(() -> new ItemCustom("simple_domain_book"));
		elements.items.add(() -> new ItemCustom("divine_dog_book"));
		elements.items.add(() -> new ItemCustom("clone_book"));
		elements.items.add(() -> new ItemCustom("blood_manipulation_book"));
		elements.items.add(() -> new ItemCustom("black_flash_book"));
		elements.items.add(() -> new ItemCustom("reverse_healing_book"));
		elements.items.add(() -> new ItemCustom("inverse_book"));
		elements.items.add(() -> new ItemCustom("infinity_void_book"));
		elements.items.add(() -> new ItemCustom("boogie_woogie_book"));
		elements.items.add(() -> new ItemCustom("lapse_blue_book"));
		elements.items.add(() -> new ItemCustom("hollow_purple_book"));
	}
	public static class ItemCustom extends Item {
		/**
		 * The registry name comes from the caller, which lets one class back every book. Duplicate
		 * names in initElements would clash at registration.
		 */
		public ItemCustom(String registryname) {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName(registryname);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The stack is read from the base result, so the procedure sees the same stack that is
			// returned.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Unlike the single books, this passes the used stack as well as the player, so
				// the procedure can tell which of the sixteen books was used.
				$_dependencies.put("itemstack", itemstack);
				BookSelectProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
