// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): a kind of entity: its factory and size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** FIREBALL */
	public static final EntityType<FireballEntity> field_200767_G = vanilla("fireball", Builder.<FireballEntity>func_220322_a(FireballEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F));
	/** ITEM, FALLING_BLOCK, PLAYER (made by the host, not by a factory) */
	public static final EntityType<ItemEntity> field_200765_E = vanilla("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final EntityType<FallingBlockEntity> field_200749_o = vanilla("falling_block", Builder.<FallingBlockEntity>func_220322_a(FallingBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F));
	public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
	private final IFactory<T> factory;
	private final float width, height;
	private final String id;

	public EntityType(IFactory<T> factory, float width, float height, String id) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.id = id;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(name);
		type.setRegistryName("minecraft", name);
		return type;
	}

	/** create(world): a new entity of this type, not yet added to the world (null for players) */
	public T func_200721_a(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	/** getTranslationKey(): entity.<namespace>.<path> */
	public String func_210760_d() {
		if (getRegistryName() == null)
			return "entity.minecraft." + id;
		return "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.');
	}

	public float hostWidth() {
		return width;
	}

	public float hostHeight() {
		return height;
	}

	@Override
	public String toString() {
		return getRegistryName() != null ? getRegistryName().toString() : id;
	}

	/** The constructor reference a type creates its entities with. */
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static final class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private float width = 0.6F, height = 1.8F;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		/** create(factory, classification): the host spawns nothing by itself, so the classification is not kept */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			// The classification is dropped here, while the game keeps it on the built type.
			return new Builder<>(factory);
		}

		/** createNothing(classification) */
		public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classification) {
			return new Builder<>(null);
		}

		/** size(width, height) */
		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Forge's network settings: the host runs client and server in one process, so they change nothing. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			// These setters ignore their value, while Forge keeps each one on the built type.
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		/** build(id) */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, width, height, id);
		}
	}
}
