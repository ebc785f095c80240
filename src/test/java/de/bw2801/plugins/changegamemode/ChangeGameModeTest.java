/*
 * Runs the ChangeGameMode plug-in end to end. Each test hands run() an optional config.yml and a
 * script of joins, player commands and console commands. The Server then loads the compiled
 * plug-in, feeds it the script and stops it, while everything printed is captured in out.
 * printed() looks for consecutive reply lines in that capture, and mode() asks the last run's
 * Server for a player's game mode after the script has ended. Because run() deletes config.yml
 * first, a test that calls run() twice sees only what each call writes, plus the defaults the
 * plug-in saves.
 */
package de.bw2801.plugins.changegamemode;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/**
 * Drives the plug-in as the stand-in server does: loaded from its plugin.yml in target/classes, with
 * players joining and typing commands. Surefire runs these in target/server, where plugins/ is kept.
 */
class ChangeGameModeTest {

	/**
	 * Relative to the working directory; Server.load puts a plug-in's data folder at plugins/<name
	 * from plugin.yml>, so this path holds only while that name is ChangeGameMode.
	 */
	private static final File CONFIG = new File("plugins/ChangeGameMode/config.yml");

	private Server server;
	private String out;

	// Starts from the given config.yml (none when null), runs the input lines and keeps what was
	// printed, colour codes left out.
	private void run(String config, String... lines) throws Exception {
		// Removing the previous file makes each run start from the given text alone, or from the
		// plug-in's own defaults when it is null; delete just returns false when there is no file.
		CONFIG.delete();
		if(config != null) {
			CONFIG.getParentFile().mkdirs();
			Files.writeString(CONFIG.toPath(), config);
		}
		PrintStream stdout = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Players and the console print their replies with System.out.println, so swapping the
		// stream is what lets the tests read them.
		System.setOut(new PrintStream(buffer, true, UTF_8));
		try {
			server = new Server();
			// From the working directory this is target/classes, where the compiled plug-in and
			// its plugin.yml lie.
			server.load(new File("../classes"));
			for(String line : lines) {
				server.handle(line);
			}
			// Stopping inside the try keeps anything printed on disable in the capture; the Server
			// stays in the field so mode() can still read players afterwards.
			server.stop();
		}finally {
			System.setOut(stdout);
		}
		// Each colour prints as the section sign plus one code character, so dropping that pair
		// leaves plain text: "§6Hi" becomes "Hi".
		out = buffer.toString(UTF_8).replaceAll("\u00a7.", "");
	}

	private void printed(String... lines) {
		// The lines must appear one after another and in order, so ("a", "b") needs "a\nb\n" in
		// the capture. Nothing is required before the first line, so it may also be the tail of a
		// longer printed line.
		String expected = String.join("\n", lines) + "\n";
		assertTrue(out.contains(expected), () -> "expected\n" + expected + "in\n" + out);
	}

	private GameMode mode(String name) {
		// Reads the Server of the last run; a name that never joined gives null from getPlayer and
		// so a NullPointerException here.
		return server.getPlayer(name).getGameMode();
	}

	private static Map<String, Object> defaults(String language) {
		// The whole config.yml the plug-in is expected to save, as SnakeYAML reads it back into
		// nested maps. Map equality ignores key order, and YAML integers load as Integer, so 0 and
		// 1 compare equal.
		return Map.of("config", Map.of(
				"gamemodes", Map.of("values", Map.of("survival", 0, "creative", 1),
						"change", Map.of("on-login", Map.of("enabled", true, "mode", "creative"))),
				"language", language, "debug-mode", Map.of("enabled", false)));
	}

	@Test
	void enableWritesDefaultsAndKeepsSetKeys() throws Exception {
		run(null);
		printed("ChangeGameMode v3.0 enabled!");
		assertEquals(defaults("english"), new Yaml().load(new FileReader(CONFIG, UTF_8)));
		// Only the language is written this time, so the check shows that saving adds every
		// missing default while keeping german.
		run("config:\n  language: german\n");
		assertEquals(defaults("german"), new Yaml().load(new FileReader(CONFIG, UTF_8)));
	}

