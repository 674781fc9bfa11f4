// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.entity.layers.BipedArmorLayer, draws the armour a humanoid wears.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	private final A leggingsModel;
	private final A armorModel;

	public BipedArmorLayer(IEntityRenderer<T, M> entityRenderer, A leggingsModel, A armorModel) {
		super(entityRenderer);
		this.leggingsModel = leggingsModel;
		this.armorModel = armorModel;
	}

	/** Each worn armour piece draws the parts of its model that its slot covers (leggings use the thinner model). */
	@Override
	public void func_225628_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount,
			float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Unlike Minecraft's armour layer, which binds each piece's armour texture and can add dye
		// colour and an enchantment glint, this stub binds no texture and only counts the boxes of
		// the parts shown for each slot.
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET, EquipmentSlotType.HEAD}) {
			Item item = entity.func_184582_a(slot).func_77973_b();
			if (!(item instanceof ArmorItem) || ((ArmorItem) item).func_185083_B_() != slot)
				continue;
			A model = slot == EquipmentSlotType.LEGS ? leggingsModel : armorModel;
			model.func_178719_a(false);
			if (slot == EquipmentSlotType.HEAD) {
				model.field_78116_c.field_78806_j = true;
				model.field_178720_f.field_78806_j = true;
			}
			if (slot == EquipmentSlotType.CHEST || slot == EquipmentSlotType.LEGS)
				model.field_78115_e.field_78806_j = true;
			if (slot == EquipmentSlotType.CHEST) {
				model.field_178723_h.field_78806_j = true;
				model.field_178724_i.field_78806_j = true;
			}
			if (slot == EquipmentSlotType.LEGS || slot == EquipmentSlotType.FEET) {
				model.field_178721_j.field_78806_j = true;
				model.field_178722_k.field_78806_j = true;
			}
			model.func_225598_a_(matrixStack, buffer, packedLight, 0, 1, 1, 1, 1);
		}
	}
}
