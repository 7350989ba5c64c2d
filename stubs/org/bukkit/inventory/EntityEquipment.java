// Bukkit stand-in.
package org.bukkit.inventory;

public class EntityEquipment {
	private ItemStack helmet, chestplate, leggings, boots, itemInHand;

	public ItemStack getHelmet() { return helmet; }

	public void setHelmet(ItemStack item) { helmet = item; }

	public ItemStack getChestplate() { return chestplate; }

	public void setChestplate(ItemStack item) { chestplate = item; }

	/**
	 * Leggings and boots have no getters here, unlike Bukkit's.
	 */
	public void setLeggings(ItemStack item) { leggings = item; }

	public void setBoots(ItemStack item) { boots = item; }

	public ItemStack getItemInHand() { return itemInHand; }

	public void setItemInHand(ItemStack item) { itemInHand = item; }
}
