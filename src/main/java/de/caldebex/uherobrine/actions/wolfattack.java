/*
 * Spawns a pack of angry wolves aimed at a target player, then reports to the player who triggered
 * it.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.plugin.Plugin;

public class wolfattack {

	public static void execute(Player attacker, Player target, Plugin plugin) {
		
		// For a target at block 100, 64, 200 the spawn point is 95, 69, 195.
		int x = target.getLocation().getBlockX() - 5;
		int y = target.getLocation().getBlockY() + 5;
		int z = target.getLocation().getBlockZ() - 5;
	
		Location loc = new Location(target.getWorld(), x, y, z);
		for(int i = 0;i < 10;i++) {
			Wolf wolf = (Wolf) target.getWorld().spawnEntity(loc, EntityType.WOLF);
			wolf.setAngry(true);
			wolf.setTarget(target);
		}
		
		attacker.sendMessage("§6Sucsessfull attacking " + target.getName());
		
	}
	
}
