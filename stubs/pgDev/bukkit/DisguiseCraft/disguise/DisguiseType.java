// DisguiseCraft replacement.
package pgDev.bukkit.DisguiseCraft.disguise;

public enum DisguiseType {
	Player
}
