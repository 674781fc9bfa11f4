// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): one behaviour of a mob, run by a goal selector.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/** shouldExecute() */
	public abstract boolean func_75250_a();

	/** shouldContinueExecuting() */
	public boolean func_75253_b() {
		return func_75250_a();
	}

	/** startExecuting() / resetTask() / tick(): nothing unless a goal needs it */
	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}

	/** setMutexFlags(flags) / getMutexFlags(): goals sharing a flag do not run together */
	public void func_220684_a(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Flag> func_220685_i() {
		return flags;
	}

	public enum Flag {
		MOVE, LOOK, TARGET
	}
}
