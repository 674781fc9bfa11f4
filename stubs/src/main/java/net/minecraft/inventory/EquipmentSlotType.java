// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.inventory.EquipmentSlotType, the hand and armour slots.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(Group.HAND, 0), OFFHAND(Group.HAND, 1), FEET(Group.ARMOR, 0), LEGS(Group.ARMOR, 1), CHEST(Group.ARMOR, 2), HEAD(Group.ARMOR, 3);

	private final int index;

	/**
	 * The group is dropped; the game keeps it for getSlotType.
	 */
	EquipmentSlotType(Group group, int index) {
		this.index = index;
	}

	/** Index within the group: 0..1 for hands, 0..3 (feet to head) for armour. */
	public int func_188454_b() {
		return index;
	}

	public enum Group {
		HAND, ARMOR
	}
}
