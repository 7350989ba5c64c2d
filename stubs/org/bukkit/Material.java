// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR(0), LAVA(10), LEAVES(18), LONG_GRASS(31), TORCH(50), FIRE(51), SIGN_POST(63), WALL_SIGN(68), REDSTONE_TORCH_ON(76),
	SMOOTH_BRICK(98), SKULL(144), DIAMOND_SWORD(276), STICK(280), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300),
	LEATHER_BOOTS(301), SKULL_ITEM(397);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }
}
