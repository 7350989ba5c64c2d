/*
 * Builds a grave around the target: two stone-brick blocks under them and a sign post reading
 * R.I.P and the target's name. It then teleports the target four blocks down and messages both
 * players, taking the target's text from config.messages.bury.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class bury {
	@SuppressWarnings("deprecation")
	public static void execute(Player player, Player target, Plugin plugin){ 
		
		// For a target in block (10, 64, 10), the bricks go to (10, 63, 10) and (10, 63, 9), the
		// sign to (10, 64, 8), and the teleport to (10, 60, 10).
		int x = target.getLocation().getBlockX();
		int y = target.getLocation().getBlockY() - 1;
		int z = target.getLocation().getBlockZ();
		Location loc1 = new Location(target.getWorld(), x ,y ,z);
		Block b = loc1.getBlock();
		b.setType(Material.SMOOTH_BRICK);
		b.setData((byte) 2);
		
		int x2 = target.getLocation().getBlockX();
		int y2 = target.getLocation().getBlockY() - 1;
		int z2 = target.getLocation().getBlockZ() - 1;
		Location loc2 = new Location(target.getWorld(), x2 ,y2 ,z2);
		Block b2 = loc2.getBlock();
		b2.setType(Material.SMOOTH_BRICK);
		b2.setData((byte) 2);
		
		int x3 = target.getLocation().getBlockX();
		int y3 = target.getLocation().getBlockY();
		int z3 = target.getLocation().getBlockZ() - 2;
		Location loc3 = new Location(target.getWorld(), x3 , y3 , z3);
		Block b3 = loc3.getBlock();
		b3.setType(Material.SIGN_POST);
		
        // The block must already be a sign post before its state is cast to Sign, and update()
        // writes the new lines into the world.
        Sign sign = (Sign)b3.getState();
        sign.setLine(0, "R.I.P");
        sign.setLine(1, target.getName());
        sign.update();
		
		int x4 = target.getLocation().getBlockX();
		int y4 = target.getLocation().getBlockY() - 4;
		int z4 = target.getLocation().getBlockZ();
		Location loc4 = new Location(target.getWorld(), x4 , y4 , z4);
        target.teleport(loc4);
        
        player.sendMessage("§6Buried Player " + target.getName());
        target.sendMessage(ChatColor.DARK_RED + plugin.getConfig().getString("config.messages.bury"));

}
}
