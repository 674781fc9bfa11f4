// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a growable byte buffer that messages are written to and read back from.
package net.minecraft.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private byte[] data = new byte[64];
	private int writerIndex;
	private int readerIndex;
	private final DataOutputStream out = new DataOutputStream(new OutputStream() {
		@Override
		public void write(int b) {
			if (writerIndex == data.length)
				data = Arrays.copyOf(data, data.length * 2);
			data[writerIndex++] = (byte) b;
		}
	});
	// DataInputStream reads straight through (no read-ahead), so readerIndex stays exact
	private final DataInputStream in = new DataInputStream(new InputStream() {
		@Override
		public int read() {
			return readerIndex < writerIndex ? data[readerIndex++] & 0xff : -1;
		}
	});

	private interface Write {
		void run() throws IOException;
	}

	private interface Read<T> {
		T run() throws IOException;
	}

	private PacketBuffer write(Write w) {
		try {
			w.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T read(Read<T> r) {
		try {
			return r.run();
		} catch (IOException e) {
			throw new IndexOutOfBoundsException("read past the end of the buffer (" + e + ")");
		}
	}

	public PacketBuffer writeByte(int value) {
		return write(() -> out.writeByte(value));
	}

	public byte readByte() {
		return read(in::readByte);
	}

	public PacketBuffer writeInt(int value) {
		return write(() -> out.writeInt(value));
	}

	public int readInt() {
		return read(in::readInt);
	}

	/** writeCompoundTag: a 0 byte for null, else 10 and the tag */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		return write(() -> {
			out.writeByte(nbt == null ? 0 : 10);
			if (nbt != null)
				nbt.hostWrite(out);
		});
	}

	/** readCompoundTag (null when null was written) */
	public CompoundNBT func_150793_b() {
		// No size limit here; the game's reader throws past 2097152 bytes of tag data.
		return read(() -> in.readByte() == 0 ? null : CompoundNBT.hostRead(in));
	}
}
