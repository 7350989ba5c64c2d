/*
 * Switches a player in and out of a Herobrine disguise through the shared DisguiseCraft handle,
 * and keeps the shared toggled name collection in step.
 */
package de.caldebex.uherobrine.actions;

import de.caldebex.uherobrine.UltimateHerobrine;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

import pgDev.bukkit.DisguiseCraft.disguise.Disguise;
import pgDev.bukkit.DisguiseCraft.disguise.DisguiseType;

public class toggle {

	public static void execute(Plugin plugin, Player attacker) {
		
		
		// The display name decides the direction, not the toggled collection, so a player already
		// shown as Herobrine is always switched back.
		if("Herobrine".equals(attacker.getDisplayName()))  {
			
			attacker.setDisplayName(attacker.getName());
			UltimateHerobrine.dcAPI.undisguisePlayer(attacker);
			attacker.sendMessage("§6You are no longer Herobrine!");
			UltimateHerobrine.toggled.remove(attacker.getName());

		}
		else  {
			Disguise dis = new Disguise(UltimateHerobrine.dcAPI.newEntityID(), "Herobrine", DisguiseType.Player);
			attacker.setDisplayName("Herobrine");
			attacker.sendMessage("You are now Herobrine!");
			
			UltimateHerobrine.toggled.add(attacker.getName());

			// A player already wearing another disguise has it replaced instead of getting a
			// second one.
			if(UltimateHerobrine.dcAPI.isDisguised(attacker)) {
				UltimateHerobrine.dcAPI.changePlayerDisguise(attacker, dis);
			} else {
				UltimateHerobrine.dcAPI.disguisePlayer(attacker, dis);
			}


	
		}
		
		
		
	}
	
}
