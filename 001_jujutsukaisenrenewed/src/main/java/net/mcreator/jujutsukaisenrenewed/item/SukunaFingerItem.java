/*
 * Registers an edible item that is consumed with the drink animation and then runs
 * SukunaFingerFoodEatenProcedure for the eater. The base item applies the food and consumes it
 * before the procedure is called with the world and the entity.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.procedures.SukunaFingerFoodEatenProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@JujutsuKaisenRenewedModElements.ModElement.Tag
public class SukunaFingerItem extends JujutsuKaisenRenewedModElements.ModElement {
	@ObjectHolder("jujutsu_kaisen_renewed:sukuna_finger")
	public static final Item block = null;
	public SukunaFingerItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64 and restores 4 hunger with 0.3 saturation. The food can always be
			// eaten, even when the player is full.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(
					(new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("sukuna_finger");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Drink animation while eating, although the item is food.
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public int func_77619_b() {
			// Enchantability 0, so it takes no enchantments from a table.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Finishes after 16 ticks, half the usual food time.
			return 16;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			// Returns 0 as the mining speed for every block.
			return 0f;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Super handles eating first; the procedure then runs, and the stack super returned is
			// passed back unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				SukunaFingerFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
