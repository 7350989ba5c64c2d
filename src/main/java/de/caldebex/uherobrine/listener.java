/*
 * Reacts to player interact and move events; the constructor registers the instance with the
 * server's plugin manager, so building one is all the setup it needs. A right click in the air or
 * on a block while holding a stick whose display name is PortalStick teleports the player onto the
 * block in view, searched up to 100 blocks away. On each move, a player whose name is in the
 * plugin's static flower collection sets fire to leaves and long grass in the 3×3×3 cube around
 * the destination block. A player in firewalk leaves fire in the block being left when it is air.
 */
package de.caldebex.uherobrine;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Acts on the portal stick and on the flowerwalk and firewalk lists. Building it registers it.
 */
public class listener implements Listener {

	public listener(UltimateHerobrine plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		ItemStack item = event.getItem();
		if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& item != null && item.getType() == Material.STICK && "PortalStick".equals(item.getItemMeta().getDisplayName())) {
			// Lands one block above the block the player looks at.
			event.getPlayer().teleport(event.getPlayer().getTargetBlock(null, 100).getLocation().add(0, 1, 0));
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		String name = event.getPlayer().getName();
		if (UltimateHerobrine.flower.contains(name)) {
			Block to = event.getTo().getBlock();
			for (int x = -1; x <= 1; x++) {
			for (int y = -1; y <= 1; y++) {
			for (int z = -1; z <= 1; z++) {
				Block block = to.getRelative(x, y, z);
				if (block.getType() == Material.LEAVES || block.getType() == Material.LONG_GRASS) block.setType(Material.FIRE);
			}}}
		}
		if (UltimateHerobrine.firewalk.contains(name)) {
			Block from = event.getFrom().getBlock();
			if (from.getType() == Material.AIR) from.setType(Material.FIRE);
		}
	}
}
