// DisguiseCraft replacement.
package pgDev.bukkit.DisguiseCraft.api;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import pgDev.bukkit.DisguiseCraft.disguise.Disguise;

public class DisguiseCraftAPI {
	private final Map<Player, Disguise> disguises = new HashMap<>();
	private int lastEntityID = 1000;

	public int newEntityID() { return ++lastEntityID; }

	public boolean isDisguised(Player player) { return disguises.containsKey(player); }

	/** Fails for a player already disguised. */
	public boolean disguisePlayer(Player player, Disguise disguise) { return !isDisguised(player) && put(player, disguise); }

	/** Fails for a player not disguised. */
	public boolean changePlayerDisguise(Player player, Disguise disguise) { return isDisguised(player) && put(player, disguise); }

	private boolean put(Player player, Disguise disguise) {
		disguises.put(player, disguise);
		System.out.println(player.getName() + " is disguised as " + disguise);
		return true;
	}

	public boolean undisguisePlayer(Player player) {
		if (disguises.remove(player) == null) return false;
		System.out.println(player.getName() + " is no longer disguised");
		return true;
	}
}
