// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the data shared by a group of mobs spawned together.
package net.minecraft.entity;

public interface ILivingEntityData {
}
