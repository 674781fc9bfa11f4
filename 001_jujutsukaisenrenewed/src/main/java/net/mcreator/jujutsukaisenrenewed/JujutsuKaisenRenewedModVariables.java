/*
 * Keeps a per-player set of numbers, flags and strings as a Forge capability, and keeps the
 * client's copy in step with the server's. The capability is registered during common setup and
 * attached to every PlayerEntity. It is saved and loaded through PlayerVariablesStorage and copied
 * field by field when a player entity is cloned. On login, respawn and dimension change, the
 * server sends the whole set to that player in a PlayerVariablesSyncMessage, whose client handler
 * overwrites the local values. This object listens on both buses: its constructor joins the mod
 * bus, and the element registry adds it to the Forge bus.
 */
package net.mcreator.jujutsukaisenrenewed;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class JujutsuKaisenRenewedModVariables {
	public JujutsuKaisenRenewedModVariables(JujutsuKaisenRenewedModElements elements) {
		// This runs while the element registry is being built, so its id follows every message
		// added earlier. The PacketBuffer constructor is the decoder and buffer is the encoder.
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Joining the mod bus is what lets init receive the common setup event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The capability type is declared during common setup, and the factory supplies the
		// defaults listed in PlayerVariables.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Forge fills this field once the capability is registered; until then it is null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the data, stored under the key
		// jujutsu_kaisen_renewed:player_variables; every other entity gets nothing.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("jujutsu_kaisen_renewed", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * There is one provider per attached player, and it owns that player's single PlayerVariables
	 * object.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is
		 * constructed, so a null field at that moment throws; the instance itself is created on
		 * first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving goes through the same storage as the network encoder, so the saved data and
			// the packet share one layout.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Each field is written under a key equal to its field name, with a value kind that matches
	 * the field's type. writeNBT and readNBT must match key for key. A renamed key leaves older
	 * saves pointing at a key that no longer exists. A new field has to be added here, in
	 * clonePlayer and in the client handler.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("Cursed_Energy", instance.Cursed_Energy);
			nbt.func_74780_a("max_cursed_energy", instance.max_cursed_energy);
			nbt.func_74780_a("Control", instance.Control);
			nbt.func_74780_a("spell", instance.spell);
			nbt.func_74780_a("fingers", instance.fingers);
			nbt.func_74780_a("curse_energy_show", instance.curse_energy_show);
			nbt.func_74780_a("armor", instance.armor);
			nbt.func_74780_a("xxx", instance.xxx);
			nbt.func_74780_a("yyy", instance.yyy);
			nbt.func_74780_a("limitTech", instance.limitTech);
			nbt.func_74780_a("plants", instance.plants);
			nbt.func_74780_a("destroy", instance.destroy);
			nbt.func_74780_a("death", instance.death);
			nbt.func_74780_a("create", instance.create);
			nbt.func_74780_a("absorbtion", instance.absorbtion);
			nbt.func_74780_a("travel", instance.travel);
			nbt.func_74780_a("mind", instance.mind);
			nbt.func_74757_a("SixEyes", instance.SixEyes);
			nbt.func_74757_a("Focus", instance.Focus);
			nbt.func_74757_a("vesel", instance.vesel);
			nbt.func_74757_a("speak", instance.speak);
			nbt.func_74757_a("inner", instance.inner);
			nbt.func_74757_a("DivergentFist", instance.DivergentFist);
			nbt.func_74757_a("Miracles", instance.Miracles);
			nbt.func_74757_a("seven_three", instance.seven_three);
			nbt.func_74757_a("logged", instance.logged);
			nbt.func_74778_a("spellUse", instance.spellUse);
			nbt.func_74778_a("slot1", instance.slot1);
			nbt.func_74778_a("slot2", instance.slot2);
			nbt.func_74778_a("slot3", instance.slot3);
			nbt.func_74778_a("slot4", instance.slot4);
			nbt.func_74778_a("inner_tech", instance.inner_tech);
			nbt.func_74778_a("password", instance.password);
			nbt.func_74778_a("gui", instance.gui);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the tag that writeNBT produced; any other tag type throws a
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Every field is overwritten, so the initial values in PlayerVariables only last until
			// the first load.
			instance.Cursed_Energy = nbt.func_74769_h("Cursed_Energy");
			instance.max_cursed_energy = nbt.func_74769_h("max_cursed_energy");
			instance.Control = nbt.func_74769_h("Control");
			instance.spell = nbt.func_74769_h("spell");
			instance.fingers = nbt.func_74769_h("fingers");
			instance.curse_energy_show = nbt.func_74769_h("curse_energy_show");
			instance.armor = nbt.func_74769_h("armor");
			instance.xxx = nbt.func_74769_h("xxx");
			instance.yyy = nbt.func_74769_h("yyy");
			instance.limitTech = nbt.func_74769_h("limitTech");
			instance.plants = nbt.func_74769_h("plants");
			instance.destroy = nbt.func_74769_h("destroy");
			instance.death = nbt.func_74769_h("death");
			instance.create = nbt.func_74769_h("create");
			instance.absorbtion = nbt.func_74769_h("absorbtion");
			instance.travel = nbt.func_74769_h("travel");
			instance.mind = nbt.func_74769_h("mind");
			instance.SixEyes = nbt.func_74767_n("SixEyes");
			instance.Focus = nbt.func_74767_n("Focus");
			instance.vesel = nbt.func_74767_n("vesel");
			instance.speak = nbt.func_74767_n("speak");
			instance.inner = nbt.func_74767_n("inner");
			instance.DivergentFist = nbt.func_74767_n("DivergentFist");
			instance.Miracles = nbt.func_74767_n("Miracles");
			instance.seven_three = nbt.func_74767_n("seven_three");
			instance.logged = nbt.func_74767_n("logged");
			instance.spellUse = nbt.func_74779_i("spellUse");
			instance.slot1 = nbt.func_74779_i("slot1");
			instance.slot2 = nbt.func_74779_i("slot2");
			instance.slot3 = nbt.func_74779_i("slot3");
			instance.slot4 = nbt.func_74779_i("slot4");
			instance.inner_tech = nbt.func_74779_i("inner_tech");
			instance.password = nbt.func_74779_i("password");
			instance.gui = nbt.func_74779_i("gui");
		}
	}

	/**
	 * A plain mutable holder shared by saving, cloning and syncing. Every string starts empty
	 * except gui, which starts as "whole".
	 */
	public static class PlayerVariables {
		public double Cursed_Energy = 0;
		public double max_cursed_energy = 0;
		public double Control = 0;
		public double spell = 0;
		public double fingers = 0;
		public double curse_energy_show = 0;
		public double armor = 0;
		public double xxx = 0;
		public double yyy = 0;
		public double limitTech = 0;
		public double plants = 0;
		public double destroy = 0;
		public double death = 0;
		public double create = 0;
		public double absorbtion = 0;
		public double travel = 0;
		public double mind = 0;
		public boolean SixEyes = false;
		public boolean Focus = false;
		public boolean vesel = false;
		public boolean speak = false;
		public boolean inner = false;
		public boolean DivergentFist = false;
		public boolean Miracles = false;
		public boolean seven_three = false;
		public boolean logged = false;
		public String spellUse = "";
		public String slot1 = "";
		public String slot2 = "";
		public String slot3 = "";
		public String slot4 = "";
		public String inner_tech = "";
		public String password = "";
		public String gui = "whole";

		/**
		 * Only a server-side player is sent anything, and only that player receives it; on any
		 * other entity this does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				JujutsuKaisenRenewedMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// This runs only when field_72995_K of the player's field_70170_p is false. If the
		// capability is missing, a fresh default set is sent, so the client receives zeros, false
		// and empty strings, with gui set to "whole".
		if (!event.getPlayer().field_70170_p.field_72995_K)
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		// Uses the same guard and fallback as login, applied to the respawned player entity.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Uses the same guard and fallback, sent after a dimension change.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Every variable is kept, on death and otherwise.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		// If either entity lacks the capability, orElse yields a throwaway object and the copy has
		// no lasting effect.
		PlayerVariables clone = ((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		// Strings are copied by reference, which is enough because Java strings cannot change.
		clone.Cursed_Energy = original.Cursed_Energy;
		clone.max_cursed_energy = original.max_cursed_energy;
		clone.Control = original.Control;
		clone.spell = original.spell;
		clone.fingers = original.fingers;
		clone.curse_energy_show = original.curse_energy_show;
		clone.armor = original.armor;
		clone.xxx = original.xxx;
		clone.yyy = original.yyy;
		clone.limitTech = original.limitTech;
		clone.plants = original.plants;
		clone.destroy = original.destroy;
		clone.death = original.death;
		clone.create = original.create;
		clone.absorbtion = original.absorbtion;
		clone.travel = original.travel;
		clone.mind = original.mind;
		clone.SixEyes = original.SixEyes;
		clone.Focus = original.Focus;
		clone.vesel = original.vesel;
		clone.speak = original.speak;
		clone.inner = original.inner;
		clone.DivergentFist = original.DivergentFist;
		clone.Miracles = original.Miracles;
		clone.seven_three = original.seven_three;
		clone.logged = original.logged;
		clone.spellUse = original.spellUse;
		clone.slot1 = original.slot1;
		clone.slot2 = original.slot2;
		clone.slot3 = original.slot3;
		clone.slot4 = original.slot4;
		clone.inner_tech = original.inner_tech;
		clone.password = original.password;
		clone.gui = original.gui;
	}

	/**
	 * Carries a complete PlayerVariables set from the server to one client.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * On the decoding side, one compound tag is read from the buffer and fills a new object
		 * through the storage, which needs neither the capability nor a side.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		/**
		 * On the sending side, the message keeps a reference to the player's live object rather
		 * than a copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// Writes the same compound tag that saving produces, and the decoder above reads it
			// back in that form.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The field writes are handed to enqueueWork instead of being done directly in the
			// network callback.
			context.enqueueWork(() -> {
				// Values are applied only when the receiving side is not the server; a copy that
				// arrives on the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values land in a throwaway object
					// and are lost.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
					variables.Cursed_Energy = message.data.Cursed_Energy;
					variables.max_cursed_energy = message.data.max_cursed_energy;
					variables.Control = message.data.Control;
					variables.spell = message.data.spell;
					variables.fingers = message.data.fingers;
					variables.curse_energy_show = message.data.curse_energy_show;
					variables.armor = message.data.armor;
					variables.xxx = message.data.xxx;
					variables.yyy = message.data.yyy;
					variables.limitTech = message.data.limitTech;
					variables.plants = message.data.plants;
					variables.destroy = message.data.destroy;
					variables.death = message.data.death;
					variables.create = message.data.create;
					variables.absorbtion = message.data.absorbtion;
					variables.travel = message.data.travel;
					variables.mind = message.data.mind;
					variables.SixEyes = message.data.SixEyes;
					variables.Focus = message.data.Focus;
					variables.vesel = message.data.vesel;
					variables.speak = message.data.speak;
					variables.inner = message.data.inner;
					variables.DivergentFist = message.data.DivergentFist;
					variables.Miracles = message.data.Miracles;
					variables.seven_three = message.data.seven_three;
					variables.logged = message.data.logged;
					variables.spellUse = message.data.spellUse;
					variables.slot1 = message.data.slot1;
					variables.slot2 = message.data.slot2;
					variables.slot3 = message.data.slot3;
					variables.slot4 = message.data.slot4;
					variables.inner_tech = message.data.inner_tech;
					variables.password = message.data.password;
					variables.gui = message.data.gui;
				}
			});
			// The packet is marked handled at once, whether or not the queued work applies
			// anything.
			context.setPacketHandled(true);
		}
	}
}