	@Test
	void gmTogglesTheSender() throws Exception {
		// Every player joins in SURVIVAL, so the first /gm gives CREATIVE and the second returns
		// to SURVIVAL.
		run(null, "join Miner cgm.change", "Miner: /gm", "Miner: /gm");
		printed("[Miner] You changed your gamemode to CREATIVE MODE.",
				"[Miner] You changed your gamemode to SURVIVAL MODE.");
		assertEquals(GameMode.SURVIVAL, mode("Miner"));
	}

	@Test
	void gmNumberSetsTheSendersMode() throws Exception {
		run(null, "join Miner cgm.change", "Miner: /gm 1", "Miner: /gm 1", "Miner: /gm 5");
		// With the default numbers 0 and 1, 5 names no mode, and a repeated /gm 1 changes nothing
		// but says so.
		printed("[Miner] You changed your gamemode to CREATIVE MODE.",
				"[Miner] You already are in CREATIVE MODE.",
				"[Miner] There is no gamemode with the integer 5");
		assertEquals(GameMode.CREATIVE, mode("Miner"));
	}

	@Test
	void gmPlayerTogglesAnotherUnlessDisallowed() throws Exception {
		run(null, "join Op cgm.change.other", "join Miner", "join Guard cgm.change.disallow",
				"Op: /gm Miner", "Op: /gm Guard", "Op: /gm Ghost");
		// The target is told before the sender. Guard holds cgm.change.disallow and keeps
		// SURVIVAL, and Ghost never joined.
		printed("[Miner] Your gamemode has been changed to CREATIVE MODE.",
				"[Op] You changed Miners gamemode to CREATIVE MODE.",
				"[Op] Guards gamemode is not changeable by others.",
				"[Op] There is no player with the name Ghost");
		assertEquals(GameMode.CREATIVE, mode("Miner"));
		assertEquals(GameMode.SURVIVAL, mode("Guard"));
	}

	@Test
	void gmPlayerNumberSetsAnothersMode() throws Exception {
		run(null, "join Op cgm.change.other", "join Miner", "Op: /gm Miner 1", "Op: /gm Miner x");
		printed("[Miner] Your gamemode has been changed to CREATIVE MODE.",
				"[Op] You changed Miners gamemode to CREATIVE MODE.",
				"[Op] x is not a gamemode integer.",
				"[Op] Use /gm [target] [mode]  to change a gamemode.");
		assertEquals(GameMode.CREATIVE, mode("Miner"));
	}

	@Test
	void gmInfoGivesAPlayersModeOrListsAMode() throws Exception {
		run(null, "join Op cgm.info", "join Miner", "Op: /gm info Miner", "Op: /gm info 0", "Op: /gm info x");
		// A number lists every player in that mode, in join order, each with the number in
		// brackets.
		printed("[Op] Miner is in SURVIVAL MODE.",
				"[Op] Show all players with SURVIVAL MODE:", "[Op] Op (0)", "[Op] Miner (0)",
				"[Op] Use /gm info <target/gamemode>  to check gamemodes.");
	}

	@Test
	void gmGetGivesModesAndListsAll() throws Exception {
		run(null, "join Miner cgm.change cgm.info", "join Dan", "Miner: /gm",
				"Miner: /gm get Miner", "Miner: /gm get 1", "Miner: /gm get all");
		printed("[Miner] Miner is in CREATIVE MODE.",
				"[Miner] Show all players with CREATIVE MODE:", "[Miner] Miner (1)",
				"[Miner] Shows a list of all players gamemodes:", "[Miner] Miner (CREATIVE)", "[Miner] Dan (SURVIVAL)");
	}

	@Test
	void gmAllChangesEveryoneButDisallowed() throws Exception {
		run(null, "join Op cgm.change.other", "join Miner", "join Guard cgm.change.disallow",
				"Op: /gm all 1", "Op: /gm all x");
		// Both header lines come first. Then every changeable player, Op included, is told in join
		// order, and then the disallowed Guard is listed with his mode.
		printed("[Op] You changed ALL PLAYERS gamemode to CREATIVE MODE...",
				"[Op] Players, which disallowed gamemode changing:",
				"[Op] Your gamemode has been changed to CREATIVE MODE.",
				"[Miner] Your gamemode has been changed to CREATIVE MODE.",
				"[Op] Guard (SURVIVAL)",
				"[Op] x is not a gamemode value.");
		assertEquals(GameMode.CREATIVE, mode("Miner"));
		assertEquals(GameMode.SURVIVAL, mode("Guard"));
	}

