// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.item.ItemGroup, a creative tab with its icon.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class ItemGroup {
	private static final List<ItemGroup> GROUPS = new ArrayList<>();
	public static final ItemGroup field_78030_b = vanilla("buildingBlocks");
	public static final ItemGroup field_78026_f = vanilla("misc");
	public static final ItemGroup field_78039_h = vanilla("food");
	public static final ItemGroup field_78037_j = vanilla("combat");
	private final String label;
	private ItemStack icon = ItemStack.field_190927_a;

	public ItemGroup(String label) {
		this.label = label;
		GROUPS.add(this);
	}

	@OnlyIn(Dist.CLIENT)
	public abstract ItemStack func_78016_d();

	/** The icon, made once it is not empty. */
	public ItemStack func_151244_d() {
		if (icon.func_190926_b())
			icon = func_78016_d();
		return icon;
	}

	/** A vanilla tab: the host has no vanilla items, so it shows no icon. */
	private static ItemGroup vanilla(String label) {
		return new ItemGroup(label) {
			@Override
			public ItemStack func_78016_d() {
				return ItemStack.field_190927_a;
			}
		};
	}

	/** One line per tab: label, shown name, icon item. */
	public static List<String> hostTabs() {
		List<String> lines = new ArrayList<>();
		for (ItemGroup g : GROUPS) {
			ItemStack icon = g.func_151244_d();
			lines.add(g.label + " \"" + new TranslationTextComponent("itemGroup." + g.label).getString() + "\" icon="
					+ (icon.func_190926_b() ? "none" : icon.func_77973_b().getRegistryName()));
		}
		return lines;
	}
}
