// Bukkit stand-in: the server itself, with its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import pgDev.bukkit.DisguiseCraft.DisguiseCraft;

public class Server {
	private final File folder;
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Plugin> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	/** Starts a server in folder: enables DisguiseCraft, then the plugin that plugin.yml names. */
	public Server(File folder) throws Exception {
		this.folder = folder;
		// Overwrites any earlier server, so every test can start its own; Bukkit.setServer throws
		// once a server has been set.
		Bukkit.server = this;
		worlds.put("world", new World("world"));
		worlds.put("world_the_end", new World("world_the_end"));
		enable(new DisguiseCraft(), "DisguiseCraft");
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) command, plugin);
		enable(plugin, (String) yml.get("name"));
	}

	private void enable(JavaPlugin plugin, String name) {
		plugin.init(name, this, new File(folder, "plugins/" + name));
		pluginManager.enablePlugin(plugin);
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public World getWorld(String name) { return worlds.get(name); }

	/**
	 * Ignores save and drops the world even while players are in it; Bukkit refuses to unload a
	 * world that still holds players.
	 */
	public boolean unloadWorld(World world, boolean save) { return worlds.remove(world.getName()) != null; }

	public Player[] getOnlinePlayers() { return players.values().toArray(new Player[0]); }

	public Player getPlayer(String name) {
		// Whole names only, ignoring case; Bukkit's getPlayer also finds an online player whose
		// name starts with the given text.
		for (Player player : players.values()) if (player.getName().equalsIgnoreCase(name)) return player;
		return null;
	}

	/** One console line: join NAME [op], NAME /COMMAND ..., NAME move X Y Z [YAW PITCH], NAME use, set X Y Z MATERIAL. */
	public void console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		Player player = players.get(words[0]);
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op"), getWorld("world").getSpawnLocation()));
			System.out.println(words[1] + " joined");
		} else if (words[0].equals("set")) {
			Location loc = new Location(getWorld("world"), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			loc.getBlock().setType(Material.valueOf(words[4]));
		} else if (words[1].startsWith("/")) {
			String[] command = line.substring(line.indexOf('/') + 1).trim().split(" +");
			dispatch(player, command[0], Arrays.copyOfRange(command, 1, command.length));
		} else if (words[1].equals("move")) {
			Location from = player.getLocation();
			Location to = new Location(from.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					words.length > 6 ? Float.parseFloat(words[5]) : from.getYaw(), words.length > 6 ? Float.parseFloat(words[6]) : from.getPitch());
			pluginManager.callEvent(new PlayerMoveEvent(player, from, to));
			player.teleport(to);
		} else if (words[1].equals("use")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItemInHand()));
		}
	}

	private void dispatch(Player sender, String label, String[] args) {
		Plugin plugin = commands.get(label.toLowerCase());
		if (plugin == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			plugin.onCommand(sender, new Command(label.toLowerCase()), label, args);
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	public void stop() { pluginManager.disablePlugins(); }

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("target/server"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.trim().isEmpty()) server.console(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}
}
