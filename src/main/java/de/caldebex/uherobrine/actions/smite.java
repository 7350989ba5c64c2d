/*
 * Strikes lightning at the target, sets their health to 14 and food level to 1, sends them the
 * config.messages.smite text, blinds them and confirms to the sender.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class smite {
	
	public static void execute(Player player, Player target,Plugin plugin) {
		target.getWorld().strikeLightning(target.getLocation());
        // setHealth assigns the value outright rather than subtracting, so a target below 14
        // health ends up with more.
        target.setHealth(14);
        target.setFoodLevel(1);	
        String msg = plugin.getConfig().getString("config.messages.smite");
		target.sendMessage(ChatColor.DARK_RED+ msg);
		// 100 ticks is five seconds at 20 ticks per second; the amplifier is 100.
		target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 100));
        player.sendMessage("§6Sucsessfull smite " + target.getName());
}
}
