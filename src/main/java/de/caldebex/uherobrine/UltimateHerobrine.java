/*
 * Entry point of a Bukkit plugin. On enable it looks up the DisguiseCraft API, writes the default
 * config and constructs a listener with this plugin. Every /uh subcommand then arrives through
 * onCommand, which checks the sender type, the command name and the permission, and then picks a
 * branch by argument count and first argument. Targeted subcommands resolve the named player and
 * pass it, with the sender and usually this plugin for config access, to a static execute method
 * in the actions package. The flowerwalk, firewalk and vanish toggles are handled inline by adding
 * or removing player names in the shared static lists.
 */
package de.caldebex.uherobrine;

import de.caldebex.uherobrine.actions.attack;
import de.caldebex.uherobrine.actions.batattack;
import de.caldebex.uherobrine.actions.bury;
import de.caldebex.uherobrine.actions.dimtorch;
import de.caldebex.uherobrine.actions.end;
import de.caldebex.uherobrine.actions.headscare;
import de.caldebex.uherobrine.actions.lava;
import de.caldebex.uherobrine.actions.scare;
import de.caldebex.uherobrine.actions.sign;
import de.caldebex.uherobrine.actions.smite;
import de.caldebex.uherobrine.actions.toggle;
import de.caldebex.uherobrine.actions.torch;
import de.caldebex.uherobrine.actions.wolfattack;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import pgDev.bukkit.DisguiseCraft.DisguiseCraft;
import pgDev.bukkit.DisguiseCraft.api.DisguiseCraftAPI;
import pgDev.bukkit.DisguiseCraft.disguise.Disguise;
import pgDev.bukkit.DisguiseCraft.disguise.DisguiseType;

public class UltimateHerobrine extends JavaPlugin { 
	
	/**
	 * Null until setupDisguiseCraft runs, and it stays null when no plugin named DisguiseCraft is
	 * loaded. The vanish branch calls through it directly, so that branch relies on DisguiseCraft
	 * being installed.
	 */
	public static DisguiseCraftAPI dcAPI;
	
	/**
	 * These toggle lists are keyed by player name, not by Player object, and being public and
	 * static they can be reached without a plugin reference. ArrayList allows duplicates, but this
	 * class adds a name only after contains has returned false.
	 */
	public static ArrayList<String> flower = new ArrayList<String>();
	public static ArrayList<String> firewalk = new ArrayList<String>();
	public static ArrayList<String> vanish = new ArrayList<String>();
	/**
	 * Read only when a player unvanishes, to decide whether to restore the Herobrine disguise.
	 * This class never adds to or removes from it.
	 */
	public static ArrayList<String> toggled = new ArrayList<String>();

	/**
	 * The API lookup and the default config are both done before the listener is constructed, so
	 * both are in place by then.
	 */
	public void onEnable() {
		System.out.println("[ULTIMATE HEROBRINE] Thank you for installing Ultimate Herobrine 2.0!");
		System.out.println("[ULTIMATE HEROBRINE] The Plugin is coded by PluginAuthor or SecondAuthor");
		System.out.println("[ULTIMATE HEROBRINE] Plugin Enabled.");
		setupDisguiseCraft();
		this.saveDefaultConfig();
		new listener(this);
	       }
	
	public void onDisable() {
		System.out.println("[ULTIMATE HEROBRINE] Thank you for installing Ultimate Herobrine 2.0!");
		System.out.println("[ULTIMATE HEROBRINE] The Plugin is coded by PluginAuthor or SecondAuthor");
		System.out.println("[ULTIMATE HEROBRINE] Plugin Disabled.");
	}

	public void setupDisguiseCraft(){
	    // Reset to null first, so that a re-enable without DisguiseCraft leaves no stale reference
	    // from an earlier run.
	    dcAPI = null;
	    Plugin dc = getServer().getPluginManager().getPlugin("DisguiseCraft");
	    if (dc != null) {
	        dcAPI = DisguiseCraft.getAPI();
	    }
	}
	
