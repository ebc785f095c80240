/*
 * Runs a server plugin that switches players between survival and creative mode through the gm,
 * gms and gmc commands, and can force a mode when a player joins. onEnable fills in config
 * defaults, then registers the class as its own event listener. onCommand picks a language block
 * from config.language, reads the two user-facing mode numbers, stops if they are equal, and then
 * dispatches on the command name and the shape of the arguments. The permission nodes cgm.change,
 * cgm.change.other, cgm.change.disallow, cgm.info and cgm.change.login gate the actions. The class
 * has no fields; the plugin configuration is the state shared between onEnable, onCommand and
 * onPlayerJoin, and it is read again on each command and each join.
 */
package de.bw2801.plugins.changegamemode;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the JavaPlugin and the Listener, so onEnable can pass this object twice to
 * registerEvents and onPlayerJoin is found on the same instance.
 */
public class ChangeGameMode extends JavaPlugin implements Listener{
	
	/**
	 * Writes to standard output rather than the plugin logger; the text uses the plugin's toString
	 * form.
	 */
	public void onDisable() {
		System.out.println(this + " disabled!");
	}
	
	/**
	 * Runs once when the server loads the plugin, before any command or join event reaches this
	 * class.
	 */
	public void onEnable() {
		
		// Must come before registerEvents, because onPlayerJoin calls
		// getString("config.language").equals(...) and relies on the default registered in
		// loadConfig to have a value to compare.
		loadConfig();
		// Bukkit scans this object for @EventHandler methods, which wires onPlayerJoin to
		// PlayerJoinEvent.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println(this + " enabled!");
	}
	
	
	/**
	 * Dispatches every gm, gms and gmc call: the language chooses a block of messages, each block
	 * reads the mode numbers and then branches on cmd name and args. Every path falls through to
	 * the final return true, so Bukkit treats the command as handled and does not print the usage
	 * text from plugin.yml.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Each configured language has its own copy of the command handling.
		
		if(getConfig().getString("config.language").equals("german")) {
			try {
		
		
				// These numbers are only the labels a user types after /gm; they are not Bukkit's
				// own mode ids. With the defaults 0 and 1, "/gm 1" means creative; if the config
				// set survival to 5 and creative to 7, "/gm 7" would mean creative and "/gm 1"
				// would be rejected.
				int surv = getConfig().getInt("config.gamemodes.values.survival");
				int crea = getConfig().getInt("config.gamemodes.values.creative");
				
				
				// The two numbers must differ, otherwise a typed number could match both; when
				// they are equal no command runs and the else branch reports the error to the
				// sender and the console.
				if(surv != crea) {
					try {
						// Command names are compared ignoring case, so aliases registered with
						// other casing still reach these branches.
						if(cmd.getName().equalsIgnoreCase("gm")) {
					
			
							// A bare /gm toggles the sender between survival and creative.
							if(args.length == 0) {
						
														
								
									// A console sender cannot be toggled, so the cast below is
									// guarded by this check.
									if(sender instanceof Player) {
										
										Player player = (Player) sender;
						
							
										if(sender.hasPermission("cgm.change")) {
							
											// Only survival and creative are toggled; a player in
											// any other mode, such as adventure, is left unchanged
											// and gets no message.
											if(player.getGameMode() == GameMode.SURVIVAL) {
								
												player.setGameMode(GameMode.CREATIVE);
								
												sender.sendMessage("Du hast deinen Gamemode zum " + ChatColor.GOLD + "KREATIV MODUS"
											+ ChatColor.WHITE + " geändert.");
												
											}else if(player.getGameMode() == GameMode.CREATIVE) {
									
												player.setGameMode(GameMode.SURVIVAL);
												
												sender.sendMessage("Du hast deinen Gamemode zum " + ChatColor.GOLD + "ÜBERLEBENS MODUS"
												+ ChatColor.WHITE + " geändert.");
												
											}
							
										}else {
											sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern." );
										}					
					
								}else {
									// Unlike the numeric branch below, this reply goes to the
									// sender, so the console sees it as a command response.
									sender.sendMessage("Du kannst 'deinen' Gamemode nicht in der Konsole ändern.");
								}
				
									
					
			} else if(args.length == 1 && !args[0].equals("version")
				&& !args[0].equals("help") && !args[0].equals("info")
				&& !args[0].equals("get")
				&& !args[0].equals("all")) {
				
				
				// The single argument is first tried as a mode number; if parsing fails the catch
				// treats it as a player name. A name made only of digits, such as "123", is
				// therefore always read as a number and never looked up.
				try {
				
					// Integer.parseInt throws NumberFormatException for text like "Steve" or for a
					// value outside the int range, which sends control to the name lookup in the
					// catch.
					int gameMode = Integer.parseInt(args[0]);
				
					if(sender instanceof Player) {
						
						Player player = (Player) sender;
					
						if(sender.hasPermission("cgm.change")) {
						
							// The typed number is compared with the survival number first, then
							// the creative one. With defaults, "/gm 0" while in creative switches
							// to survival, "/gm 0" while already in survival only reports it, and
							// "/gm 2" falls to the no-such-mode message.
							if(gameMode == surv) {
								
								// Any mode other than creative counts as already in survival here,
								// so an adventure-mode player is told they are already in survival
								// and keeps adventure.
								if(player.getGameMode() == GameMode.CREATIVE) {
								
									player.setGameMode(GameMode.SURVIVAL);
								
									sender.sendMessage("Du hast deinen Gamemode zu " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
									
								}else {
									sender.sendMessage("Du bist bereits im " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ".");
								}
							
							
							}else if(gameMode == crea) {
							
								if(player.getGameMode() == GameMode.SURVIVAL) {
								
									player.setGameMode(GameMode.CREATIVE);
								
									sender.sendMessage("Du hast deinen Gamemode zu " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
									
								}else {
									sender.sendMessage("Du bist bereits im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
								}
							
							
							}else {
								// The rejected number is echoed in red so the user sees what was
								// parsed.
								sender.sendMessage("Es gibt keinen Gamemode mit der Zahl " + ChatColor.RED +gameMode);
							}
														
						}else {
							sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern.");
						}						
					
					}else {
						// This reply is printed to the server's standard output instead of being
						// sent through sender.sendMessage.
						System.out.println("Du kannst 'deinen' Gamemode nicht in der Konsole ändern.");
					}										
	
				}catch(NumberFormatException e) {
					
					
					// Everything in this try, including a null target being dereferenced, ends in
					// the catch that reports an unknown player name.
					try {
						
						// Looks up an online player by the argument; the result is null when no
						// player matches.
						Player target = getServer().getPlayer(args[0]);
						
						// A reference comparison: it is true only when the lookup returned the
						// very Player object that issued the command, which sends a player naming
						// themselves into the self-toggle path.
						if(target == sender) {
							
							if(sender instanceof Player) {
								
								Player player = (Player) sender;
								
							
								if(sender.hasPermission("cgm.change")) {
					
									if(player.getGameMode() == GameMode.SURVIVAL) {
					
										player.setGameMode(GameMode.CREATIVE);
									
										sender.sendMessage("Du hast deinen Gamemode zu " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
								
									}else if(player.getGameMode() == GameMode.CREATIVE) {
								
										player.setGameMode(GameMode.SURVIVAL);
								
										sender.sendMessage("Du hast deinen Gamemode zu " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
									
									}
								
								}else {
									sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern.");
								}
							
							}
							
						}else {
							
							// Changing someone else needs cgm.change.other; without it the sender
							// gets the refusal below even if the name matched nobody.
							if(sender.hasPermission("cgm.change.other")) {
							
								// cgm.change.disallow on the target blocks changes by others. When
								// the lookup returned null, this call throws and the catch at the
								// end reports that no such player exists.
								if(!target.hasPermission("cgm.change.disallow")) {
								
									// For another player the toggle is two-way only in part:
									// survival goes to creative and every other mode, including
									// adventure, goes to survival.
									if(target.getGameMode() == GameMode.SURVIVAL) {
									
										target.setGameMode(GameMode.CREATIVE);
										target.sendMessage("Dein Gamemode wurde zu " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
											
										sender.sendMessage("Du hast " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode zu "
											+ ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
										
									}else {
										target.setGameMode(GameMode.SURVIVAL);
										
										target.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ".");
											
										sender.sendMessage("Du hast " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode zu "
											+ ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
										
									}
								
								}else {
									
									sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode kann von anderen nicht geändert werden.");
								}
							}else {
								sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, den Gamemode anderer zu ändern.");
							}
						
						}
						
					}catch(Exception ev) {
						
						// Reached for a null target as well as for any other exception in the name
						// path; the raw argument is echoed so the user can see the name that
						// failed.
						sender.sendMessage("Es gibt keinen Spieler mit dem Namen " + ChatColor.GOLD + args[0]);
						
					}
					
				}
					
				
				
									
					
				
				
				
			} else if(args.length == 2 && !args[0].equals("version")
					&& !args[0].equals("info") && !args[0].equals("get")
					&& !args[0].equals("all") && !args[1].equals("all")) {
					
					// Both arguments are read before any check: the lookup cannot throw for an
					// unknown name, but the parse of args[1] can, and that NumberFormatException
					// is caught by the handler at the end of this branch.
					try {
						
						// The first argument is the player and the second the mode number, as in
						// "/gm Steve 1".
						Player target = getServer().getPlayer(args[0]);
						// A non-numeric mode such as "/gm Steve x" jumps straight to the "is not a
						// mode number" reply, whether or not Steve is online.
						int gameMode = Integer.parseInt(args[1]);
						
						// Naming yourself with a number uses the cgm.change permission and the
						// same number matching as "/gm <n>", not cgm.change.other.
						if(target == sender) {
						
					
							if(sender instanceof Player) {
					
								Player player = (Player) sender;
					
								if(sender.hasPermission("cgm.change")) {
					
									// Unlike the no-number toggle, the mode here is set from the
									// typed number, and a player already in the requested mode
									// only gets a notice.
									if(gameMode == surv) {
						
										if(player.getGameMode() == GameMode.CREATIVE) {
										
											player.setGameMode(GameMode.SURVIVAL);
										
											sender.sendMessage("Du hast deinen gamemode zu " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
									
										}else {
											sender.sendMessage("YDu bist bereits im " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ".");
										}
				
				
									}else if(gameMode == crea) {
					
										if(player.getGameMode() == GameMode.SURVIVAL) {
												
											player.setGameMode(GameMode.CREATIVE);
									
											sender.sendMessage("Du hast deinen gamemode zu " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
									
										}else {
											sender.sendMessage("Du bist bereits im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
										}
				
									}else {
										sender.sendMessage("Es gibt keinen Gamemode mit der Nummer " + ChatColor.RED + gameMode);
									}
								
								}else {
									
									sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern.");
								}
					
							}else {
					
								sender.sendMessage("Du kannst 'deinen' Gamemode nicht über die Konsole ändern");
							}
					
							} else {
						
					
								// The change of another player runs only for a player sender; this
								// if has no else, so a console sender naming someone else gets no
								// reply from this branch.
								if(sender instanceof Player) {
					
								if(sender.hasPermission("cgm.change.other")) {
					
									try {
										
										// A null target from an unmatched name throws here, and
										// the catch below turns that into the unknown-player
										// message.
										if(!target.hasPermission("cgm.change.disallow")) {
													
											// A target already in the requested mode is not
											// changed; only the sender is told.
											if(gameMode == surv) {
							
												if(target.getGameMode() == GameMode.CREATIVE) {
								
										
													target.setGameMode(GameMode.SURVIVAL);
										
													target.sendMessage("Dein Gamemode wurde zu " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
									
													sender.sendMessage("Du hast " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode zu " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
								
												}else {
									
													sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " ist bereits im" + ChatColor.GOLD + "ÜBERLEBENS MODUS"
											 	+ ChatColor.WHITE + ".");
									
												}
										
							
							
											}else if(gameMode == crea) {
							
												if(target.getGameMode() == GameMode.SURVIVAL) {
									
													target.setGameMode(GameMode.CREATIVE);
								
													target.sendMessage("Dein Gamemode wurde zu " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
										
													sender.sendMessage("Du hast " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode zu " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
									
												}else {	
										
													sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " ist bereits im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
								
												}
										
						
											}else {
												sender.sendMessage("Es gibt keinen Gamemode mit der Nummer " + ChatColor.RED + gameMode);
											
										}
								
										}else {
											sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode kann von anderen nicht geändert werden.");
									}
					
								}catch(Exception ev) {
									// Reports args[0] as unknown; any other exception inside the
									// nested try produces the same text.
									sender.sendMessage("Es gibt keinen Spieler mit dem Namen " + ChatColor.GOLD + args[0]);
								}
						
					}else {
						sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, den Gamemode anderer zu ändern.");
					}
								
				}
							
			}
							
			}catch(NumberFormatException e ) {
						
							
				// Caught from parseInt(args[1]) in the two-argument change, so args[1] exists and
				// can be echoed; a bad number never reaches the player checks.
				sender.sendMessage(ChatColor.GOLD + args[1] + ChatColor.WHITE + " ist keine Gamemode-Nummer." );
						
				sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm [target] [mode] " + ChatColor.WHITE + " um einen Gamemode zu ändern.");
						
					}
					
							
		
			} else if(args.length == 2 && args[0].equals("info")
					&& !args[0].equals("all") && !args[1].equals("all")
					&& !args[0].equals("version")) {
				
				
				
				// Both info and get answer about modes and both need cgm.info; without it the else
				// at the end of this branch refuses.
				if(sender.hasPermission("cgm.info")) {
				
					
				
					
					try {
						// The argument is first tried as a player name; for a name nobody has, the
						// lookup yields null and the getGameMode call below throws, which moves on
						// to the number path in the catch.
						Player target = getServer().getPlayer(args[1]);
						
						// Compares the result with a second lookup of the same name before
						// reporting.
						if(target == getServer().getPlayer(args[1])) {
							
							
							// Only survival and creative are reported; a player found in another
							// mode produces no reply.
							if(target.getGameMode() == GameMode.SURVIVAL) {
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " ist im " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ".");
							
							}else if(target.getGameMode() == GameMode.CREATIVE){
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " ist im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
							
							}
							
						}
						
					}catch(Exception e) {
					
				
				
				
						
						try {
							// If the argument is neither a known player nor a number, parseInt
							// throws and the inner catch sends the usage hint. Example with
							// defaults: "/gm info 0" finds no player, parses 0, and lists the
							// survival players.
							int gameMode = Integer.parseInt(args[1]);
						
						
						
						
					
							// The header is sent only for a number that matches; a non-matching
							// number such as 5 sends neither a header nor any player lines.
							if(gameMode == surv) {
						
								sender.sendMessage("Zeigt alle Spieler im " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ":");
					
							}else if(gameMode == crea) {
						
								sender.sendMessage("Zeigt alle Spieler im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ":");
							
							} 
							
							
							// Walks every loaded world and every player in it, so players are
							// visited world by world.
							for(World world : getServer().getWorlds())
								
								for(Player targ : world.getPlayers()) {
									
									if(gameMode == surv) {
									
										if(targ.getGameMode() == GameMode.SURVIVAL) {
									
											// This listing shows the typed number in red after the
											// name, for example "Steve(0)".
											sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + "(" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
										
										}
									
									}else if(gameMode == crea){
									
										
										if(targ.getGameMode() == GameMode.CREATIVE) {
									
											sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + "(" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
										
										}
										
									}
								
								}
							
							
							
						}catch(Exception ev) {
						
							// Reached when the argument is neither a resolvable player nor an
							// integer.
							sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm info <target/gamemode> " + ChatColor.WHITE + " um Gamemodes zu überprüfen.");
						
					}
					
				}
								
			}else {
					// The refusal for a sender without cgm.info.
					sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, einen Gamemode zu überprüfen.");
				}
				
				
				
		
			} else if(args.length == 2 && args[0].equals("get") && !args[1].equals("all")) {
				
				// Same lookup-then-number flow as info, except that "get all" is left to the next
				// branch by the condition above.
				if(sender.hasPermission("cgm.info")) {
				
					try {
			
						Player target = getServer().getPlayer(args[1]);
						
						if(target == getServer().getPlayer(args[1])) {
							
							if(target.getGameMode() == GameMode.SURVIVAL) {
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " ist im " + ChatColor.GOLD + "ÜBERLEBEN MODUS" + ChatColor.WHITE + ".");
							
							}else if(target.getGameMode() == GameMode.CREATIVE){
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " ist im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
							
							}
							
						}
						
					}catch(Exception e) {
					

						try {
						int gameMode = Integer.parseInt(args[1]);
						
						
						
						if(gameMode == surv) {
						
							sender.sendMessage("Zeigt alle Spieler im " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ":");
					
						}else if(gameMode == crea) {
							
							sender.sendMessage("Zeigt alle Spieler im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ":");
							
						}
							
						for(World world : getServer().getWorlds())
								
							for(Player targ : world.getPlayers()) {
									
								if(gameMode == surv) {
								
									if(targ.getGameMode() == GameMode.SURVIVAL) {
										
										// Unlike the info listing, this one prints the mode with
										// getGameMode().toString() instead of the typed number.
										sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + "(" + ChatColor.GOLD + targ.getGameMode().toString() + ChatColor.WHITE + ")");
										
									}
								
								}else if(gameMode == crea){
								
									
									if(targ.getGameMode() == GameMode.CREATIVE) {
										
										sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + "(" + ChatColor.GOLD + targ.getGameMode().toString() + ChatColor.WHITE + ")");
										
									}
									
								}
							
							}
						
					}catch(Exception ev) {
						
						sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm get <target/gamemode> " + ChatColor.WHITE + " um Gamemodes zu überprüfen.");
						
					}
				}
				
			}else {
					sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, einen Gamemode zu überprüfen.");
				}
				
				
				
			} else if(args.length == 2 && args[0].equals("get") && args[1].equals("all")&& !args[0].equals("version")) {
				
				if(sender.hasPermission("cgm.info")) {
				
					try {
						
						// Lists every online player in every world with their current mode,
						// including modes other than survival and creative.
						sender.sendMessage("Zeige den gamemode jedes spielers:");
						
						for(World world : getServer().getWorlds())
							
							for(Player player : world.getPlayers()) {
						
								sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + "(" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
								
							}
						
					}catch(Exception eeev) {
					
						// Failures in the listing are silent to the sender; their message reaches
						// the console only when config.debug-mode.enabled is true.
						if(getConfig().getBoolean("config.debug-mode.enabled")) {
						System.out.println(eeev.getMessage());
						}
				
					
					}
			
			}else {
					sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, einen Gamemode zu überprüfen.");
				}
				
				
					
				
			} else if(args.length == 1 && args[0].equals("help")&& !args[0].equals("version")) {
				
					// Only help text is sent here; no permission is checked for help or for the
					// single-keyword usage hints that follow.
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm [spieler] [modus]" + ChatColor.WHITE + " um einen Gamemode zu ändern.");
				
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm info <spieler/modus>" + ChatColor.WHITE + " um einen Gamemode zu überprüfen.");
						
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm get <spieler/modus>" + ChatColor.WHITE + " um einen Gamemode zu überprüfen.");
				
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm all <modus>" + ChatColor.WHITE + " um den Gamemode aller Spieler zu ändern.");
					
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm get all" + ChatColor.WHITE + " um die Gamemodes aller spieler zu sehen.");						
				
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gms [spieler]" + ChatColor.WHITE + " um einen Gamemode in survival zu setzen.");
					
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gmc [spieler]" + ChatColor.WHITE + " um einen Gamemode in creative zu setzen.");
					
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gms all" + ChatColor.WHITE + " um den Gamemode aller spieler in survival zu setzen.");
					
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gmc all" + ChatColor.WHITE + " um den Gamemode aller spieler in creative zu setzen.");
				
			} else if(args.length == 1 && args[0].equals("info") && !args[0].equals("version")) {
				
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm info <spieler/modus>" + ChatColor.WHITE + " um einen Gamemode zu überprüfen.");	
			
			} else if(args.length == 1 && args[0].equals("get")&& !args[0].equals("version")) {
				
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm get <spieler/modus>" + ChatColor.WHITE + " um einen Gamemode zu überprüfen.");
		
			} else if(args.length == 1 && args[0].equals("all") && !args[0].equals("version")) {
				
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm all <modus>" + ChatColor.WHITE + " um die Gamemodes aller spieler zu ändern.");
		
				
				
			}else if(args.length == 1 && args[0].equals("version")) {
		
				if(sender.hasPermission("cgm.info")) {
		
					// The version text is fixed in this string; the same literal appears in each
					// language block.
					sender.sendMessage(ChatColor.GOLD + "ChangeGameMode: " + ChatColor.WHITE + "Version 3.0");
				
				}else {
					sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, Informationen einzusehen.");
				}
		
				
							
			} else if(args.length == 2 && args[0].equals("all") && !args[0].equals("version")) {
						
				// Changing all players needs cgm.change.other; players who hold
				// cgm.change.disallow are skipped and listed instead.
				if(sender.hasPermission("cgm.change.other")) {
							
					try {
					
						// A non-numeric value ends in the catch below with the "not a mode number"
						// reply, before any player is touched.
						int gameMode = Integer.parseInt(args[1]);
						
						// A number matching neither configured value changes nobody and sends
						// nothing. Example with defaults: "/gm all 1" sets every allowed player to
						// creative.
						if(gameMode == surv) {
							
							sender.sendMessage("Alle Spieler werden in " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert...");
							
							// The header goes out before the loop so the names sent from the loop
							// appear under it.
							sender.sendMessage("Spieler, dessen Gamemode nicht geändert werden konnten:");
							
							for(World world : getServer().getWorlds())
								
								for(Player player : world.getPlayers()) {
									
									// The sender is visited like any other player and is changed
									// too unless they hold cgm.change.disallow.
									if(!player.hasPermission("cgm.change.disallow")) {
									
									player.setGameMode(GameMode.SURVIVAL);
									player.sendMessage("Dein Gamemode wurde zum " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
									
									}else {
										// Skipped players are listed with the mode they keep, for
										// example "Steve(SURVIVAL)".
										sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + "(" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
									}
									
								}
							
						}else if(gameMode == crea) {
							
							sender.sendMessage("Alle Spieler werden in " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE+ " geändert...");
							
							sender.sendMessage("Spieler, dessen Gamemode nicht geändert werden konnten:");
							
							for(World world : getServer().getWorlds())
								
								for(Player player : world.getPlayers()) {
									
									if(!player.hasPermission("cgm.change.disallow")) {
									
									player.setGameMode(GameMode.CREATIVE);
									player.sendMessage("Dein Gamemode wurde zum " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
									
									}else {
										sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + "(" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
									}
									
								}
						}
					
					}catch(Exception eeeev) {
						
							// Catches any exception in this branch, not only a failed parse, and
							// reports it as a bad number.
							sender.sendMessage(ChatColor.RED + args[1] + ChatColor.WHITE + " ist keine Gamemode-Nummer.");
						}
					}
				
				
			} else {
					// Catches every /gm pattern not matched above, such as three or more arguments
					// or "/gm Steve all".
					sender.sendMessage("Benutze " + ChatColor.GOLD + "/gm help " + ChatColor.WHITE + " um eine Liste der Befehle zu sehen.");
				}
						
			}else if(cmd.getName().equalsIgnoreCase("gms")){
						
				// /gms forces survival rather than toggling; with no argument it acts on the
				// sender.
				if(args.length == 0) {
				
					// Here cgm.change is checked before the player check, so a console sender with
					// the permission reaches the console message while one without it gets the
					// refusal.
					if(sender.hasPermission("cgm.change")) {
							
						if(sender instanceof Player) {
							
							Player player = (Player) sender;
								
							// Setting is skipped when the sender is already in survival; any other
							// mode, including adventure, is switched.
							if(player.getGameMode() != GameMode.SURVIVAL) {
								
								player.setGameMode(GameMode.SURVIVAL);
								
								player.sendMessage("Du hast deinen Gamemode wurde zum " + ChatColor.GOLD + "ÜBERLEBENS MODUS " 
								+ ChatColor.WHITE + "geändert.");
								
							}else {
								player.sendMessage("Du bist bereits im " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ".");
							}
								
						
						}else {
							// Printed to standard output, not sent to the sender.
							System.out.println("Du kannst 'deinen' gamemode nicht über die Konsole ändern.");
						}
						
						}else {
							sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern.");
						}
					
					}else if(args.length == 1 && !args[0].equals("version")) {
						
						// The literal "all" is checked before any name lookup, so a player
						// actually named "all" cannot be targeted by name.
						if(args[0].equals("all")) {
							
							if(sender.hasPermission("cgm.change.other")) {
								
								sender.sendMessage("Ändere den gamemode jedes Spieler zum " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ".");
								
								sender.sendMessage("Spieler, dessen Gamemode nicht geändert werden konnten:");
								
								for(World world : getServer().getWorlds())
									
									for(Player players : world.getPlayers()) {
										
										// Players holding cgm.change.disallow keep their mode and
										// are listed to the sender instead.
										if(!players.hasPermission("cgm.change.disallow")) {
										
										players.setGameMode(GameMode.SURVIVAL);
										
										players.sendMessage("Dein Gamemode wurde zum " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
									
										}else {
											sender.sendMessage(ChatColor.GOLD + players.getDisplayName() + ChatColor.WHITE +  " (" + ChatColor.GOLD + players.getGameMode().toString() + ChatColor.WHITE + ")");
										}
										
									}
								
							}
							
					
						}else {
							
				
							
							try {
								
								// In this German block the self check comes first: a null target
								// is not the sender, so it goes to the other-player branch.
								Player target = getServer().getPlayer(args[0]);
								
								if(target == getServer().getPlayer(args[0])) {
									
									
									// Reference equality with the sender means the sender named
									// themselves, which only needs cgm.change.
									if(target == sender) {
										
										if(sender.hasPermission("cgm.change")) {
										
											if(sender instanceof Player) {
										
												Player player = (Player) sender;
												
												if(player.getGameMode() != GameMode.SURVIVAL) {
												
													player.setGameMode(GameMode.SURVIVAL);
												
													player.sendMessage("Du hast deinen Gamemode wurde zum " + ChatColor.GOLD + "ÜBERLEBENS MODUS " 
													+ ChatColor.WHITE + "geändert.");
													
												}else {
														player.sendMessage("Du bist bereits im " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + ".");
												}
												
											}else {
												System.out.println("Du kannst 'deinen' gamemode nicht über die Konsole ändern.");
											}
											
										}else {
											sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern.");
										}
				
				
									
							
									}else if(sender.hasPermission("cgm.change.other")) {
										
										// The mode is set even if the target is already in survival.
										if(!target.hasPermission("cgm.change.disallow")) {
										
										target.setGameMode(GameMode.SURVIVAL);
										
										sender.sendMessage("Du hast " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode zum " + ChatColor.GOLD + 
										"ÜBERLEBENS MODUS" + ChatColor.WHITE + "geändert.");
										
										target.sendMessage("Dein Gamemode wurde zum " + ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
										
										}else {
											sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode kann von anderen nicht geändert werden.");
										}
								
									}else {
										sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, den Gamemode anderer Spieler zu ändern.");	
									}
									
								}
								
							}catch(Exception eeeeeev) {
								
								// Reached when a null target is dereferenced after the
								// cgm.change.other check passes, or on any other exception in this
								// name path.
								sender.sendMessage("Es gibt keinen Spieler mit dem Namen " + ChatColor.GOLD + args[0] + ChatColor.WHITE + ".");
								
								// The exception text is printed only with debug mode on, after the
								// user has already been told about the name.
								if(getConfig().getBoolean("config.debug-mode.enabled")) {
								
								System.out.println(eeeeeev.getMessage());
								}
							}
							
						}
					
					}
						
						
			}else if(cmd.getName().equalsIgnoreCase("gmc")){
				
				// /gmc mirrors /gms with creative as the forced mode.
				if(args.length == 0) {
				
					if(sender.hasPermission("cgm.change")) {
							
						if(sender instanceof Player) {
							
							Player player = (Player) sender;
								
							if(player.getGameMode() != GameMode.CREATIVE) {
								
								player.setGameMode(GameMode.CREATIVE);
								
								player.sendMessage("Du hast deinen Gamemode wurde zum " + ChatColor.GOLD + "KREATIV MODUS " 
								+ ChatColor.WHITE + "geändert.");
								
							}else {
								player.sendMessage("Du bist bereits im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
							}
								
						
						}else {
							System.out.println("Du kannst 'deinen' gamemode nicht über die Konsole ändern.");
						}
						
						}else {
							sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern.");
						}
					
					}else if(args.length == 1) {
						
						// As with /gms, the literal "all" wins over any player of that name.
						if(args[0].equals("all")) {
							
							if(sender.hasPermission("cgm.change.other")) {
								
								sender.sendMessage("Ändere den gamemode jedes Spieler zum " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
								
								sender.sendMessage("Spieler, dessen Gamemode nicht geändert werden konnten:");
								
								for(World world : getServer().getWorlds())
									
									for(Player players : world.getPlayers()) {
										
										if(!players.hasPermission("cgm.change.disallow")) {
										
										players.setGameMode(GameMode.CREATIVE);
										
										players.sendMessage("Dein Gamemode wurde zum " + ChatColor.GOLD + "KREATIV MODUS " 
										+ ChatColor.WHITE + "geändert.");
									
										}else {
											sender.sendMessage(ChatColor.GOLD + players.getDisplayName() + ChatColor.WHITE +  " (" + ChatColor.GOLD + players.getGameMode().toString() + ChatColor.WHITE + ")");
										}
										
									}
								
							}
							
					
						}else {
							
				
							
							try {
								
								Player target = getServer().getPlayer(args[0]);
								
								if(target == getServer().getPlayer(args[0])) {
									
									
									// A sender naming themselves is handled by the self path and
									// needs cgm.change rather than cgm.change.other.
									if(target == sender) {
										
										if(sender.hasPermission("cgm.change")) {
										
											if(sender instanceof Player) {
										
												Player player = (Player) sender;
												
												if(player.getGameMode() != GameMode.CREATIVE) {
												
													player.setGameMode(GameMode.CREATIVE);
												
													player.sendMessage("Du hast deinen Gamemode wurde zum " + ChatColor.GOLD + "KREATIV MODUS " 
													+ ChatColor.WHITE + "geändert.");
													
												}else {
														player.sendMessage("Du bist bereits im " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + ".");
												}
												
											}else {
												System.out.println("Du kannst 'deinen' gamemode nicht über die Konsole ändern.");
											}
											
										}else {
											sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, deinen Gamemode zu ändern.");
										}
				
				
									
							
									}else if(sender.hasPermission("cgm.change.other")) {
										
										// The target is set to creative even if already in
										// creative, and both sides are told.
										if(!target.hasPermission("cgm.change.disallow")) {
										
										target.setGameMode(GameMode.CREATIVE);
										
										sender.sendMessage("Du hast " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode zum " + ChatColor.GOLD + 
										"KREATIV MODUS" + ChatColor.WHITE + "geändert.");
										
										target.sendMessage("Dein Gamemode wurde zum " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
										
										}else {
											sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s Gamemode kann von anderen nicht geändert werden.");
										}
								
									}else {
										sender.sendMessage(ChatColor.RED + "Du hast keine Erlaubnis, den Gamemode anderer Spieler zu ändern.");	
									}
									
								}
								
							}catch(Exception eeeeeev) {
								
								sender.sendMessage("Es gibt keinen Spieler mit dem Namen " + ChatColor.GOLD + args[0] + ChatColor.WHITE + ".");
								
								if(getConfig().getBoolean("config.debug-mode.enabled")) {
								
								System.out.println(eeeeeev.getMessage());
								}
							}
							
						}
					
					
						}					
				
				}}catch(Exception eev) {
					// In the German block this line prints unconditionally, whereas the other
					// blocks print only with debug mode on.
					System.out.println("[CGM DEBUGMODE] " + eev.getMessage());
				}
			}else {
				// Shown when the survival and creative numbers are equal; the details go to the
				// console on the next line.
				sender.sendMessage(ChatColor.RED+ "Es ist ein Fehler beim überprüfen der Gamemode-Nummern aufgetreten. Mehr Informationen in der Konsole.");

				System.out.println("Es können nicht beide Gamemode die gleiche Gamemode-Nummer verwenden.");
			}
		}catch(Exception e) {
			// Any exception not handled inside, for example while reading the mode numbers, ends
			// here and is reported only to the console.
			System.out.println("[CGM DEBUGMODE] " + e.getMessage());
			System.out.println("Es ist ein Fehler währen dem auslesen der Gamemode-Nummern aufgetreten. Bitte überprüfe die config.yml datei.");
		}
	
			
		}else if(getConfig().getString("config.language").equals("dutch")) {
	// The Dutch block repeats the German command tree with Dutch messages, adds debug-mode checks
	// to several catches, and orders the gms and gmc name checks differently.
	try {
			
		
			// Read on every command, so edits to config.yml take effect once the configuration is
			// reloaded, without re-enabling the plugin.
			int surv = getConfig().getInt("config.gamemodes.values.survival");
			int crea = getConfig().getInt("config.gamemodes.values.creative");
			
					// With both values equal, for example both 1, the else at the end of this
					// block replies with an error and nothing else runs.
					if(surv != crea) {
						try {
					
						if(cmd.getName().equalsIgnoreCase("gm")) {
									
					
							// A bare /gm toggles a player sender between survival and creative and
							// leaves other modes untouched.
							if(args.length == 0) {
								
								if(sender instanceof Player) {
									
									Player player = (Player) sender;
							
									
									if(sender.hasPermission("cgm.change")) {
										
										if(player.getGameMode() == GameMode.SURVIVAL) {
											
											player.setGameMode(GameMode.CREATIVE);
											
											sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
										}else if(player.getGameMode() == GameMode.CREATIVE) {
										
											player.setGameMode(GameMode.SURVIVAL);
											
											sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
										}
										
									}else {
										sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
									}					
								
								}else {
									// Sent to the sender here, while the numeric branch below
									// prints the console notice to standard output.
									sender.sendMessage("Je kan niet ‘jouw’ gamemode veranderen via de server monitor.");
								}
									
										
							
							
					} else if(args.length == 1 && !args[0].equals("help")
						&& !args[0].equals("version") && !args[0].equals("info")
						&& !args[0].equals("get") && !args[0].equals("all")) {
						
						try {
						
							// As in the German block, numeric text is always treated as a mode
							// number, and anything else falls to the name lookup in the catch.
							int gameMode = Integer.parseInt(args[0]);
						
							if(sender instanceof Player) {
								
								Player player = (Player) sender;
							
								if(sender.hasPermission("cgm.change")) {
								
									if(gameMode == surv) {
										
										if(player.getGameMode() == GameMode.CREATIVE) {
										
											player.setGameMode(GameMode.SURVIVAL);
										
											sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
										}else {
											sender.sendMessage("Je bent al in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
										}
									
									
									}else if(gameMode == crea) {
									
										if(player.getGameMode() == GameMode.SURVIVAL) {
										
											player.setGameMode(GameMode.CREATIVE);
										
											sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
										}else {
											sender.sendMessage("Je bent al in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										}
									
									
									}else {
										sender.sendMessage("Er is geen gamemode met het getal " + ChatColor.RED +gameMode);
									}
																
								}else {
									sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
								}						
							
							}else {
								System.out.println("Je kan niet ‘jouw’ gamemode veranderen via de server monitor.");
							}										
			
						}catch(NumberFormatException e) {
							
							// The failed parse is expected for every player name, so its message
							// is only printed when debug mode is on.
							if(getConfig().getBoolean("config.debug-mode.enabled")) {
							
								System.out.println("[CGM DEBUGMODE] " + e.getMessage());
							
							}
							
							try {
								
								// A null result is not equal to the sender, so an unknown name
								// takes the other-player branch below.
								Player target = getServer().getPlayer(args[0]);
								
								if(target == sender) {
									
									if(sender instanceof Player) {
										
										Player player = (Player) sender;
										
									
										if(sender.hasPermission("cgm.change")) {
							
											if(player.getGameMode() == GameMode.SURVIVAL) {
							
												player.setGameMode(GameMode.CREATIVE);
											
												sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										
											}else if(player.getGameMode() == GameMode.CREATIVE) {
										
												player.setGameMode(GameMode.SURVIVAL);
										
												sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
											}
										
										}else {
											sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
										}
									
									}
									
								}else {
									
									if(sender.hasPermission("cgm.change.other")) {
									
										// Dereferencing a null target here throws into the catch
										// that reports an unknown player name.
										if(!target.hasPermission("cgm.change.disallow")) {
									
											if(target.getGameMode() == GameMode.SURVIVAL) {
									
												target.setGameMode(GameMode.CREATIVE);
												target.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
													
												sender.sendMessage("Je hebt " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode veranderd naar " 
												+ ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
												
											}else {
												// Every mode other than survival, adventure
												// included, is set to survival for the target.
												target.setGameMode(GameMode.SURVIVAL);
												
												target.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
													
												sender.sendMessage("Je hebt " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode veranderd naar "
													+ ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
												
											}
										
										}else {
											
											sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is not changeable by others.");
										}
									}else {
										sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om de gamemode van andere spelers te veranderen.");
									}
								
								}
								
							}catch(Exception ev) {
								
								if(getConfig().getBoolean("config.debug-mode.enabled")) {
									
									System.out.println("[CGM DEBUGMODE] " + ev.getMessage());
									
								}
								
								// Printed after the optional debug line, so the sender always
								// learns which name was not found.
								sender.sendMessage("Er is geen speler met de naam " + ChatColor.GOLD + args[0]);
								
							}
							
						}
							
						
						
											
						
						
						
						
					} else if(args.length == 2 && !args[0].equals("info") && !args[0].equals("get") 
						&& !args[0].equals("version") && !args[0].equals("all") 
						&& !args[1].equals("all")) {
						
							try {
									
								Player target = getServer().getPlayer(args[0]);
								// Parsed after the lookup; a bad number leaves the try immediately
								// for the NumberFormatException handler of this branch.
								int gameMode = Integer.parseInt(args[1]);
								
								// A sender who names themselves follows the self path guarded by
								// cgm.change.
								if(target == sender) {
								
							
									if(sender instanceof Player) {
							
										Player player = (Player) sender;
							
										if(sender.hasPermission("cgm.change")) {
							
											if(gameMode == surv) {
								
												if(player.getGameMode() == GameMode.CREATIVE) {
												
													player.setGameMode(GameMode.SURVIVAL);
												
													sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
												}else {
													sender.sendMessage("Je bent al in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
												}
						
						
											}else if(gameMode == crea) {
							
												if(player.getGameMode() == GameMode.SURVIVAL) {
														
													player.setGameMode(GameMode.CREATIVE);
											
													sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
												}else {
													sender.sendMessage("Je bent al in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
												}
						
											}else {
												sender.sendMessage("Er is geen gamemode met het getal " + ChatColor.RED + gameMode);
											}
										
										}else {
											
											sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
										}
							
									}else {
							
										sender.sendMessage("Je kan niet ‘jouw’ gamemode veranderen via de server monitor.");
									}
							
									} else {
								
							
										// No else follows this check, so this part does nothing
										// for a console sender.
										if(sender instanceof Player) {
							
										if(sender.hasPermission("cgm.change.other")) {
							
											try {
												
												// A null target throws here and is handled by the
												// catch that reports the unknown name.
												if(!target.hasPermission("cgm.change.disallow")) {
															
													if(gameMode == surv) {
									
														if(target.getGameMode() == GameMode.CREATIVE) {
										
												
															target.setGameMode(GameMode.SURVIVAL);
												
															target.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
															sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
										
														}else {
											
															sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "already is in " + ChatColor.GOLD + "SURVIVAL MODE"
													 		+ ChatColor.WHITE + ".");
											
														}
												
									
									
													}else if(gameMode == crea) {
									
														if(target.getGameMode() == GameMode.SURVIVAL) {
											
															target.setGameMode(GameMode.CREATIVE);
										
															target.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
												
															sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
														}else {	
												
															sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "already is in " +
															ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										
														}
												
								
													}else {
														sender.sendMessage("Er is geen gamemode met het getal " + ChatColor.RED + gameMode);
													
												}
										
												}else {
													sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is niet te veranderen door anderen.");
											}
							
										}catch(Exception ev) {
										
											if(getConfig().getBoolean("config.debug-mode.enabled")) {
											
												System.out.println("[CGM DEBUGMODE] " + ev.getMessage());
											
											}
											
											// Covers a missing player and any other exception
											// raised while changing the target.
											sender.sendMessage("Er is geen speler met de naam " + ChatColor.GOLD + args[0]);
										}
								
									}else {
										sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om de gamemode van andere spelers te veranderen.");
									}
								}
									
									}
										
							}catch(NumberFormatException e) {
								
								// args[1] must be present here because only the two-argument
								// change can throw this exception in this branch.
								if(getConfig().getBoolean("config.debug-mode.enabled")) {
								
									System.out.println("[CGM DEBUGMODE] " + e.getMessage());
								
								}
								
								// The bad value is echoed in gold before the usage line.
								sender.sendMessage(ChatColor.GOLD + args[1] + ChatColor.WHITE + " is geen getal om een gamemode mee te veranderen." );
								
								sender.sendMessage("Use " + ChatColor.GOLD + "/gm [target] [mode] ");
								
							}
						
						
				
					} else if(args.length == 2 && args[0].equals("info") && !args[0].equals("all") 
						&&	!args[0].equals("version")) {
					
					
					
						// cgm.info guards both the player lookup and the numeric listing in this
						// branch.
						if(sender.hasPermission("cgm.info")) {
						
							
						
							try {
								
								Player target = getServer().getPlayer(args[1]);
								
								// For an unknown name the null target fails on getGameMode below,
								// which passes control to the number listing in the catch.
								if(target == getServer().getPlayer(args[1])) {
									
									
									if(target.getGameMode() == GameMode.SURVIVAL) {
									
										sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "SURVIVAL MODE" 
										+	ChatColor.WHITE + ".");
									
									}else if(target.getGameMode() == GameMode.CREATIVE){
									
										sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "CREATIVE MODE" + 
										ChatColor.WHITE + ".");
									
									}
									
								}
								
							}catch(Exception e) {
							
								try {
									
									// Example with defaults: "/gm info 1" with no player called
									// "1" lists creative players as "Name (1)".
									int gameMode = Integer.parseInt(args[1]);
								
								
								
								
							
									if(gameMode == surv) {
								
										sender.sendMessage("Show all players with " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ":");
							
									}else if(gameMode == crea) {
								
										sender.sendMessage("Show all players with " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ":");
									
									} 
									
									
									// Iterates worlds, then the players of each world, filtering
									// by the matched mode.
									for(World world : getServer().getWorlds())
										
										for(Player targ : world.getPlayers()) {
											
											if(gameMode == surv) {
											
												if(targ.getGameMode() == GameMode.SURVIVAL) {
											
													sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
												
												}
											
											}else if(gameMode == crea){
											
												
												if(targ.getGameMode() == GameMode.CREATIVE) {
											
													sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" +ChatColor.RED +gameMode + ChatColor.WHITE + ")");
												
												}
												
											}
										
										}
									
									
									
								}catch(Exception ev) {
									
									if(getConfig().getBoolean("config.debug-mode.enabled")) {
										
										System.out.println("[CGM DEBUGMODE] " + ev.getMessage());
									
									}
								
									sender.sendMessage("Use " + ChatColor.GOLD + "/gm info <target/gamemode> ");
								
							}
							
						}
										
					}else {
							sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om een gamemode te controleren.");
						}
						
						
						
				
					} else if(args.length == 2 && args[0].equals("get") && !args[1].equals("all")) {
						
						// Same flow as info in this block; "get all" is handled by the next
						// branch.
						if(sender.hasPermission("cgm.info")) {
						
							try {
					
								Player target = getServer().getPlayer(args[1]);
								
								if(target == getServer().getPlayer(args[1])) {
									
									if(target.getGameMode() == GameMode.SURVIVAL) {
									
										sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "SURVIVAL MODE" + 
										ChatColor.WHITE + ".");
									
									}else if(target.getGameMode() == GameMode.CREATIVE){
									
										sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "CREATIVE MODE" + 
										ChatColor.WHITE + ".");
									
									}
									
								}
								
							}catch(Exception e) {
								
								// Every unknown name passes through this catch, so its detail is
								// limited to debug mode.
								if(getConfig().getBoolean("config.debug-mode.enabled")) {
									
									System.out.println("[CGM DEBUGMODE] " + e.getMessage());
									
								}
								
								try {
								// A value that is neither a player name nor an integer leads to
								// the usage hint below.
								int gameMode = Integer.parseInt(args[1]);
								
								
								
								if(gameMode == surv) {
								
									sender.sendMessage("Show all players with " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ":");
							
								}else if(gameMode == crea) {
									
									sender.sendMessage("Show all players with " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ":");
									
								}
									
								for(World world : getServer().getWorlds())
										
									for(Player targ : world.getPlayers()) {
											
										if(gameMode == surv) {
										
											if(targ.getGameMode() == GameMode.SURVIVAL) {
												
												sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
												
											}
										
										}else if(gameMode == crea){
										
											
											if(targ.getGameMode() == GameMode.CREATIVE) {
												
												sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
												
											}
											
										}
									
									}
								
							}catch(Exception ev) {
								
								if(getConfig().getBoolean("config.debug-mode.enabled")) {
									
									System.out.println("[CGM DEBUGMODE] " + ev.getMessage());
								
								}
								
								sender.sendMessage("Use " + ChatColor.GOLD + "/gm get <target/gamemode> ");
								
							}
						}
						
					}else {
							sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om een gamemode te controleren.");
						}
						
						
						
					} else if(args.length == 2 && args[0].equals("get") && args[1].equals("all")&& !args[0].equals("version")) {
						
						if(sender.hasPermission("cgm.info")) {
						
							try {
								
								// Lists every online player with the enum name of their current
								// mode.
								sender.sendMessage("Shows a list of all players gamemodes:");
								
								for(World world : getServer().getWorlds())
									
									for(Player player : world.getPlayers()) {
								
										sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
										
									}
								
							}catch(Exception eeev) {
							
								if(getConfig().getBoolean("config.debug-mode.enabled")) {
									
									System.out.println(eeev.getMessage());
								
								}
						
							
							}
					
					}else {
							sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om een gamemode te controleren.");
						}
						
						
							
						
					} else if(args.length == 1 && args[0].equals("help")&& !args[0].equals("version")) {
						
					
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm [target] [mode] ");
						
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm info <target/gamemode> ");
								
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm get <target/gamemode> ");
						
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm get all ");
							
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm all <mode> ");						
						
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gms [target]");
							
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gmc [target]");
							
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gms all");
							
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gmc all");
						
					} else if(args.length == 1 && args[0].equals("info") && !args[0].equals("version")) {
						
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm info <target/gamemode> ");	
					
					} else if(args.length == 1 && args[0].equals("get")&& !args[0].equals("version")) {
						
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm get <target/gamemode> ");
				
					} else if(args.length == 1 && args[0].equals("all") && !args[0].equals("version")) {
						
							sender.sendMessage("Gebruik " + ChatColor.GOLD + "/gm all <mode> ");
				
						
						
					}else if(args.length == 1 && args[0].equals("version")) {
				
						if(sender.hasPermission("cgm.info")) {
				
							// Guarded by cgm.info, like the mode queries.
							sender.sendMessage(ChatColor.GOLD + "ChangeGameMode: " + ChatColor.WHITE + "Version 3.0");
						
						}else {
							sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om een gamemode te controleren.");
						}
				
						
									
					} else if(args.length == 2 && args[0].equals("all") && !args[0].equals("version")) {
								
						// Needs cgm.change.other; holders of cgm.change.disallow are skipped and
						// listed.
						if(sender.hasPermission("cgm.change.other")) {
									
							try {
							
								// A failed parse skips the whole change; the catch echoes args[1]
								// in red.
								int gameMode = Integer.parseInt(args[1]);
								
								if(gameMode == surv) {
									
									sender.sendMessage("Je hebt de gamemode van alle spelers naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + " gezet...");
									
									sender.sendMessage("Spelers die niet toegestaan zijn om de gamemode te veranderen:");
									
									for(World world : getServer().getWorlds())
										
										for(Player player : world.getPlayers()) {
											
											// The sender is changed as well unless they hold
											// cgm.change.disallow.
											if(!player.hasPermission("cgm.change.disallow")) {
											
											player.setGameMode(GameMode.SURVIVAL);
											
											player.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
											}else {
												sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
											}
											
										}
									
								}else if(gameMode == crea) {
									
									sender.sendMessage("Je hebt de gamemode van alle spelers naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + " gezet...");
									
									sender.sendMessage("Spelers die niet toegestaan zijn om de gamemode te veranderen:");
									
									for(World world : getServer().getWorlds())
										
										for(Player player : world.getPlayers()) {
											
											if(!player.hasPermission("cgm.change.disallow")) {
											
											player.setGameMode(GameMode.CREATIVE);
											
											player.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
											}else {
												sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
											}
											
										}
								}
							
							}catch(Exception eeeev) {
								
								// Covers any exception in this branch, with the same bad-number
								// wording.
								sender.sendMessage(ChatColor.RED + args[1] + ChatColor.WHITE + " is geen getal om een gamemode mee te veranderen.");
							}
						}
						
						
					} else {
							// Any /gm pattern not matched above ends here with the hint to use /gm
							// help.
							sender.sendMessage("Use " + ChatColor.GOLD + "/gm help " + ChatColor.WHITE + " to see a list with all CGM commands.");
						}
								
					}else if(cmd.getName().equalsIgnoreCase("gms")){
								
						// /gms in the Dutch block sets survival for the sender, for all players,
						// or for a named player.
						if(args.length == 0) {
						
							if(sender.hasPermission("cgm.change")) {
									
								if(sender instanceof Player) {
									
									Player player = (Player) sender;
										
									if(player.getGameMode() != GameMode.SURVIVAL) {
										
										player.setGameMode(GameMode.SURVIVAL);
										
										sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
										
									}else {
										sender.sendMessage("Je bent al in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
									}
										
								
								}else {
									System.out.println("Je kan niet ‘jouw’ gamemode veranderen via de server monitor");
								}
								
								}else {
									sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
								}
							
							}else if(args.length == 1 && !args[0].equals("version")) {
								
								// "all" is tested before the name lookup, so it always means every
								// player here.
								if(args[0].equals("all")) {
									
									if(sender.hasPermission("cgm.change.other")) {
										
										sender.sendMessage("Je hebt de gamemode van alle spelers naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + " gezet...");
										
										sender.sendMessage("Spelers die niet toegestaan zijn om de gamemode te veranderen:");
										
										for(World world : getServer().getWorlds())
											
											for(Player players : world.getPlayers()) {
												
												if(!players.hasPermission("cgm.change.disallow")) {
												
												players.setGameMode(GameMode.SURVIVAL);
												
												players.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
												}else {
													sender.sendMessage(ChatColor.GOLD + players.getDisplayName() + ChatColor.WHITE +  " (" + ChatColor.GOLD + players.getGameMode().toString() + ChatColor.WHITE + ")");
												}
												
											}
										
									}
									
							
							}else {
									
						
									
									try {
										
										// Here the other-player test comes first. A null target
										// from an unmatched name is not equal to the sender, so it
										// goes down that path. With cgm.change.other, the
										// disallow check throws into the catch that reports an
										// unknown player; without it, the permission message is
										// sent.
										Player target = getServer().getPlayer(args[0]);
										
										if(target == getServer().getPlayer(args[0])) {
											
											
											if(target != sender) {
												
												if(sender.hasPermission("cgm.change.other")) {
												
													if(!target.hasPermission("cgm.change.disallow")) {
													
													target.setGameMode(GameMode.SURVIVAL);
												
													sender.sendMessage("Je hebt " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode veranderd naar " 
													+ ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
													
													target.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
													
													}else {
														sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is niet te veranderen door anderen.");
													}
													
												}else {
													sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om de gamemode van andere spelers te veranderen.");
												}
				
				
				
						
				
									}else if(sender.hasPermission("cgm.change")) {
										
										// Reached only when the lookup returned the sender's own
										// object; the self change still needs cgm.change.
										if(sender instanceof Player) {
									
											Player player = (Player) sender;
											
											if(player.getGameMode() != GameMode.SURVIVAL) {
											
												player.setGameMode(GameMode.SURVIVAL);
											
												sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "SURVIVAL MODE " 
												+ ChatColor.WHITE + ".");
												
											}else {
													sender.sendMessage("Je bent al in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											}
											
										}else {
											System.out.println("Je kan niet ‘jouw’ gamemode veranderen via de server monitor.");
										}
										
									}else {
										sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
									}
									
								}
									
								}catch(Exception eeeeeev) {
										
										// The unknown-name reply comes before the optional debug
										// output.
										sender.sendMessage("Er is geen speler met de naam " + ChatColor.GOLD + args[0] + ChatColor.WHITE + ".");
											
										if(getConfig().getBoolean("config.debug-mode.enabled")) {
									
											System.out.println(eeeeeev.getMessage());
										}
									}
								
								}
							
							}
									
									
						}else if(cmd.getName().equalsIgnoreCase("gmc")){
							
							// /gmc in the Dutch block mirrors /gms with creative.
							if(args.length == 0) {
							
								if(sender.hasPermission("cgm.change")) {
										
									if(sender instanceof Player) {
										
										Player player = (Player) sender;
											
										if(player.getGameMode() != GameMode.CREATIVE) {
											
											player.setGameMode(GameMode.CREATIVE);
											
											sender.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
										}else {
											sender.sendMessage("Je bent al in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										}
											
									
									}else {
										System.out.println("Je kan niet ‘jouw’ gamemode veranderen via de server monitor.");
									}
									
									}else {
										sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
									}
								
								}else if(args.length == 1 && !args[0].equals("version")) {
									
									// "all" changes every player without cgm.change.disallow to
									// creative and lists those that were skipped.
									if(args[0].equals("all")) {
										
										if(sender.hasPermission("cgm.change.other")) {
											
											sender.sendMessage("Je hebt de gamemode van alle spelers naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + " gezet...");
											
											sender.sendMessage("Spelers die niet toegestaan zijn om de gamemode te veranderen:");
											
											for(World world : getServer().getWorlds())
												
												for(Player players : world.getPlayers()) {
													
													if(!players.hasPermission("cgm.change.disallow")) {
													
													players.setGameMode(GameMode.CREATIVE);
													
													players.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
												
													}else {
														sender.sendMessage(ChatColor.GOLD + players.getDisplayName() + ChatColor.WHITE +  " (" + ChatColor.GOLD + players.getGameMode().toString() + ChatColor.WHITE + ")");
													}
													
												}
											
										}
										
								
								}else {
										
					
										
										try {
											
											Player target = getServer().getPlayer(args[0]);
											
											if(target == getServer().getPlayer(args[0])) {
												
												
												// Testing "not the sender" first sends a null target
												// into the cgm.change.other path, where the disallow
												// check throws into the unknown-name catch.
												if(target != sender) {
													
													if(sender.hasPermission("cgm.change.other")) {
													
														if(!target.hasPermission("cgm.change.disallow")) {
														
														target.setGameMode(GameMode.CREATIVE);
													
														sender.sendMessage("Je hebt " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode veranderd naar " 
														+ ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
														
														target.sendMessage("Je gamemode is veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
														
														}else {
															sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is niet te veranderen door anderen.");
														}
														
													}else {
														sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om de gamemode van andere spelers te veranderen.");
													}
				
				
				
						
				
										}else if(sender.hasPermission("cgm.change")) {
											
											// A sender who names themselves needs cgm.change, and
											// only a Player sender can be switched.
											if(sender instanceof Player) {
										
												Player player = (Player) sender;
												
												if(player.getGameMode() != GameMode.CREATIVE) {
												
													player.setGameMode(GameMode.CREATIVE);
												
													player.sendMessage("Je hebt je gamemode veranderd naar " + ChatColor.GOLD + "CREATIVE MODE " 
													+ ChatColor.WHITE + ".");
												
												}else {
														player.sendMessage("Je bent al in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
												}
											
											}else {
												System.out.println("Je kan niet ‘jouw’ gamemode veranderen via de server monitor.");
											}
											
										}else {
											sender.sendMessage(ChatColor.RED + "Je hebt geen rechten om je gamemode te veranderen.");
										}
										
									}
										
									}catch(Exception eeeeeev) {
											
											// Also reached by any exception raised while changing
											// the named player.
											sender.sendMessage("Er is geen speler met de naam " + ChatColor.GOLD + args[0] + ChatColor.WHITE + ".");
												
											if(getConfig().getBoolean("config.debug-mode.enabled")) {
										
												System.out.println(eeeeeev.getMessage());
											}
										}
									
									}
								
									
							}
							
				
							
			}}catch(Exception eev) {
				
				// Unexpected errors in the Dutch command tree are printed only when debug mode is
				// on.
				if(getConfig().getBoolean("config.debug-mode.enabled")) {
		
					System.out.println("[CGM DEBUGMODE] " + eev.getMessage());

				}
			}
						
					}else {
					// The sender gets a general error while the console line explains that the two
					// mode numbers must differ.
					sender.sendMessage(ChatColor.RED+ "Er is een fout opgetreden bij het controleren van de waarden. Bekijk de server monitor voor meer informatie.");
				
					System.out.println("Er is een fout opgetreden bij het controleren van de waarden. Je kan niet dezelfde waarde voor verschillende gamemodus gebruiken.");
					}
				}
				catch(Exception e) {
					
					if(getConfig().getBoolean("config.debug-mode.enabled")) {
				
						System.out.println("[CGM DEBUGMODE] " + e.getMessage());

					}
		
					// Any exception outside the inner try, such as one while reading the mode
					// numbers, ends here.
					System.out.println("Er is een fout opgetreden tijdens het ontleden van waarden. Gelieve de config te controleren en de waarden te vervangen naar ondersteunende waarde.");
				}
				
		}else {
			
			
			
			// The English block handles every language value other than "german" and "dutch", so
			// it is also the fallback for unknown or misspelled values.
			try {
				
				
			
				// Example with defaults: survival is 0 and creative is 1, so "/gm 0" and "/gm 1"
				// pick those modes.
				int surv = getConfig().getInt("config.gamemodes.values.survival");
				int crea = getConfig().getInt("config.gamemodes.values.creative");
				
				
				// Equal numbers stop every command in this block until the config is changed.
				if(surv != crea) {
					try {
						if(cmd.getName().equalsIgnoreCase("gm")) {
					
			
							// A bare /gm toggles a player sender between survival and creative;
							// other modes stay as they are.
							if(args.length == 0) {
								
														
								
									if(sender instanceof Player) {
										
										Player player = (Player) sender;
						
							
										if(sender.hasPermission("cgm.change")) {
										
											if(player.getGameMode() == GameMode.SURVIVAL) {
											
												player.setGameMode(GameMode.CREATIVE);
											
												sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
											}else if(player.getGameMode() == GameMode.CREATIVE) {
											
												player.setGameMode(GameMode.SURVIVAL);
											
												sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
											}
										
										}else {
										// Reached when a player lacks cgm.change; the toggle is
										// skipped entirely.
										sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode.");
										}					
								
								}else {
									sender.sendMessage("You cannot change 'your' gamemode via console.");
								}
								
									
					
			} else if(args.length == 1 && !args[0].equals("help")
				&& !args[0].equals("version") && !args[0].equals("info")
				&& !args[0].equals("get") && !args[0].equals("all")) {
				
				
				try {
				
					// Numeric input selects a mode; non-numeric input becomes a player name in the
					// catch.
					int gameMode = Integer.parseInt(args[0]);
				
					if(sender instanceof Player) {
						
						Player player = (Player) sender;
					
						if(sender.hasPermission("cgm.change")) {
						
							if(gameMode == surv) {
								
								if(player.getGameMode() == GameMode.CREATIVE) {
								
									player.setGameMode(GameMode.SURVIVAL);
								
									sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
									
								}else {
									sender.sendMessage("You already are in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
								}
							
							
							}else if(gameMode == crea) {
							
								if(player.getGameMode() == GameMode.SURVIVAL) {
								
									player.setGameMode(GameMode.CREATIVE);
								
									sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
									
								}else {
									sender.sendMessage("You already are in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
								}
							
							
							}else {
								sender.sendMessage("There is no gamemode with the integer " + ChatColor.RED +gameMode);
							}
														
						}else {
							sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode.");
						}						
					
					}else {
						System.out.println("You cannot change 'your' gamemode via console.");
					}										
	
				}catch(NumberFormatException e) {
					
					// The parse failure is the normal route for names, so it is logged only with
					// debug mode on.
					if(getConfig().getBoolean("config.debug-mode.enabled")) {
							
						System.out.println("[CGM DEBUGMODE] " + e.getMessage());
							
					}
					
					
					try {
						
						Player target = getServer().getPlayer(args[0]);
						
						// True only when the lookup returns the sender's own Player object; a null
						// target goes to the else branch.
						if(target == sender) {
							
							if(sender instanceof Player) {
								
								Player player = (Player) sender;
								
							
								if(sender.hasPermission("cgm.change")) {
					
									if(player.getGameMode() == GameMode.SURVIVAL) {
					
										player.setGameMode(GameMode.CREATIVE);
									
										sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
								
									}else if(player.getGameMode() == GameMode.CREATIVE) {
								
										player.setGameMode(GameMode.SURVIVAL);
								
										sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
									
									}
								
								}else {
									sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode." );
								}
							
							}
							
						}else {
							
							if(sender.hasPermission("cgm.change.other")) {
							
								// A null target throws here and the catch reports that no such
								// player exists.
								if(!target.hasPermission("cgm.change.disallow")) {
								
									if(target.getGameMode() == GameMode.SURVIVAL) {
									
										target.setGameMode(GameMode.CREATIVE);
										target.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
										sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to "
											+ ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										
									}else {
										// Creative becomes survival, and so does any mode other
										// than survival, such as adventure.
										target.setGameMode(GameMode.SURVIVAL);
										
										target.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
										sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to "
											+ ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
										
									}
								
								}else {
									
									sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is not changeable by others.");
								}
							}else {
								sender.sendMessage(ChatColor.RED + "You don't have permissions to change others gamemode.");
							}
						
						}
						
					}catch(Exception ev) {
						
						if(getConfig().getBoolean("config.debug-mode.enabled")) {
							
							System.out.println("[CGM DEBUGMODE] " + ev.getMessage());
							
						}
						
						// The raw argument is echoed, including the case where a different
						// exception caused the failure.
						sender.sendMessage("There is no player with the name " + ChatColor.GOLD + args[0]);
						
					}
					
				}
					
				
				
									
					
				
				
				
			} else if(args.length == 2 && !args[0].equals("info") && !args[0].equals("get")
					&& !args[0].equals("version") && !args[0].equals("all") 
					&& !args[1].equals("all")) {
					
					try {
						
						Player target = getServer().getPlayer(args[0]);
						// A bad number such as "/gm Steve x" leaves for the NumberFormatException
						// handler before any permission is checked.
						int gameMode = Integer.parseInt(args[1]);
						
						// Naming yourself with a number uses cgm.change; naming anyone else needs
						// cgm.change.other.
						if(target == sender) {
						
					
							if(sender instanceof Player) {
					
								Player player = (Player) sender;
					
								if(sender.hasPermission("cgm.change")) {
					
									if(gameMode == surv) {
						
										if(player.getGameMode() == GameMode.CREATIVE) {
										
											player.setGameMode(GameMode.SURVIVAL);
										
											sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
									
										}else {
											sender.sendMessage("You already are in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
										}
				
				
									}else if(gameMode == crea) {
					
										if(player.getGameMode() == GameMode.SURVIVAL) {
												
											player.setGameMode(GameMode.CREATIVE);
									
											sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
									
										}else {
											sender.sendMessage("You already are in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										}
				
									}else {
										sender.sendMessage("There is no gamemode with the integer " + ChatColor.RED + gameMode);
									}
								
								}else {
									
									sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode.");
								}
					
							}else {
					
								sender.sendMessage("You cannot change 'your' gamemode via console.");
							}
					
							} else {
						
					
								// Only player senders reach the other-player change in this
								// branch; there is no reply for the console.
								if(sender instanceof Player) {
					
								if(sender.hasPermission("cgm.change.other")) {
					
									try {
										
										// A null target throws here into the catch below;
										// cgm.change.disallow on a real target blocks the change.
										if(!target.hasPermission("cgm.change.disallow")) {
													
											if(gameMode == surv) {
							
												if(target.getGameMode() == GameMode.CREATIVE) {
								
										
													target.setGameMode(GameMode.SURVIVAL);
										
													target.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
									
													sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
								
												}else {
									
													sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "already is in " + ChatColor.GOLD + "SURVIVAL MODE"
											 	+ ChatColor.WHITE + ".");
									
												}
										
							
							
											}else if(gameMode == crea) {
							
												if(target.getGameMode() == GameMode.SURVIVAL) {
									
													target.setGameMode(GameMode.CREATIVE);
								
													target.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										
													sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
									
												}else {	
										
													sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "already is in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
								
												}
										
						
											}else {
												sender.sendMessage("There is no gamemode with the integer " + ChatColor.RED +gameMode);
											
										}
								
										}else {
											sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is not changeable by others.");
									}
					
								}catch(Exception ev) {
								
									if(getConfig().getBoolean("config.debug-mode.enabled")) {
							
										System.out.println("[CGM DEBUGMODE] " + ev.getMessage());
							
									}
							
									// The name is echoed in gold; the optional debug line above
									// shows the underlying exception.
									sender.sendMessage("There is no player with the name " + ChatColor.GOLD + args[0]);
								}
						
					}else {
						sender.sendMessage(ChatColor.RED + "You don't have permissions to change others gamemode.");
					}
								
				}
							
			}
							
			}catch(NumberFormatException e ) {
						
				// Only parseInt(args[1]) in this branch throws this exception type.
				if(getConfig().getBoolean("config.debug-mode.enabled")) {
		
					System.out.println("[CGM DEBUGMODE] " + e.getMessage());

				}
							
				// args[1] is safe to read because this branch requires exactly two arguments.
				sender.sendMessage(ChatColor.GOLD + args[1] + ChatColor.WHITE + " is not a gamemode integer." );
						
				sender.sendMessage("Use " + ChatColor.GOLD + "/gm [target] [mode] " + ChatColor.WHITE + " to change a gamemode.");
						
					}
					
							
		
			} else if(args.length == 2 && args[0].equals("info")
					&& !args[0].equals("all") 
					&&	!args[0].equals("version")) {
				
				
				
				// The English info branch lacks the German check on args[1] being "all", so "/gm
				// info all" is tried as a player name and then as a number.
				if(sender.hasPermission("cgm.info")) {
				
					
						try {
						Player target = getServer().getPlayer(args[1]);
						
						// A null target makes getGameMode throw, which switches to the numeric
						// listing in the catch.
						if(target == getServer().getPlayer(args[1])) {
							
							
							if(target.getGameMode() == GameMode.SURVIVAL) {
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "SURVIVAL MODE" 
								+	ChatColor.WHITE + ".");
							
							}else if(target.getGameMode() == GameMode.CREATIVE){
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "CREATIVE MODE" + 
								ChatColor.WHITE + ".");
							
							}
							
						}
						
					}catch(Exception e) {
					
				
				
				
						
						try {
							// Example with defaults: "/gm info 0" lists each survival player as
							// "Name (0)".
							int gameMode = Integer.parseInt(args[1]);
						
						
						
						
					
							// The header appears only for a matching number; other numbers produce
							// no output at all.
							if(gameMode == surv) {
						
								sender.sendMessage("Show all players with " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ":");
					
							}else if(gameMode == crea) {
						
								sender.sendMessage("Show all players with " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ":");
							
							} 
							
							
							for(World world : getServer().getWorlds())
								
								for(Player targ : world.getPlayers()) {
									
									if(gameMode == surv) {
									
										if(targ.getGameMode() == GameMode.SURVIVAL) {
									
											sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
										
										}
									
									}else if(gameMode == crea){
									
										
										if(targ.getGameMode() == GameMode.CREATIVE) {
									
											sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" +ChatColor.RED +gameMode + ChatColor.WHITE + ")");
										
										}
										
									}
								
								}
							
							
							
						}catch(Exception ev) {
							
							// Reached when the argument is neither a player nor an integer, right
							// before the usage hint.
							if(getConfig().getBoolean("config.debug-mode.enabled")) {
								
								System.out.println("[CGM DEBUGMODE] " + ev.getMessage());
							
							}
						
							sender.sendMessage("Use " + ChatColor.GOLD + "/gm info <target/gamemode> " + ChatColor.WHITE + " to check gamemodes.");
						
					}
					
				}
					
				}else {
						sender.sendMessage(ChatColor.RED + "You don't have permissions to check gamemodes.");
					}
							
				
				
				
				
		
			} else if(args.length == 2 && args[0].equals("get") && !args[1].equals("all")) {
				
				if(sender.hasPermission("cgm.info")) {
				
					try {
			
						// Same lookup-then-number flow as info; "get all" is left to the branch
						// that follows.
						Player target = getServer().getPlayer(args[1]);
						
						if(target == getServer().getPlayer(args[1])) {
							
							if(target.getGameMode() == GameMode.SURVIVAL) {
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "SURVIVAL MODE" + 
								ChatColor.WHITE + ".");
							
							}else if(target.getGameMode() == GameMode.CREATIVE){
							
								sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + " is in " + ChatColor.GOLD + "CREATIVE MODE" + 
								ChatColor.WHITE + ".");
							
							}
							
						}
						
					}catch(Exception e) {
					
						// Unknown names always pass through this catch, so the detail is printed
						// only in debug mode.
						if(getConfig().getBoolean("config.debug-mode.enabled")) {
							
							System.out.println("[CGM DEBUGMODE] " + e.getMessage());

						}
						
						try {
						// A value that parses selects the listing; a non-numeric value moves on to
						// the usage hint.
						int gameMode = Integer.parseInt(args[1]);
						
						
						
						if(gameMode == surv) {
						
							sender.sendMessage("Show all players with " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ":");
					
						}else if(gameMode == crea) {
							
							sender.sendMessage("Show all players with " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ":");
							
						}
							
						// Visits every player of every world and prints those in the matched mode
						// with the typed number.
						for(World world : getServer().getWorlds())
								
							for(Player targ : world.getPlayers()) {
									
								if(gameMode == surv) {
								
									if(targ.getGameMode() == GameMode.SURVIVAL) {
										
										sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
										
									}
								
								}else if(gameMode == crea){
								
									
									if(targ.getGameMode() == GameMode.CREATIVE) {
										
										sender.sendMessage(ChatColor.GOLD + targ.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.RED + gameMode + ChatColor.WHITE + ")");
										
									}
									
								}
							
							}
						
					}catch(Exception ev) {
						
						if(getConfig().getBoolean("config.debug-mode.enabled")) {
							
							System.out.println("[CGM DEBUGMODE] " + ev.getMessage());

						}
						
						sender.sendMessage("Use " + ChatColor.GOLD + "/gm get <target/gamemode> " + ChatColor.WHITE + " to check gamemodes.");
						
					}
				}
				
			}else {
					sender.sendMessage(ChatColor.RED + "You don't have permissions to check gamemodes.");
				}
				
				
				
			} else if(args.length == 2 && args[0].equals("get") && args[1].equals("all")&& !args[0].equals("version")) {
				
				if(sender.hasPermission("cgm.info")) {
				
					try {
						
						// Prints one line per online player, world by world, with the mode's enum
						// name, for example "Steve (CREATIVE)".
						sender.sendMessage("Shows a list of all players gamemodes:");
						
						for(World world : getServer().getWorlds())
							
							for(Player player : world.getPlayers()) {
						
								sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
								
							}
						
					}catch(Exception eeev) {
					
						if(getConfig().getBoolean("config.debug-mode.enabled")) {
							
							System.out.println(eeev.getMessage());

						}
				
					
					}
			
			}else {
					sender.sendMessage(ChatColor.RED + "You don't have permissions,to check gamemodes.");
				}
				
				
					
				
			} else if(args.length == 1 && args[0].equals("help")&& !args[0].equals("version")) {
				
				
					// Help text needs no permission; it lists the gm, gms and gmc forms handled in
					// this method.
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm [target] [mode] " + ChatColor.WHITE + " to change a gamemode.");
				
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm info <target/gamemode> " + ChatColor.WHITE + " to check gamemodes.");
						
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm get <target/gamemode> " + ChatColor.WHITE + " to check gamemodes.");
				
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm get all " + ChatColor.WHITE + " to check all players gamemodes.");
					
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm all <mode> " + ChatColor.WHITE + " to change all players gamemodes.");						
				
					sender.sendMessage("Use " + ChatColor.GOLD + "/gms [target]" + ChatColor.WHITE + " to set a gamemode to survival.");
					
					sender.sendMessage("Use " + ChatColor.GOLD + "/gmc [target]" + ChatColor.WHITE + " to set a gamemode to creative.");
					
					sender.sendMessage("Use " + ChatColor.GOLD + "/gms all" + ChatColor.WHITE + " to set all players gamemodes to survival.");
					
					sender.sendMessage("Use " + ChatColor.GOLD + "/gmc all" + ChatColor.WHITE + " to set all players gamemodes to creative.");
				
			} else if(args.length == 1 && args[0].equals("info") && !args[0].equals("version")) {
				
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm info <target/gamemode> " + ChatColor.WHITE + " to check gamemodes.");	
			
			} else if(args.length == 1 && args[0].equals("get")&& !args[0].equals("version")) {
				
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm get <target/gamemode> " + ChatColor.WHITE + " to check gamemodes.");
		
			} else if(args.length == 1 && args[0].equals("all") && !args[0].equals("version")) {
				
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm all <mode> " + ChatColor.WHITE + " to change all players gamemodes.");
		
				
				
			}else if(args.length == 1 && args[0].equals("version")) {
		
				// Version output is gated by cgm.info, as in the other blocks.
				if(sender.hasPermission("cgm.info")) {
		
					sender.sendMessage(ChatColor.GOLD + "ChangeGameMode: " + ChatColor.WHITE + "Version 3.0");
				
				}else {
					sender.sendMessage(ChatColor.RED + "You don't have permissions to view informations.");
				}
		
				
							
			} else if(args.length == 2 && args[0].equals("all") && !args[0].equals("version")) {
						
				// Mass changes need cgm.change.other; holders of cgm.change.disallow are skipped
				// and listed with their current mode.
				if(sender.hasPermission("cgm.change.other")) {
							
					try {
					
						// Example with defaults: "/gm all 0" sets every allowed player to
						// survival, while "/gm all x" goes to the catch below.
						int gameMode = Integer.parseInt(args[1]);
						
						if(gameMode == surv) {
							
							sender.sendMessage("You changed ALL PLAYERS gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + "...");
							
							sender.sendMessage("Players, which disallowed gamemode changing:");
							
							for(World world : getServer().getWorlds())
								
								for(Player player : world.getPlayers()) {
									
									// The sender is treated like any other player in this loop.
									if(!player.hasPermission("cgm.change.disallow")) {
									
									player.setGameMode(GameMode.SURVIVAL);
									player.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
									
									}else {
										sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
									}
									
								}
							
						}else if(gameMode == crea) {
							
							sender.sendMessage("You changed ALL PLAYERS gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE+ "...");
							
							sender.sendMessage("Players, which disallowed gamemode changing:");
							
							for(World world : getServer().getWorlds())
								
								for(Player player : world.getPlayers()) {
									
									if(!player.hasPermission("cgm.change.disallow")) {
									
									player.setGameMode(GameMode.CREATIVE);
									player.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
									
									}else {
										sender.sendMessage(ChatColor.GOLD + player.getDisplayName() + ChatColor.WHITE + " (" + ChatColor.GOLD + player.getGameMode().toString() + ChatColor.WHITE + ")");
									}
									
								}
						}
					
					}catch(Exception eeeev) {
						
							// Any exception in this branch, not only a failed parse, produces this
							// reply.
							sender.sendMessage(ChatColor.RED + args[1] + ChatColor.WHITE + " is not a gamemode value.");
						}
					}
				
				
			} else {
					// Every /gm argument pattern not matched above ends with this hint.
					sender.sendMessage("Use " + ChatColor.GOLD + "/gm help " + ChatColor.WHITE + " to see a list with all CGM commands.");
				}
						
			}else if(cmd.getName().equalsIgnoreCase("gms")){
						
				// With no argument, /gms sets the sender to survival unless already there.
				if(args.length == 0) {
				
					if(sender.hasPermission("cgm.change")) {
							
						if(sender instanceof Player) {
							
							Player player = (Player) sender;
								
							if(player.getGameMode() != GameMode.SURVIVAL) {
								
								player.setGameMode(GameMode.SURVIVAL);
								
								sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
								
							}else {
								sender.sendMessage("You already are in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
							}
								
						
						}else {
							System.out.println("You cannot change 'your' gamemode via console.");
						}
						
						}else {
							sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode.");
						}
					
					}else if(args.length == 1 && !args[0].equals("version")) {
						
						// "all" is matched literally before any lookup, so a player named "all" is
						// never targeted here.
						if(args[0].equals("all")) {
							
							if(sender.hasPermission("cgm.change.other")) {
								
								sender.sendMessage("Changing everybodys gamemode to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
								
								sender.sendMessage("Players, which disallowed gamemode changing:");
								
								for(World world : getServer().getWorlds())
									
									for(Player players : world.getPlayers()) {
										
										if(!players.hasPermission("cgm.change.disallow")) {
										
										players.setGameMode(GameMode.SURVIVAL);
										
										players.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
									
										}else {
											sender.sendMessage(ChatColor.GOLD + players.getDisplayName() + ChatColor.WHITE +  " (" + ChatColor.GOLD + players.getGameMode().toString() + ChatColor.WHITE + ")");
										}
										
									}
								
							}
							
					
						}else {
							
						
							
							try {
								
								// Together with the comparison on the next line, the result
								// decides between the other-player path and the self path.
								Player target = getServer().getPlayer(args[0]);
								
								if(target == getServer().getPlayer(args[0])) {
									
									
									// A null target counts as "not the sender". With
									// cgm.change.other, the disallow check throws into the
									// unknown-player catch; without it, the permission message is
									// sent.
									if(target != sender) {
										
										if(sender.hasPermission("cgm.change.other")) {
										
											if(!target.hasPermission("cgm.change.disallow")) {
											
											// The target is set to survival even if already in
											// survival.
											target.setGameMode(GameMode.SURVIVAL);
										
											sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to " 
											+ ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
											target.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											
											}else {
												sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is not changeable by others.");
											}
											
										}else {
											sender.sendMessage(ChatColor.RED + "You don't have permissions to change other players gamemode.");
										}
				
				
				
						
				
									}else if(sender.hasPermission("cgm.change")) {
										
										if(sender instanceof Player) {
									
											Player player = (Player) sender;
											
											if(player.getGameMode() != GameMode.SURVIVAL) {
											
												player.setGameMode(GameMode.SURVIVAL);
											
												sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "SURVIVAL MODE " 
												+ ChatColor.WHITE + ".");
												
											}else {
													sender.sendMessage("You already are in " + ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
											}
											
										}else {
											System.out.println("You cannot change 'your' gamemode via console.");
										}
										
									}else {
										sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode.");
									}
									
								}
								
							}catch(Exception eeeeeev) {
									
									// The unknown-name reply is sent first; the exception text
									// follows on the console only in debug mode.
									sender.sendMessage("There is no player with the name " + ChatColor.GOLD + args[0] + ChatColor.WHITE + ".");
										
									if(getConfig().getBoolean("config.debug-mode.enabled")) {
								
										System.out.println(eeeeeev.getMessage());
									}
								}
							
							}
						
						}
									
									
					}else if(cmd.getName().equalsIgnoreCase("gmc")){
							
						// With no argument, /gmc sets the sender to creative unless already there.
						if(args.length == 0) {
						
							if(sender.hasPermission("cgm.change")) {
									
								if(sender instanceof Player) {
									
									Player player = (Player) sender;
										
									if(player.getGameMode() != GameMode.CREATIVE) {
										
										player.setGameMode(GameMode.CREATIVE);
										
										sender.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										
									}else {
										sender.sendMessage("You already are in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
									}
										
								
								}else {
									System.out.println("You cannot change 'your' gamemode via console.");
								}
								
								}else {
									sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode.");
								}
							
							}else if(args.length == 1 && !args[0].equals("version")) {
								
								// "all" switches every player without cgm.change.disallow to
								// creative and lists the others with their mode.
								if(args[0].equals("all")) {
									
									if(sender.hasPermission("cgm.change.other")) {
										
										sender.sendMessage("Changing everybodys gamemode to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
										
										sender.sendMessage("Players, which disallowed gamemode changing:");
										
										for(World world : getServer().getWorlds())
											
											for(Player players : world.getPlayers()) {
												
												if(!players.hasPermission("cgm.change.disallow")) {
												
												players.setGameMode(GameMode.CREATIVE);
												
												players.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											
												}else {
													sender.sendMessage(ChatColor.GOLD + players.getDisplayName() + ChatColor.WHITE +  " (" + ChatColor.GOLD + players.getGameMode().toString() + ChatColor.WHITE + ")");
												}
												
											}
										
									}
									
							
							}else {
									
				
									
									try {
										
										Player target = getServer().getPlayer(args[0]);
										
										if(target == getServer().getPlayer(args[0])) {
											
											
											// A null target counts as not the sender, so an
											// unknown name throws inside the cgm.change.other path
											// and reaches the unknown-name catch, or gets the
											// permission refusal without that node.
											if(target != sender) {
												
												if(sender.hasPermission("cgm.change.other")) {
												
													if(!target.hasPermission("cgm.change.disallow")) {
													
													target.setGameMode(GameMode.CREATIVE);
												
													sender.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode to " 
													+ ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
													
													target.sendMessage("Your gamemode has been changed to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
													
													}else {
														sender.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.WHITE + "s gamemode is not changeable by others.");
													}
													
												}else {
													sender.sendMessage(ChatColor.RED + "You don't have permissions to change other players gamemode.");
												}
			
			
			
					
			
									}else if(sender.hasPermission("cgm.change")) {
										
										// A sender naming themselves needs cgm.change, and a
										// console sender only gets the standard-output notice.
										if(sender instanceof Player) {
									
											Player player = (Player) sender;
											
											if(player.getGameMode() != GameMode.CREATIVE) {
											
												player.setGameMode(GameMode.CREATIVE);
											
												player.sendMessage("You changed your gamemode to " + ChatColor.GOLD + "CREATIVE MODE " + ChatColor.WHITE + ".");
											
											}else {
													player.sendMessage("You already are in " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
											}
											
										}else {
											System.out.println("You cannot change 'your' gamemode via console.");
										}
										
									}else {
										sender.sendMessage(ChatColor.RED + "You don't have permissions to change your gamemode.");
									}
									
								}
									
								}catch(Exception eeeeeev) {
										
										// Also covers any other exception raised while changing
										// the named player.
										sender.sendMessage("There is no player with the name " + ChatColor.GOLD + args[0] + ChatColor.WHITE + ".");
											
										if(getConfig().getBoolean("config.debug-mode.enabled")) {
									
											System.out.println(eeeeeev.getMessage());
										}
									}
								
								}
							
							}
						}
		
			}catch(Exception eev){
				
				// Unexpected errors in the English command tree are printed only when debug mode
				// is on.
				if(getConfig().getBoolean("config.debug-mode.enabled")) {
				
					System.out.println("[CGM DEBUGMODE] " + eev.getMessage());
			
				}
			}
						
					}else {
					// The sender is told to check the console, where the next line names the equal
					// mode numbers as the cause.
					sender.sendMessage(ChatColor.RED+ "An error occured checking values. Check console for more informations.");
	
					System.out.println("An error occured checking values. You cannot use the same values for different gamemodes.");
					}
				}
				catch(Exception e) {
					// Any exception outside the inner try, such as one while reading the mode
					// numbers, lands here.
					if(getConfig().getBoolean("config.debug-mode.enabled")) {
		
						System.out.println("[CGM DEBUGMODE] " + e.getMessage());

					}
		
					System.out.println("An error occured while parsing values. Please check config.yml and replace strings with values.");
				}
					
			
			
			
			
		}
		
		
		
	
					// Reached by every path above, so the method never returns false.
					return true;
	}
	
	
	/**
	 * Registers a default for every key this class reads and writes the result to config.yml; it
	 * must run before any command or join reads the config.
	 */
	private void loadConfig() {
		
		// Survival defaults to 0 and creative to 1, which the equality check in onCommand accepts
		// because they differ.
		String survivalPath = "config.gamemodes.values.survival";
		getConfig().addDefault(survivalPath, 0);
		
		String creativePath = "config.gamemodes.values.creative";
		getConfig().addDefault(creativePath, 1);
		
		// When true, onPlayerJoin sets the mode of players holding cgm.change.login.
		String onLoginEnabledPath = "config.gamemodes.change.on-login.enabled";
		getConfig().addDefault(onLoginEnabledPath, true);
		
		String onLoginModePath = "config.gamemodes.change.on-login.mode";
		// onPlayerJoin compares this value with "creative" exactly; any other value, including
		// "survival" or "Creative", gives survival.
		getConfig().addDefault(onLoginModePath, "creative");
		
		// Only "german" and "dutch" select their own blocks; the default "english" and any other
		// value use the English messages.
		String languagePath = "config.language";
		getConfig().addDefault(languagePath, "english");

        // Gates the extra "[CGM DEBUGMODE]" console output in the catch blocks that check it.
        String debugModePath = "config.debug-mode.enabled";
        getConfig().addDefault(debugModePath, false);
		
		// With copyDefaults(true), Bukkit copies defaults that are missing into the live config;
		// values already present in the file are kept.
		getConfig().options().copyDefaults(true);
		// Writes the merged config to the plugin's config.yml, so a fresh server gets a file with
		// every key filled in.
		saveConfig();
	}
	
	
	/**
	 * Registered through registerEvents in onEnable; Bukkit calls it for each player that joins.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
		// The language only selects the message text; the rule for which mode is set is the same
		// in all three branches.
		if(getConfig().getString("config.language").equals("german")) {
		// Both the config switch and the player's cgm.change.login permission are required;
		// otherwise the join leaves the mode unchanged and sends nothing.
		if(getConfig().getBoolean("config.gamemodes.change.on-login.enabled") && 
				player.hasPermission("cgm.change.login")) {
			
			// Exact match on "creative" selects creative; any other value sets survival.
			if(getConfig().getString("config.gamemodes.change.on-login.mode").equals("creative")) {
				player.setGameMode(GameMode.CREATIVE);
				
				player.sendMessage("Dein Gamemode wurde automatisch in " + ChatColor.GOLD + "KREATIV MODUS" + ChatColor.WHITE + " geändert.");
				
			}else {
				player.setGameMode(GameMode.SURVIVAL);
				
				player.sendMessage("Dein Gamemode wurde automatisch in "
					+ ChatColor.GOLD + "ÜBERLEBENS MODUS" + ChatColor.WHITE + " geändert.");
			}
			
		}
		
		}else if(getConfig().getString("config.language").equals("dutch")) {

		// Same condition as the German branch: the switch must be on and the player must hold
		// cgm.change.login.
		if(getConfig().getBoolean("config.gamemodes.change.on-login.enabled") && 
				player.hasPermission("cgm.change.login")) {
			
			// Only the exact string "creative" gives creative mode; everything else gives
			// survival.
			if(getConfig().getString("config.gamemodes.change.on-login.mode").equals("creative")) {
				player.setGameMode(GameMode.CREATIVE);
				
				player.sendMessage("Je gamemode is automatisch veranderd naar " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
				
			}else {
				player.setGameMode(GameMode.SURVIVAL);
				
				player.sendMessage("Je gamemode is automatisch veranderd naar "
					+ ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
			}
			
		}

		}else {

			// The English branch also covers any language value other than "german" and "dutch".
			if(getConfig().getBoolean("config.gamemodes.change.on-login.enabled") && 
						player.hasPermission("cgm.change.login")) {
					
					// As above, "creative" is compared case-sensitively, so "CREATIVE" in the
					// config leads to survival.
					if(getConfig().getString("config.gamemodes.change.on-login.mode").equals("creative")) {
						player.setGameMode(GameMode.CREATIVE);
						
						player.sendMessage("Your gamemode has automatically been changed to " + ChatColor.GOLD + "CREATIVE MODE" + ChatColor.WHITE + ".");
						
					}else {
						// The mode is set on every qualifying join, even when the player is
						// already in survival.
						player.setGameMode(GameMode.SURVIVAL);
						
						player.sendMessage("Your gamemode has automatically been changed to "
							+ ChatColor.GOLD + "SURVIVAL MODE" + ChatColor.WHITE + ".");
					}
					
				}
		}
		
	}

}
