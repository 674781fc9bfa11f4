/*
 * Registers one item whose use passes the player and the used stack to
 * TrainingDollRightClickedInAirProcedure. The element queues an ItemCustom supplier, and Forge
 * fills the static holder after registration. The use override computes the base result, gives its
 * stack to the procedure and returns that result unchanged.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.ItemsItemGroup;
import net.mcreator.jujutsukaisenrenewed.procedures.TrainingDollRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Training doll: right-click trains Control (the procedure puts the doll on cooldown).
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class TrainingDollItem extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge fills this field once registration has run, and it is null before then. The path must
	 * equal the name set in ItemCustom.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:training_doll")
	public static final Item block = null;
	public TrainingDollItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 701);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item until the elements list is consumed.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("training_doll");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The stack taken from this base result is the one passed on, so the procedure acts on
			// the same stack the caller gets back.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Passing the stack lets the procedure act on the item itself, not only on the
				// player.
				$_dependencies.put("itemstack", itemstack);
				TrainingDollRightClickedInAirProcedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
