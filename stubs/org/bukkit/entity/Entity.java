// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	private Location location;

	public Entity(EntityType type, Location location) { this.type = type; this.location = location.clone(); }

	public EntityType getType() { return type; }

	public Location getLocation() { return location.clone(); }

	public World getWorld() { return location.getWorld(); }

	/**
	 * This always returns true and prints the move, whereas Bukkit's teleport can return false.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		System.out.println(this + " is now at " + location);
		return true;
	}

	public String toString() { return type.toString(); }
}
