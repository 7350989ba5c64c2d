/*
 * Turns the block at the target's position, the one at their feet, into lava and confirms to the
 * sender.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class lava {
	@SuppressWarnings("deprecation")
	public static void execute(Player player, Player target){ 
		Location loc = target.getLocation();
		Block block = loc.getBlock();
		block.setType(Material.LAVA);
		player.sendMessage("§6Succsesfull place lava under " + target.getName());
}
}
