// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.ArmorItem, an item worn in one armour slot.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	protected final EquipmentSlotType field_77881_a;
	private final IArmorMaterial material;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
		super(properties.func_200915_b(material.func_200896_a(slot)));
		this.field_77881_a = slot;
		this.material = material;
	}

	public EquipmentSlotType func_185083_B_() {
		return field_77881_a;
	}

	/** The armour points this piece gives. */
	public int func_200881_e() {
		return material.func_200902_b(field_77881_a);
	}
}
