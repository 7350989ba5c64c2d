// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	/** Every chat message this player received, for the console's tests. */
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final boolean op;
	private String displayName;
	private int foodLevel = 20;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new HashSet<>();

	public Player(String name, boolean op, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.op = op;
		displayName = name;
	}

	public String getName() { return name; }

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }

	/** An op has every permission, anybody else none. */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public int getFoodLevel() { return foodLevel; }

	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

	public PlayerInventory getInventory() { return inventory; }

	public boolean canSee(Player player) { return !hidden.contains(player); }

	public void hidePlayer(Player player) {
		hidden.add(player);
		System.out.println(name + " no longer sees " + player.getName());
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
		System.out.println(name + " sees " + player.getName() + " again");
	}

	/**
	 * Location, volume and pitch are ignored, and the sound name is only printed, where Bukkit
	 * plays the sound at that location.
	 */
	public void playSound(Location loc, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound); }

	/** Steps from eye height along the view (yaw and pitch in degrees) to the first block that is not AIR. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		// The transparent set is ignored, so only AIR is passed through, whereas Bukkit passes
		// through the given block ids and passes only air when the set is null.
		Location eye = getLocation().add(0, 1.62, 0);
		double yaw = Math.toRadians(eye.getYaw()), pitch = Math.toRadians(eye.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		Block block = eye.getBlock();
		for (double d = 0; d <= maxDistance && block.getType() == Material.AIR; d += 0.1) block = eye.clone().add(dx * d, dy * d, dz * d).getBlock();
		return block;
	}

	public String toString() { return name; }
}
