package de.caldebex.uherobrine.actions;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Replaces every torch near the sender with a redstone torch.
 */
public class dimtorch {
	public static void execute(Player player, Plugin plugin){
		int range = plugin.getConfig().getInt("config.range.torches");
		int torches = torch.replace(player, range, Material.REDSTONE_TORCH_ON);
		player.sendMessage("§6You dimmed " + torches + " Torches in a range of " + range + " Blocks!");
	}
}
