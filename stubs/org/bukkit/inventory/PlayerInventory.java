// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];

	/** Puts each item into the first empty slot; gives back those that found none. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < add.length; i++) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot < 0) left.put(i, add[i]);
			else items[slot] = add[i];
		}
		return left;
	}

	/** Slot 0 is the held item. */
	public ItemStack getItemInHand() { return items[0]; }
}
