// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.util.ITooltipFlag, whether tooltips are advanced.
package net.minecraft.client.util;

/**
 * Lacks isAdvanced().
 */
public interface ITooltipFlag {
}
