package de.caldebex.uherobrine.actions;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.SkullType;
import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Puts a Herobrine head on each of the four blocks beside the target at its feet.
 */
public class headscare {
	public static void execute(Player player, Player target, Plugin plugin){
		Block feet = target.getLocation().getBlock();
		for (Block block : new Block[] {feet.getRelative(1, 0, 0), feet.getRelative(-1, 0, 0), feet.getRelative(0, 0, 1), feet.getRelative(0, 0, -1)}) {
			block.setType(Material.SKULL);
			// The skull type and owner only reach the world through update.
			Skull skull = (Skull) block.getState();
			skull.setSkullType(SkullType.PLAYER);
			skull.setOwner("Herobrine");
			skull.update();
		}
		target.playSound(target.getLocation(), Sound.AMBIENCE_CAVE, 1, 1);
		player.sendMessage("§6Sucsessfull headscared " + target.getName());
	}
}
