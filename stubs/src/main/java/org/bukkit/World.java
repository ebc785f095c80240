// Stand-in for the Bukkit API: the stand-in server's one world, holding every online player.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public class World {

	private final List<Player> players;

	public World(List<Player> players) {
		this.players = players;
	}

	public List<Player> getPlayers() {
		return players;
	}
}
