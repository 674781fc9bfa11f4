/*
 * Registers a single head-slot armour item built on a material defined inline, with its own armour
 * texture. initElements creates the material, then adds a supplier that builds the ArmorItem in
 * the Items tab. Forge later fills the helmet field from the registry by the item's name.
 */
package net.mcreator.jujutsukaisenrenewed.item;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.itemgroup.ItemsItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the blindfold, an armour set with only the helmet. Worn, it blacks out the screen
 * (BlindDisplayOverlayIngame) and hides the Six Eyes particles (SixEyesAb).
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class BlindFoldItem extends JujutsuKaisenRenewedModElements.ModElement {
	/**
	 * Forge fills this in once an item registers under this id and it is null before then; the
	 * registry name set below must match this id, or the field stays null.
	 */
	@ObjectHolder("jujutsu_kaisen_renewed:blind_fold_helmet")
	public static final Item helmet = null;
	public BlindFoldItem(JujutsuKaisenRenewedModElements instance) {
		super(instance, 716);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability by slot index (boots, legs, chest, helmet) times 5; the helmet gets 55.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Defense by slot index: the helmet gives 1.
				return new int[]{1, 1, 1, 1}[slot.func_188454_b()];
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
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Marked client-only, so this name is read only on the client side.
				return "blind_fold";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// EquipmentSlotType.HEAD means this item uses only the helmet entries of the material's
		// per-slot arrays; the supplier builds the item when the element list is read.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns the same texture for any stack, wearer, slot or type, so the type
				// argument never selects a different layer.
				return "jujutsu_kaisen_renewed:textures/models/armor/blind_fold_layer_1.png";
			}
		}.setRegistryName("blind_fold_helmet"));
	}
}
