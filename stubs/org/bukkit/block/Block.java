// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.World;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;
	String[] lines = {"", "", "", ""};
	SkullType skullType;
	String owner;

	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

	public Material getType() { return type; }

	public byte getData() { return data; }

	public Location getLocation() { return new Location(world, x, y, z); }

	public Block getRelative(int dx, int dy, int dz) { return world.getBlockAt(x + dx, y + dy, z + dz); }

	public void setType(Material type) {
		this.type = type;
		changed();
	}

	public void setData(byte data) {
		this.data = data;
		changed();
	}

	/** A snapshot of the block: a Sign for sign blocks, a Skull for SKULL. */
	public BlockState getState() {
		if (type == Material.SIGN_POST || type == Material.WALL_SIGN) return new Sign(this);
		return type == Material.SKULL ? new Skull(this) : new BlockState(this);
	}

	/**
	 * Each setType and setData call prints the block's new state to standard output, which
	 * Bukkit's blocks do not do.
	 */
	private void changed() {
		String state = getState() instanceof Sign ? " " + String.join("|", lines) : type == Material.SKULL ? " " + skullType + " " + owner : "";
		System.out.println(world.getName() + " " + x + " " + y + " " + z + " is " + type + ":" + data + state);
	}
}