	@Test
	void helpVersionAndUsageReplies() throws Exception {
		run(null, "join Op cgm.info", "Op: /gm help", "Op: /gm version", "Op: /gm info", "Op: /gm a b c");
		printed("[Op] Use /gm [target] [mode]  to change a gamemode.",
				"[Op] Use /gm info <target/gamemode>  to check gamemodes.");
		// The help text is checked in two blocks. This one starts with its last line and runs on
		// through the replies to version, to a bare info and to a command with too many words.
		printed("[Op] Use /gmc all to set all players gamemodes to creative.",
				"[Op] ChangeGameMode: Version 3.0",
				"[Op] Use /gm info <target/gamemode>  to check gamemodes.",
				"[Op] Use /gm help  to see a list with all CGM commands.");
	}

	@Test
	void gmsSetsSurvival() throws Exception {
		// All four hold cgm.change.login, so they join in CREATIVE, the default on-login mode,
		// before the /gms lines run.
		run(null, "join Op cgm.change cgm.change.other cgm.change.login", "join Miner cgm.change.login",
				"join Guard cgm.change.disallow cgm.change.login", "join Dan cgm.change.login",
				"Op: /gms", "Op: /gms Miner", "Op: /gms Guard", "Op: /gms all");
		printed("[Op] You changed your gamemode to SURVIVAL MODE.",
				"[Op] You changed Miners gamemode to SURVIVAL MODE.",
				"[Miner] Your gamemode has been changed to SURVIVAL MODE.",
				"[Op] Guards gamemode is not changeable by others.",
				"[Op] Changing everybodys gamemode to SURVIVAL MODE.");
		// Guard is listed with the mode he kept, and Dan, who joined right after him, is told
		// next.
		printed("[Op] Guard (CREATIVE)", "[Dan] Your gamemode has been changed to SURVIVAL MODE.");
		assertEquals(GameMode.SURVIVAL, mode("Dan"));
		assertEquals(GameMode.CREATIVE, mode("Guard"));
	}

	@Test
	void gmcSetsCreative() throws Exception {
		run(null, "join Op cgm.change cgm.change.other", "join Miner", "join Guard cgm.change.disallow", "join Dan",
				"Op: /gmc", "Op: /gmc Miner", "Op: /gmc Guard", "Op: /gmc all");
		printed("[Op] You changed your gamemode to CREATIVE MODE.",
				"[Op] You changed Miners gamemode to CREATIVE MODE.",
				"[Miner] Your gamemode has been changed to CREATIVE MODE.",
				"[Op] Guards gamemode is not changeable by others.",
				"[Op] Changing everybodys gamemode to CREATIVE MODE.");
		printed("[Op] Guard (SURVIVAL)", "[Dan] Your gamemode has been changed to CREATIVE MODE.");
		assertEquals(GameMode.CREATIVE, mode("Dan"));
		assertEquals(GameMode.SURVIVAL, mode("Guard"));
	}

	@Test
	void joinSetsTheConfiguredModeWithLoginPermission() throws Exception {
		run(null, "join Miner cgm.change.login", "join Dan");
		printed("[Miner] Your gamemode has automatically been changed to CREATIVE MODE.");
		assertEquals(GameMode.CREATIVE, mode("Miner"));
		assertEquals(GameMode.SURVIVAL, mode("Dan"));
		// Dan lacks cgm.change.login, so his join changes nothing and prints no line with his
		// name.
		assertFalse(out.contains("[Dan]"));
	}

	@Test
	void languageSelectsGermanDutchOrEnglish() throws Exception {
		run("config:\n  language: german\n", "join Miner cgm.change cgm.change.login", "Miner: /gm");
		printed("[Miner] Dein Gamemode wurde automatisch in KREATIV MODUS geändert.",
				"[Miner] Du hast deinen Gamemode zum ÜBERLEBENS MODUS geändert.");
		run("config:\n  language: dutch\n", "join Miner cgm.change cgm.change.login", "Miner: /gm");
		printed("[Miner] Je gamemode is automatisch veranderd naar CREATIVE MODE.",
				"[Miner] Je hebt je gamemode veranderd naar SURVIVAL MODE.");
		// An unknown language falls back to the English texts.
		run("config:\n  language: french\n", "join Miner cgm.change cgm.change.login", "Miner: /gm");
		printed("[Miner] Your gamemode has automatically been changed to CREATIVE MODE.",
				"[Miner] You changed your gamemode to SURVIVAL MODE.");
	}

