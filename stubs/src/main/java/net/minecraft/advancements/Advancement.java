// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): an advancement: its id and the names of its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}

	/** getId() */
	public ResourceLocation func_192067_g() {
		return id;
	}

	/** the criterion names; every one of them is required */
	public List<String> hostCriteria() {
		return criteria;
	}
}
