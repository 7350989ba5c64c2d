package de.caldebex.uherobrine.actions;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Removes every torch near the sender.
 */
public class torch {
	public static void execute(Player player, Plugin plugin){
		int range = plugin.getConfig().getInt("config.range.torches");
		int torches = replace(player, range, Material.AIR);
		player.sendMessage("§6You removed " + torches + " Torches in a range of " + range + " Blocks!");
	}

	/**
	 * Scans the cube around the player as sign.java does and turns each TORCH into the given
	 * material. Returns how many it changed.
	 */
	static int replace(Player player, int range, Material material){
		int torches = 0;
		for (int x = -range; x < range; x++) {
		for (int z = -range; z < range; z++) {
		for (int y = -range; y < range; y++) {
		Block block = player.getLocation().add(x, y, z).getBlock();
		if (block.getType() == Material.TORCH){
			block.setType(material);
			torches++;
		}}}}
		return torches;
	}
}
