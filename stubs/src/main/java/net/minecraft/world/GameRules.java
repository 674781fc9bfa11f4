// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the game rules: a static list of registered keys, and each world's values.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class GameRules {
	// every key registered so far (vanilla and mods), by name
	private static final Map<String, RuleKey<?>> KEYS = new LinkedHashMap<>();
	public static final RuleKey<BooleanValue> field_223607_j = func_234903_a_("doDaylightCycle", Category.UPDATES, BooleanValue.func_223568_b(true));
	private final Map<RuleKey<?>, RuleValue<?>> values = new HashMap<>();

	/** register(name, category, type); works before any world exists */
	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category, type);
		// A repeated name replaces the earlier key here; the real register throws.
		KEYS.put(name, key);
		return key;
	}

	/** get(key): the value, made from the key's default when first asked */
	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
		return (T) values.computeIfAbsent(key, k -> key.type.factory.apply(key.type));
	}

	/** getBoolean(key) */
	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return func_223585_a(key).func_223572_a();
	}

	/** the console's "gamerule name value": false when the rule or the value is unknown */
	public boolean hostSet(String name, String value) {
		RuleKey<?> key = KEYS.get(name);
		return key != null && func_223585_a(key).hostParse(value);
	}

	public enum Category {
		PLAYER, UPDATES, MISC
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final RuleType<T> type;

		RuleKey(String name, Category category, RuleType<T> type) {
			// Name and category are dropped; the real key keeps both.
			this.type = type;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final Function<RuleType<T>, T> factory;

		RuleType(Function<RuleType<T>, T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
		public RuleValue(RuleType<T> type) {
		}

		/** sets the value from the console's text; false when it does not parse */
		protected abstract boolean hostParse(String value);
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean value;

		public BooleanValue(RuleType<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		/** create(defaultValue) */
		public static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(type -> new BooleanValue(type, defaultValue));
		}

		/** get() */
		public boolean func_223572_a() {
			return value;
		}

		@Override
		protected boolean hostParse(String text) {
			if (!text.equals("true") && !text.equals("false"))
				return false;
			value = Boolean.parseBoolean(text);
			return true;
		}
	}
}
