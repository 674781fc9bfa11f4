// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): looks about idly; only the head turns in the game, so the stand-in leaves it out.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity mob) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
