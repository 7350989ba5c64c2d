// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	/** The mobs spawned here; players are not among them. */
	public List<Entity> getEntities() { return entities; }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
	}

	public Location getSpawnLocation() { return new Location(this, 0, 64, 0); }

	public Entity spawnEntity(Location loc, EntityType type) {
		Entity entity = type == EntityType.ZOMBIE ? new Zombie(loc) : type == EntityType.WOLF ? new Wolf(loc) : new LivingEntity(type, loc);
		entities.add(entity);
		System.out.println("spawned " + type + " at " + loc);
		return entity;
	}

	public void playEffect(Location loc, Effect effect, int data) { System.out.println(effect + " at " + loc); }

	public void playSound(Location loc, Sound sound, float volume, float pitch) { System.out.println(sound + " at " + loc); }

	/**
	 * Only prints, breaking no block and hurting no entity, yet returns true; Bukkit's explosion
	 * damages both.
	 */
	public boolean createExplosion(Location loc, float power) {
		System.out.println("explosion of power " + power + " at " + loc);
		return true;
	}

	/**
	 * Harms nothing and returns nothing; Bukkit's strikes and returns the lightning.
	 */
	public void strikeLightning(Location loc) { System.out.println("lightning at " + loc); }
}
