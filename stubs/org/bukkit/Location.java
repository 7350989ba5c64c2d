// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
	}

	public World getWorld() { return world; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }

	public Block getBlock() { return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ()); }

	public Location add(double x, double y, double z) {
		this.x += x; this.y += y; this.z += z;
		return this;
	}

	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }

	/**
	 * Gives world name and coordinates only, where Bukkit's Location prints
	 * Location{world=…,x=…,…} with pitch and yaw too.
	 */
	public String toString() { return world.getName() + " " + x + " " + y + " " + z; }
}
