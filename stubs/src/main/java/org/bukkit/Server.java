// Stand-in for a Minecraft server: loads plug-in jars from their plugin.yml, then reads lines from
// standard input: "join NAME [PERMISSION ...]", "NAME: /COMMAND [ARGS ...]", a console command, or "stop".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final List<Player> players = new ArrayList<>();
	private final List<World> worlds = List.of(new World(players));
	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<Command, JavaPlugin> commands = new LinkedHashMap<>();

	// The console holds every permission and is sent plain lines.
	private final CommandSender console = new CommandSender() {

		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		Server server = new Server();
		for(String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.handle(line);
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
		server.stop();
	}

	// Reads plugin.yml (name, version, main, commands) from a jar or class folder, creates the main
	// class with the data folder plugins/<name>/ and enables it.
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main")))
				.getDeclaredConstructor().newInstance();
		plugin.initialize(this, new File("plugins", name), name + " v" + description.get("version"));
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if(declared != null) {
			for(String command : declared.keySet()) {
				commands.put(new Command(command), plugin);
			}
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void handle(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if(words[0].isEmpty()) {
			return;
		}
		if(words[0].equals("join")) {
			Player player = new Player(words[1], List.of(Arrays.copyOfRange(words, 2, words.length)));
			players.add(player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}else if(words[0].endsWith(":")) {
			String name = words[0].substring(0, words[0].length() - 1);
			Player player = getPlayer(name);
			if(player == null) {
				System.out.println(name + " is not online.");
			}else {
				run(player, Arrays.copyOfRange(words, 1, words.length));
			}
		}else {
			run(console, words);
		}
	}

	// A command goes to the plug-in that declares it, its name compared ignoring case.
	private void run(CommandSender sender, String[] words) {
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		for(Map.Entry<Command, JavaPlugin> command : commands.entrySet()) {
			if(command.getKey().getName().equalsIgnoreCase(label)) {
				// The boolean onCommand returns is dropped, and plugin.yml aliases and command
				// permissions are never used. Bukkit shows the command's usage when onCommand
				// returns false and honours both.
				command.getValue().onCommand(sender, command.getKey(), label, Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}

	public void stop() {
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public Player getPlayer(String name) {
		for(Player player : players) {
			// Only a whole name, ignoring case, is found here; Bukkit's getPlayer also accepts the
			// start of an online player's name.
			if(player.getDisplayName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