	@Test
	void modeNumbersComeFromTheConfigAndMustDiffer() throws Exception {
		// Here 5 and 7 are survival and creative, so the built-in 1 is no longer a mode.
		run("config:\n  gamemodes:\n    values:\n      survival: 5\n      creative: 7\n",
				"join Miner cgm.change", "Miner: /gm 7", "Miner: /gm 1");
		printed("[Miner] You changed your gamemode to CREATIVE MODE.",
				"[Miner] There is no gamemode with the integer 1");
		assertEquals(GameMode.CREATIVE, mode("Miner"));

		run("config:\n  gamemodes:\n    values:\n      survival: 3\n      creative: 3\n",
				"join Miner cgm.change", "Miner: /gmc");
		// With equal numbers the change fails. The player gets the first line and the console the
		// unprefixed second, and the mode stays SURVIVAL.
		printed("[Miner] An error occured checking values. Check console for more informations.",
				"An error occured checking values. You cannot use the same values for different gamemodes.");
		assertEquals(GameMode.SURVIVAL, mode("Miner"));
	}

	@Test
	void debugModePrintsToTheConsole() throws Exception {
		String lines[] = { "join Op cgm.change.other", "Op: /gm NoSuchName" };
		run("config:\n  debug-mode:\n    enabled: true\n", lines);
		// The expected text has the form of the message Integer.parseInt puts in its
		// NumberFormatException, so the argument was parsed as a number and, with debug on, that
		// message is echoed under the prefix.
		printed("[CGM DEBUGMODE] For input string: \"NoSuchName\"");
		run(null, lines);
		assertFalse(out.contains("[CGM DEBUGMODE]"));
	}

	@Test
	void eachPermissionIsCheckedAndSelfNeedsOnlyChange() throws Exception {
		run(null, "join Nobody", "join Miner", "join Self cgm.change",
				"Nobody: /gm", "Nobody: /gm Miner", "Nobody: /gm get all", "Self: /gm Self");
		printed("[Nobody] You don't have permissions to change your gamemode.",
				"[Nobody] You don't have permissions to change others gamemode.",
				"[Nobody] You don't have permissions,to check gamemodes.",
				"[Self] You changed your gamemode to CREATIVE MODE.");
		assertEquals(GameMode.SURVIVAL, mode("Miner"));
	}

	@Test
	void consoleChangesNobodyButCanChangeOthers() throws Exception {
		// Console lines carry no "NAME:" prefix, and a leading slash is dropped before lookup, so
		// /gmc reaches the same command as gmc.
		run(null, "join Miner", "gm", "gms", "/gmc", "gm Miner");
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the
		// occurrences: three refusals, one each for gm, gms and /gmc.
		assertEquals(3, out.split("You cannot change 'your' gamemode via console.", -1).length - 1);
		// The console holds every permission, so changing another player succeeds.
		printed("You changed Miners gamemode to CREATIVE MODE.");
		assertEquals(GameMode.CREATIVE, mode("Miner"));
	}

	@Test
	void joinChangesNobodyWhenDisabledAndSetsSurvivalForOtherModes() throws Exception {
		run("config:\n  gamemodes:\n    change:\n      on-login:\n        enabled: false\n", "join Miner cgm.change.login");
		assertFalse(out.contains("[Miner]"));
		assertEquals(GameMode.SURVIVAL, mode("Miner"));
		// The mode is matched exactly, so "Creative" is not "creative" and the join sets SURVIVAL,
		// still telling the player.
		run("config:\n  gamemodes:\n    change:\n      on-login:\n        mode: Creative\n", "join Miner cgm.change.login");
		printed("[Miner] Your gamemode has automatically been changed to SURVIVAL MODE.");
	}
}
