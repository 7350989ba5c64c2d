/*
 * Gives the target blindness and nausea for 300 ticks with amplifier 300 and plays two sounds to
 * them at the sender's position. It then repeats a configured message to the target and confirms
 * to the sender.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class scare {
	
	public static void execute(Player player, Player target, Plugin plugin){
    	Location loc = player.getLocation();
		// The message text is read from config.messages.smite.
		String msg = plugin.getConfig().getString("config.messages.smite");
    	target.addPotionEffect(new PotionEffect(
				PotionEffectType.BLINDNESS, 300, 300));
		target.addPotionEffect(new PotionEffect(
				PotionEffectType.CONFUSION, 300, 300));
		target.playSound(loc, Sound.AMBIENCE_CAVE, 1, 1);
		target.playSound(loc, Sound.ENDERMAN_STARE, 1, 1);
		
    	int i = 0;
    	while(true){
    	target.sendMessage(ChatColor.DARK_RED + msg);
    	// The break comes after sending, so the message is sent 21 times (i = 0 through 20).
    	if (i == 20) break;
    	i++;
    	}
    	player.sendMessage("§6Sucsessfully scared " + target.getName());
	}
}
