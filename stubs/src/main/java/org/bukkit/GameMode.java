// Stand-in for the Bukkit API: the game modes the plug-in sets.
package org.bukkit;

public enum GameMode {
	/**
	 * Only two modes; Bukkit's GameMode also has ADVENTURE and SPECTATOR.
	 */
	SURVIVAL, CREATIVE
}
