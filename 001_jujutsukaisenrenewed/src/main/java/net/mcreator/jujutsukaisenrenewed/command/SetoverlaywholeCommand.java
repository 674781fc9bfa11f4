/*
 * Adds a setoverlaywhole command, with or without trailing free text. Either form passes only the
 * source entity, under the key entity, to SetoverlaywholeCommandExecutedProcedure.
 */
package net.mcreator.jujutsukaisenrenewed.command;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.mcreator.jujutsukaisenrenewed.procedures.SetoverlaywholeCommandExecutedProcedure;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@JujutsuKaisenRenewedModElements.ModElement.Tag
public class SetoverlaywholeCommand extends JujutsuKaisenRenewedModElements.ModElement {
	public SetoverlaywholeCommand(JujutsuKaisenRenewedModElements instance) {
		super(instance, 608);
		// Joining the Forge bus is what makes registerCommand run when commands are registered.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(customCommand());
	}

	private LiteralArgumentBuilder<CommandSource> customCommand() {
		return LiteralArgumentBuilder.<CommandSource>literal("setoverlaywhole")
				.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(this::execute)).executes(this::execute);
	}

	private int execute(CommandContext<CommandSource> ctx) {
		Entity entity = ctx.getSource().func_197022_f();
		{
			// The procedure receives only the entity; neither the world nor the argument text goes
			// with it.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SetoverlaywholeCommandExecutedProcedure.executeProcedure($_dependencies);
		}
		// Returns 0 regardless of what the procedure does.
		return 0;
	}
}
