// Bukkit stand-in.
package org.bukkit;

public enum Sound {
	AMBIENCE_CAVE, ENDERMAN_STARE
}
