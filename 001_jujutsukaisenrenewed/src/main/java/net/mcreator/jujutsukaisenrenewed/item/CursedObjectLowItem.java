package net.mcreator.jujutsukaisenrenewed.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.ItemsItemGroup;
import net.mcreator.jujutsukaisenrenewed.procedures.CursedObjectLowFoodEatenProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A weak cursed object that can be eaten, like the Sukuna finger, even when full.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class CursedObjectLowItem extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge fills this field from the item registry once items are registered; before that it
	 * reads null.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:cursed_object_low")
	public static final Item block = null;
	public CursedObjectLowItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 714);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		/**
		 * Saturation is 1 × 0.3 × 2 = 0.6. It stacks to 64.
		 */
		public ItemCustom() {
			// Restores 1 hunger with 0.3 saturation and can always be eaten.
			super(new Item.Properties().func_200916_a(ItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
					(new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("cursed_object_low");
		}

		/**
		 * The procedure gets only the eater, not the stack or world. If this was the last item,
		 * the stack is already empty when the procedure runs.
		 */
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The super call applies the food and shrinks the stack; then the procedure runs.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CursedObjectLowFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
