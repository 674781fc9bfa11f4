/*
 * Registers one sword whose tier is defined inline. After the normal hit handling, the sword
 * passes the struck mob and the wielder to CursedKnifeLivingEntityIsHitWithTool. The supplier
 * builds the item when the element list is read, and Forge fills the block field by the registry
 * name.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.CursedWeaponsItemGroup;
import net.mcreator.jujutsukaisenrenewed.procedures.CursedKnifeLivingEntityIsHitWithToolProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The cursed knife, a sword; the icon of the cursed weapons group. Each hit runs
 * CursedKnifeLivingEntityIsHitWithTool.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class CursedKnifeItem extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Named block but holds this item; Forge sets it when cursed_knife registers, and it is null
	 * before that.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:cursed_knife")
	public static final Item block = null;
	public CursedKnifeItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 715);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// With the sword's 3 below, a hit deals 1 + 2 + 3 = 6.
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(CursedWeaponsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// entity is the mob hit, sourceentity the wielder.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					// A new map for each hit carries the two entities under the keys entity and
					// sourceentity for the procedure to read.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					CursedKnifeLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				// The super result is returned as it was, so the procedure's work does not change
				// what the hit reports.
				return retval;
			}
		}.setRegistryName("cursed_knife"));
	}
}
