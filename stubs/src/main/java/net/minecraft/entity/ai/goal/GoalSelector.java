// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): runs a mob's goals by priority (lower first); a goal holds its flags against worse ones.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	/** addGoal(priority, goal) */
	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	/** tick(): stops finished goals, starts those whose flags are free (taking them from worse goals), ticks the running ones */
	public void func_75774_a() {
		for (Entry e : goals)
			if (e.running && !e.goal.func_75253_b())
				stop(e);
		for (Entry e : goals) {
			if (e.running || !free(e) || !e.goal.func_75250_a())
				continue;
			for (Entry other : goals)
				if (other.running && other.priority > e.priority && !Collections.disjoint(other.goal.func_220685_i(), e.goal.func_220685_i()))
					stop(other);
			e.running = true;
			e.goal.func_75249_e();
		}
		for (Entry e : goals)
			if (e.running)
				e.goal.func_75246_d();
	}

	private boolean free(Entry e) {
		for (Entry other : goals)
			if (other != e && other.running && other.priority <= e.priority && !Collections.disjoint(other.goal.func_220685_i(), e.goal.func_220685_i()))
				return false;
		return true;
	}

	private void stop(Entry e) {
		e.running = false;
		e.goal.func_75251_c();
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
