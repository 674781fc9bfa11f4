// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a player's progress on every advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	/**
	 * Both arguments are ignored and progress starts empty; Minecraft loads the player's saved
	 * advancements here.
	 */
	public PlayerAdvancements(MinecraftServer server, ServerPlayerEntity player) {
	}

	/** getProgress(advancement) */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.hostCriteria()));
	}

	/** grantCriterion(advancement, criterion): true when it was newly granted */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).func_192109_a(criterion);
	}

	/** the ids of the finished advancements, for status */
	public List<String> hostDoneIds() {
		List<String> done = new ArrayList<>();
		for (Map.Entry<Advancement, AdvancementProgress> e : progress.entrySet())
			if (e.getValue().func_192105_a())
				done.add(e.getKey().func_192067_g().toString());
		done.sort(null);
		return done;
	}
}
