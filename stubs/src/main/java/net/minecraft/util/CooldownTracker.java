// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a player's item cooldowns, counted in the player's ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int ticks;

	/** hasCooldown(item) */
	public boolean func_185141_a(Item item) {
		return func_185143_a(item, 0.0F) > 0.0F;
	}

	/** getCooldown(item, partialTicks): the share of the cooldown still to run, 0 when none */
	public float func_185143_a(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		return Math.max(0.0F, (c[1] - (ticks + partialTicks)) / (float) (c[1] - c[0]));
	}

	/** tick() */
	public void func_185144_a() {
		ticks++;
		cooldowns.values().removeIf(c -> c[1] <= ticks);
	}

	/** setCooldown(item, ticks) */
	public void func_185145_a(Item item, int length) {
		cooldowns.put(item, new int[] {ticks, ticks + length});
	}
}
