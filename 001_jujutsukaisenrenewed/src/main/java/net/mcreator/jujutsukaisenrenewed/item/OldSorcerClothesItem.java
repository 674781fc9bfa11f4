/*
 * Builds one armor material and registers a chestplate and leggings made from it in the combat
 * tab, each created by a supplier when the element lists are processed. Both pieces share the
 * material, so its protection value is looked up by the slot of the piece worn, and each piece
 * picks its texture layer by slot.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@JujutsuKaisenRenewedModElements.ModElement.Tag
public class OldSorcerClothesItem extends JujutsuKaisenRenewedModElements.ModElement {
	@ObjectHolder("jujutsu_kaisen_renewed:old_sorcer_clothes_helmet")
	public static final Item helmet = null;
	@ObjectHolder("jujutsu_kaisen_renewed:old_sorcer_clothes_chestplate")
	public static final Item body = null;
	@ObjectHolder("jujutsu_kaisen_renewed:old_sorcer_clothes_leggings")
	public static final Item legs = null;
	@ObjectHolder("jujutsu_kaisen_renewed:old_sorcer_clothes_boots")
	public static final Item boots = null;
	public OldSorcerClothesItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is multiplied by 0 for every slot, so these pieces have no max damage
				// and never wear out.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Protection by slot index (feet 0, legs 1, chest 2, head 3): the chestplate at
				// index 2 gives 10, and the leggings at index 1 also give 10.
				return new int[]{2, 10, 10, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Empty repair ingredient, so no item repairs these pieces in an anvil.
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "old_sorcer_clothes";
			}

			@Override
			public float func_200901_e() {
				// No toughness and, below, no knockback resistance.
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings slot reads layer 2 and every other slot reads layer 1, so the
				// chestplate draws white_cloth_layer_1.
				return "jujutsu_kaisen_renewed:textures/models/armor/white_cloth_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("old_sorcer_clothes_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "jujutsu_kaisen_renewed:textures/models/armor/white_cloth_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("old_sorcer_clothes_leggings"));
	}
}
