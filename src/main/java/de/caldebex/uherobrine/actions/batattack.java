/*
 * Spawns bats, each with a smoke effect, at the target's position, then confirms to the sender and
 * plays a cave sound at that spot.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class batattack {
	
	public static void execute(Player player, Player target, Plugin plugin){
		int i = 0;
		Location loc = target.getLocation();
	    	
	    	while(true){
	    		target.getWorld().spawnEntity(loc, EntityType.BAT);
	    		target.getWorld().playEffect(loc, Effect.SMOKE, 1);
	    		// The check runs after each spawn, so a configured amount of 3 gives four bats (i
	    		// = 0, 1, 2, 3).
	    		if (i == plugin.getConfig().getInt("config.amount.bats")) break;
	        	i++;
	    	}
			player.sendMessage("§6Succsesfull bat-attacked " + target.getName());
			target.getWorld().playSound(loc, Sound.AMBIENCE_CAVE, 1, 1);
	}

}
