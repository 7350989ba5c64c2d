// Bukkit stand-in.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, WOLF, BAT, GHAST, WITHER, ENDER_DRAGON
}
