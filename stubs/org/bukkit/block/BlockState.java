// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
	final Block block;
	private final Material type;

	BlockState(Block block) { this.block = block; type = block.getType(); }

	/**
	 * Always writes back and returns true; Bukkit's update() returns false without writing if the
	 * block's type changed since the snapshot.
	 */
	public boolean update() {
		block.setType(type);
		return true;
	}
}
