// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.SkullType;

public class Skull extends BlockState {
	private SkullType skullType;
	private String owner;

	Skull(Block block) { super(block); skullType = block.skullType; owner = block.owner; }

	public SkullType getSkullType() { return skullType; }

	public void setSkullType(SkullType skullType) { this.skullType = skullType; }

	public String getOwner() { return owner; }

	/**
	 * Always true; Bukkit's returns false for a null or over-long name.
	 */
	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	public boolean update() {
		block.skullType = skullType;
		block.owner = owner;
		return super.update();
	}
}
