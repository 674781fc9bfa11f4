// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): wanders to random spots; the stand-in's mobs stay where they are until they have a target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	public RandomWalkingGoal(CreatureEntity creature, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
