// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), DARK_RED('4');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "§" + code; }
}
