// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the player's console, one action per line (HOST.md "The console").
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Console {
	private final Host host;

	public Console(Host host) {
		this.host = host;
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(Host.start());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			System.out.print(console.run(line));
			System.out.flush();
		}
	}

	/** Runs one console line and returns what it printed. */
	public String run(String line) {
		Out.startCapture();
		try {
			exec(line.trim());
		} catch (Exception e) {
			e.printStackTrace();
			Out.println("error: " + e);
		}
		return Out.stopCapture();
	}

	private void exec(String line) throws Exception {
		if (line.isEmpty())
			return;
		ClientPlayerEntity player = host.player;
		if (line.startsWith("/")) {
			try {
				host.commands.execute(line.substring(1), new CommandSource(host.world, player));
			} catch (CommandSyntaxException e) {
				Out.println("error: " + e.getMessage());
			}
			return;
		}
		String[] w = line.split("\\s+");
		switch (w[0]) {
			case "tick":
				host.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				break;
			case "use": {
				Item item = find(ForgeRegistries.ITEMS, w[1]);
				// As the game's client does, an item still cooling down is not used.
				if (item == null || player.func_184811_cZ().func_185141_a(item))
					return;
				ItemStack stack = new ItemStack(item);
				player.func_184611_a(Hand.MAIN_HAND, stack);
				ActionResult<ItemStack> result = stack.func_77957_a(host.world, player, Hand.MAIN_HAND);
				player.func_184611_a(Hand.MAIN_HAND, result.func_188398_b());
				if (player.func_184587_cr()) {
					ItemStack used = player.func_184614_ca();
					int duration = used.func_77988_m();
					// Unlike the game, where an item in use is held over ticks, the host settles
					// it at once. With no third word, or a count not below the use duration, the
					// item is finished now. With a smaller count it is stopped early: duration 32
					// and count 10 pass 22.
					if (w.length > 2 && duration > Integer.parseInt(w[2]))
						used.func_77974_b(host.world, player, duration - Integer.parseInt(w[2]));
					else
						player.func_184611_a(Hand.MAIN_HAND, used.func_77950_b(host.world, player));
					player.func_184602_cy();
				}
				break;
			}
			case "wear": {
				Item item = find(ForgeRegistries.ITEMS, w[1]);
				if (item == null)
					return;
				if (!(item instanceof ArmorItem)) {
					Out.println("error: " + w[1] + " is not armour");
					return;
				}
				player.func_184201_a(((ArmorItem) item).func_185083_B_(), new ItemStack(item));
				break;
			}
			case "attack": {
				LivingEntity target = null;
				// Unlike the game, where the player hits the entity under the crosshair, this
				// takes the nearest living entity other than the player within 6 blocks (squared
				// distance up to 36), whichever way the player faces.
				for (LivingEntity e : host.world.func_175647_a(LivingEntity.class, player.func_174813_aQ().func_186662_g(6), null))
					if (e != player && player.func_70068_e(e) <= 36 && (target == null || player.func_70068_e(e) < player.func_70068_e(target)))
						target = e;
				if (target == null)
					Out.println("error: no living entity within 6 blocks");
				else
					player.func_71059_n(target);
				break;
			}
			case "key":
				if (!KeyBinding.hostKey(w[1], w.length < 3 || !w[2].equals("release")))
					Out.println("error: no key binding " + w[1]);
				break;
			case "summon": {
				EntityType<?> type = find(ForgeRegistries.ENTITIES, w[1]);
				if (type == null)
					return;
				Entity entity = type.func_200721_a(host.world);
				if (entity == null) {
					Out.println("error: " + w[1] + " cannot be summoned");
					return;
				}
				double yaw = Math.toRadians(player.field_70177_z);
				double x = player.func_226277_ct_() + (w.length > 4 ? Double.parseDouble(w[2]) : -Math.sin(yaw) * 3);
				double y = player.func_226278_cu_() + (w.length > 4 ? Double.parseDouble(w[3]) : 0);
				double z = player.func_226281_cx_() + (w.length > 4 ? Double.parseDouble(w[4]) : Math.cos(yaw) * 3);
				entity.func_70107_b(x, y, z);
				if (entity instanceof MobEntity)
					((MobEntity) entity).func_213386_a(host.world, host.world.func_175649_E(new BlockPos(x, y, z)), SpawnReason.MOB_SUMMONED, null, null);
				host.world.func_217376_c(entity);
				Out.println("summoned " + describe(entity));
				break;
			}
			case "look":
				player.field_70177_z = Float.parseFloat(w[1]);
				player.field_70125_A = Float.parseFloat(w[2]);
				break;
			case "sprint":
				player.func_70031_b(w[1].equals("on"));
				break;
			case "dismount":
				player.func_184210_p();
				break;
			case "tp":
				player.func_70634_a(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
				break;
			case "gamerule":
				if (!host.world.func_82736_K().hostSet(w[1], w[2]))
					Out.println("error: no game rule " + w[1]);
				break;
			case "hud":
				Minecraft.func_71410_x().hostRenderHud().forEach(Out::println);
				break;
			case "render": {
				List<Entity> others = new ArrayList<>(host.world.entities);
				others.remove(player);
				Minecraft.func_71410_x().hostRenderEntities(others).forEach(Out::println);
				break;
			}
			case "tabs":
				ItemGroup.hostTabs().forEach(Out::println);
				break;
			case "status":
				status();
				break;
			case "quit":
				break;
			default:
				Out.println("error: unknown line: " + line);
		}
	}

	/** The entry of the registry with that name; the mod's namespace may be left out. */
	private <V> V find(IForgeRegistry<V> registry, String name) {
		for (String full : name.contains(":") ? new String[]{name} : new String[]{host.modId + ":" + name, "minecraft:" + name}) {
			ResourceLocation key = new ResourceLocation(full);
			if (registry.containsKey(key))
				return registry.getValue(key);
		}
		Out.println("error: unknown name " + name);
		return null;
	}

	private void status() {
		ClientPlayerEntity player = host.player;
		Out.println("player " + describe(player));
		List<String> effects = new ArrayList<>();
		for (EffectInstance e : player.func_70651_bq())
			effects.add(e.func_188419_a().getRegistryName() + " x" + (e.func_76458_c() + 1) + " " + e.func_76459_b() + "t");
		Out.println("  effects: " + effects);
		List<String> armour = new ArrayList<>();
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET})
			if (!player.func_184582_a(slot).func_190926_b())
				armour.add(slot + " " + player.func_184582_a(slot));
		Out.println("  armour: " + player.func_70658_aO() + " " + armour);
		Out.println("  held: " + player.func_184614_ca());
		Out.println("  nbt: " + player.func_189511_e(new CompoundNBT()));
		for (Entity e : host.world.entities) {
			if (e == player)
				continue;
			String line = "entity " + describe(e);
			if (e instanceof TameableEntity && ((TameableEntity) e).func_70902_q() != null)
				line += " owner " + ((TameableEntity) e).func_70902_q().func_200200_C_().getString();
			for (Entity rider : e.func_184188_bt())
				line += " rider " + rider.func_200200_C_().getString();
			Out.println(line + " data " + e.getPersistentData());
		}
		Out.println("particles: " + new TreeMap<>(host.world.particleCounts));
		Out.println("advancements: " + player.func_192039_O().hostDoneIds());
	}

	/** Id, type, name, health and position. */
	private static String describe(Entity e) {
		String s = "#" + e.func_145782_y() + " " + e.func_200600_R().getRegistryName() + " \"" + e.func_200200_C_().getString() + "\"";
		if (e instanceof LivingEntity)
			s += " health " + ((LivingEntity) e).func_110143_aJ() + "/" + ((LivingEntity) e).func_110138_aP();
		return s + String.format(" at (%.2f, %.2f, %.2f)", e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
	}
}
