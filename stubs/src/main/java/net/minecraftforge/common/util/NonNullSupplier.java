// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a supplier that never returns null.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	T get();
}
