/*
 * Teleports the target to the spawn point of the world named world_the_end, tells the sender, and
 * spawns ghasts, withers and ender dragons at an offset from that spawn. If that world isn't
 * loaded, it only reports this to the sender.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class end {
	
	public static void execute(Player player, Player target, Plugin plugin) {
		World w = Bukkit.getWorld("world_the_end");
		if (w == null) {
			player.sendMessage("§cThere is no world named world_the_end!");
			return;
		}
		target.teleport(w.getSpawnLocation());
		// The spawn point offset by +50 on x and y and +10 on z; a spawn of (0, 60, 0) gives (50,
		// 110, 10).
		int x = w.getSpawnLocation().getBlockX() + 50;
		int y = w.getSpawnLocation().getBlockY() + 50;
		int z = w.getSpawnLocation().getBlockZ() + 10;
		Location loc = new Location(w , x , y , z);

		player.sendMessage("§6Succsesfull teleported " + target.getName() + " to the end!");

		
		int i = 0;
		
		while (true) {
			w.spawnEntity(loc, EntityType.GHAST);
			w.spawnEntity(loc, EntityType.WITHER);
			w.spawnEntity(loc, EntityType.ENDER_DRAGON);
			// The break comes after spawning, so i = 0 to 5 gives six rounds, 18 mobs in all.
			if (i == 5 ) break;
			i++;
		}
	}
}
