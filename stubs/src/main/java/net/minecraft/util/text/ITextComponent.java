// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
