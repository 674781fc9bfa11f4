// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a named-tag map (doubles, booleans as bytes, ints, strings, nested compounds).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keys sit in a TreeMap, so toString and the written form always follow key order, unlike the real
 * class's hash map.
 */
public class CompoundNBT implements INBT {
	// values: Double, Byte (booleans), Integer, String or INBT; sorted by key
	private final Map<String, Object> tags = new TreeMap<>();

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public double func_74769_h(String key) {
		Object v = tags.get(key);
		return v instanceof Number ? ((Number) v).doubleValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object v = tags.get(key);
		return v instanceof Number && (int) Math.floor(((Number) v).doubleValue()) != 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		Object v = tags.get(key);
		return v instanceof String ? (String) v : "";
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	/** put(key, tag) */
	public INBT func_218657_a(String key, INBT tag) {
		// Returns the tag just stored and accepts null, whereas the real put returns the key's
		// previous tag and throws on null.
		tags.put(key, tag);
		return tag;
	}

	/** getCompound: a new empty compound when the key holds none */
	public CompoundNBT func_74775_l(String key) {
		Object v = tags.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		for (Map.Entry<String, Object> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue() instanceof INBT ? ((INBT) e.getValue()).func_74737_b() : e.getValue());
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : quote(e.getKey())).append(':');
			Object v = e.getValue();
			if (v instanceof Double)
				sb.append(v).append('d');
			else if (v instanceof Byte)
				sb.append(v).append('b');
			else if (v instanceof String)
				sb.append(quote((String) v));
			else
				sb.append(v);
		}
		return sb.append('}').toString();
	}

	private static String quote(String s) {
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	/** the binary form for the network buffer: per tag a type byte (1 byte, 3 int, 6 double, 8 string, 10 compound), the key, the value; 0 ends */
	public void hostWrite(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = e.getValue();
			// Only these five kinds exist here; real NBT also has short, long, float, list and
			// array tags.
			int type = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundNBT ? 10 : -1;
			if (type < 0)
				throw new IOException("cannot write tag " + e.getKey());
			out.writeByte(type);
			out.writeUTF(e.getKey());
			if (type == 1)
				out.writeByte((Byte) v);
			else if (type == 3)
				out.writeInt((Integer) v);
			else if (type == 6)
				out.writeDouble((Double) v);
			else if (type == 8)
				out.writeUTF((String) v);
			else
				((CompoundNBT) v).hostWrite(out);
		}
		out.writeByte(0);
	}

	public static CompoundNBT hostRead(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			if (type == 1)
				nbt.tags.put(key, in.readByte());
			else if (type == 3)
				nbt.tags.put(key, in.readInt());
			else if (type == 6)
				nbt.tags.put(key, in.readDouble());
			else if (type == 8)
				nbt.tags.put(key, in.readUTF());
			else if (type == 10)
				nbt.tags.put(key, hostRead(in));
			else
				throw new IOException("unknown tag type " + type);
		}
		return nbt;
	}
}
