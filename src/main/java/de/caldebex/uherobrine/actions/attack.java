/*
 * Spawns a baby zombie at the target's location and names it with a visible custom name. It is
 * equipped with a skull helmet owned by Herobrine, red leather chestplate, leggings and boots, and
 * a heavily enchanted diamond sword. It is given a long speed effect and set to target the target.
 * The sender and plugin parameters are not used.
 */
package de.caldebex.uherobrine.actions;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class attack {
	public static void execute(Player player, Player target, Plugin plugin) { 
	        Zombie zomb = (Zombie) target.getWorld().spawnEntity(target.getLocation(), EntityType.ZOMBIE);
	    	ItemStack skull = new ItemStack(Material.SKULL_ITEM);
	    	skull.setDurability((short) 3);
	    	// Every item follows the same pattern: take the meta, change it, write it back with
	    	// setItemMeta, then equip. Bukkit's getItemMeta returns a copy, so the change would be
	    	// lost without the write-back.
	    	SkullMeta skullmeta = (SkullMeta) skull.getItemMeta();
	    	skullmeta.setOwner("Herobrine");
	    	zomb.setCustomName("§6§lHerobrines Helper");
	    	zomb.setCustomNameVisible(true);
	    	skull.setItemMeta(skullmeta);
	    	zomb.getEquipment().setHelmet(skull);
	    	
			ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
	        LeatherArmorMeta chestplateMeta = (LeatherArmorMeta) chestplate.getItemMeta();
	        chestplateMeta.setColor(Color.RED);
	        chestplate.setItemMeta(chestplateMeta);
	        zomb.getEquipment().setChestplate(chestplate);
	        
	        ItemStack leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
	        LeatherArmorMeta leggingsMeta = (LeatherArmorMeta) leggings.getItemMeta();
	        leggingsMeta.setColor(Color.RED);
	        leggings.setItemMeta(leggingsMeta);
	        zomb.getEquipment().setLeggings(leggings);

	        ItemStack boots = new ItemStack(Material.LEATHER_BOOTS, 1);
	        LeatherArmorMeta bootsMeta = (LeatherArmorMeta) boots.getItemMeta();
	        bootsMeta.setColor(Color.RED);
	        boots.setItemMeta(bootsMeta); 
	        zomb.getEquipment().setBoots(boots);
	        
	        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
	        // addUnsafeEnchantment skips the level limits that addEnchantment enforces, so levels
	        // such as 20 and 999999999 are accepted.
	        item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
	        item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 20);
		item.addUnsafeEnchantment(Enchantment.DURABILITY, 999999999);
		zomb.getEquipment().setItemInHand(item);
	        
	        // 999999999 ticks at 20 ticks per second is about 578 days; the amplifier is 2.
	        zomb.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999999,2));
	        zomb.setBaby(true);
	        zomb.setTarget(target);
}
}
