// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends LivingEntity {
	private boolean baby;

	public Zombie(Location location) { super(EntityType.ZOMBIE, location); }

	public boolean isBaby() { return baby; }

	public void setBaby(boolean baby) { this.baby = baby; }
}
