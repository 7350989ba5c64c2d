// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Player getPlayer(String name) { return server.getPlayer(name); }

	public static World getWorld(String name) { return server.getWorld(name); }

	public static Player[] getOnlinePlayers() { return server.getOnlinePlayers(); }
}
