// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private double health = 20;
	private final List<PotionEffect> effects = new ArrayList<>();
	private final EntityEquipment equipment = new EntityEquipment();
	private LivingEntity target;
	private String customName;

	public LivingEntity(EntityType type, Location location) { super(type, location); }

	public double getHealth() { return health; }

	/**
	 * Takes any value; Bukkit rejects values below 0 or above the maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
		System.out.println(this + " has health " + health);
	}

	public void damage(double amount) {
		System.out.println(this + " takes " + amount + " damage");
		setHealth(Math.max(0, health - amount));
	}

	/**
	 * Keeps duplicates of a type; Bukkit keeps one effect per type.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.add(effect);
		System.out.println(this + " gets " + effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		for (PotionEffect effect : effects) if (effect.getType() == type) return true;
		return false;
	}

	public EntityEquipment getEquipment() { return equipment; }

	public LivingEntity getTarget() { return target; }

	public void setTarget(LivingEntity target) { this.target = target; }

	public String getCustomName() { return customName; }

	public void setCustomName(String name) { customName = name; }

	public void setCustomNameVisible(boolean visible) {}
}
