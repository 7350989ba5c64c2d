// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Wolf extends LivingEntity {
	private boolean angry;

	public Wolf(Location location) { super(EntityType.WOLF, location); }

	public boolean isAngry() { return angry; }

	public void setAngry(boolean angry) { this.angry = angry; }
}