	/**
	 * Always returns true, so Bukkit never prints the command's usage text. A wrong command name,
	 * a missing uherobrine.use permission or an unrecognised subcommand all end silently.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only a player can run /uh. From the console nothing happens.
		if (!(sender instanceof Player)) return true;
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("uh") && player.hasPermission("uherobrine.use")){
			// Branches are tried from top to bottom and the first match wins. Only args.length and
			// args[0], compared case-insensitively, decide the branch.
			if (args.length == 0){
				player.sendMessage("§6§l[]===================================[]");
				player.sendMessage("§3§lUltimate Herobrine 2.0 "
						+ "by PluginAuthor"); 
				player.sendMessage("§3§l/uh help " + "for all commands");
				player.sendMessage("§6§l[]===================================[]"); 
			}
		else if (args.length == 1 && args[0].equalsIgnoreCase("help")){
			player.sendMessage("§6§lHelp Page for Ultimate Herobrine 2.0");
			player.sendMessage("§3/uh toggle - Set you to Herobrine"); 
			player.sendMessage("§3/uh scare <player> - Scares target Player"); 
			player.sendMessage("§3/uh lava <player> - Plack Lava Block under Player"); 
			player.sendMessage("§3/uh batattack <player> - Spawns Bats at the Target Player"); 
			player.sendMessage("§3/uh smite <player> - Smites the Target Player"); 
			player.sendMessage("§3/uh end <player> - Teleport Target Player to end world");  
			player.sendMessage("§3/uh explode - <player> - Creates an Explosion by the target Player");  
			player.sendMessage("§3/uh portalstick - It telports you to the Target location"); 
			player.sendMessage("§3/uh flowerwalk - Burn down leaves and grass by walking"); 
			player.sendMessage("§3/uh firewalk <player> - Toggle firewalk by Target Player"); 
			player.sendMessage("§3/uh torch - remove torch in editable range"); 
			player.sendMessage("§3/uh dimtorch - replace torch with redstone torch"); 
			player.sendMessage("§3/uh sign - Edit Sign messages"); 
			player.sendMessage("§3/uh wolfattack <player> - Attacks target Player with Wolfes"); 
			player.sendMessage("§3/uh bury <player> - Bury target Player");
			player.sendMessage("§3/uh attack <player> - Attacks Player with special Zombie"); 
			player.sendMessage("§3/uh headscare <player> - Scares Target Player with Herobrine Heads");
			player.sendMessage("§3/uh vanish - Vanish you from Server");
		}
		// Every subcommand with two arguments names a target, who must be online.
		else if (args.length == 2 && Bukkit.getPlayer(args[1]) == null){
			// This branch comes before every two-argument subcommand, so the later branches can
			// use getPlayer's result without a null check. It also answers an unknown two-argument
			// subcommand whose name is offline, for example /uh foo Nobody.
			player.sendMessage("§c" + args[1] + " is not online!");
		}
		else if (args.length == 1 && args[0].equalsIgnoreCase("toggle")){toggle.execute(this, player);}
		else if(args.length == 2 && args[0].equalsIgnoreCase("scare")){
			Player target = Bukkit.getPlayer(args[1]);
			scare.execute(player, target, this);
		}
		else if(args.length == 2 && args[0].equalsIgnoreCase("lava")){
			Player target = Bukkit.getPlayer(args[1]);
			lava.execute(player, target);
	    }else if(args.length == 2 && args[0].equalsIgnoreCase("batattack")){
		Player target = Bukkit.getPlayer(args[1]);
		batattack.execute(player, target, this);
	    }else if(args.length == 2 && args[0].equalsIgnoreCase("smite")){
	    	Player target = Bukkit.getPlayer(args[1]);
	    	smite.execute(player, target, this);
	    }else if(args.length == 2 && args[0].equalsIgnoreCase("end")){
	    	Player target = Bukkit.getPlayer(args[1]);
			end.execute(player, target, this);
	    }
		else if (args.length == 2 && args[0].equalsIgnoreCase("explode")){
			// getServer().getPlayer resolves the same player as Bukkit.getPlayer elsewhere, and
			// the online check above ensures it is not null.
			Player target = getServer().getPlayer(args[1]);
			Location loc = target.getLocation();
			// An explosion of power 5 at the target's position, followed by 20 points of direct
			// damage on top of any blast damage.
			target.getWorld().createExplosion(loc, 5);
			target.damage(20);
			player.sendMessage("§6Succsesfull exploded " + target.getName());
			
		} else if (args.length == 1 && args[0].equalsIgnoreCase("portalstick")){
			player.sendMessage("§6You have the Portal Stick now!");
			// An ordinary stick whose only distinguishing mark is the display name PortalStick.
			// The name is set on the meta and written back with setItemMeta before the item is
			// handed out.
			ItemStack item = new ItemStack(Material.STICK);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("PortalStick");
			item.setItemMeta(meta);
			player.getInventory().addItem(item);
		
		} else if (args.length == 1 && args[0].equalsIgnoreCase("flowerwalk")){
			if (flower.contains(player.getName())){
				player.sendMessage("§6You are no longer Flowerwalking!");
				flower.remove(player.getName());
			} else{
				flower.add(player.getName());
				player.sendMessage("§6You are now Flowerwalking!");
			}
		}else if (args.length == 2 && args[0].equalsIgnoreCase("firewalk")){
			Player targetPlayer = getServer().getPlayer(args[1]);
			if (firewalk.contains(targetPlayer.getName())){
				player.sendMessage(ChatColor.GOLD
						+ targetPlayer.getName()
						+ " Is no longer Firewalking!");
				firewalk.remove(targetPlayer.getName());
			} else {
				player.sendMessage(ChatColor.GOLD
						+ targetPlayer.getName()
						+ " Is now Firewalking!");
				firewalk.add(targetPlayer.getName());
			}
		}else if(args.length == 1 && args[0].equalsIgnoreCase("torch")){
			torch.execute(player, this);
		}else if(args.length == 1 && args[0].equalsIgnoreCase("dimtorch")){
			dimtorch.execute(player, this);
		}else if(args.length == 1 && args[0].equalsIgnoreCase("sign")){
			sign.execute(player, this);
		}else if(args.length == 2 && args[0].equalsIgnoreCase("wolfattack")){
			Player target = Bukkit.getPlayer(args[1]);
			wolfattack.execute(player, target, this);
		}else if(args.length == 2 && args[0].equalsIgnoreCase("bury")) {
			Player target = Bukkit.getPlayer(args[1]);
			bury.execute(player, target, this);
		}else if(args.length == 2 && args[0].equalsIgnoreCase("attack")) {
			Player target = Bukkit.getPlayer(args[1]);
			attack.execute(player, target, this);
		}else if(args.length == 2 && args[0].equalsIgnoreCase("headscare")) {
			Player target = Bukkit.getPlayer(args[1]);
			headscare.execute(player, target, this);
		}else if(args.length == 1 && args[0].equalsIgnoreCase("vanish")){
		    // Vanishing first undisguises a player whose display name is exactly Herobrine, then
		    // hides them from each player online at that moment. Unvanishing shows them to each
		    // online player again.
		    if (!vanish.contains(player.getName())){
		        if (player.getDisplayName().equals("Herobrine")) dcAPI.undisguisePlayer(player);
		        for (Player online : Bukkit.getOnlinePlayers()) {
			        online.hidePlayer(player);
		        }
			player.sendMessage("§6You are now invisibe for other Players!");
		        vanish.add(player.getName());
		    }else{
		        for (Player online : Bukkit.getOnlinePlayers()) {
			        online.showPlayer(player);
		        }
		        vanish.remove(player.getName());
		        player.sendMessage("§6You are no longer invisibe for other Players!");
		        // Restore the Herobrine disguise for toggled players
		        if (toggled.contains(player.getName())){
			        // Each new disguise asks for a fresh entity ID. changePlayerDisguise replaces
			        // an existing disguise, and disguisePlayer is used when there is none.
			        Disguise dis = new Disguise(dcAPI.newEntityID(), "Herobrine", DisguiseType.Player);
			        if (dcAPI.isDisguised(player)) {
			            dcAPI.changePlayerDisguise(player, dis);
		    	        } else {
		            		dcAPI.disguisePlayer(player, dis);
		        	}
		    	}
		}
		}
		}
		return true;
		
}
}
