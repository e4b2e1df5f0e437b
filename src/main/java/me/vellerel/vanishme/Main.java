/*
 * Toggles a player's visibility to everyone online through the vanishme command and keeps the
 * names of hidden players in an in-memory list. A one-argument help form sends a short usage text,
 * and a join listener drops a rejoining player's name from the list.
 */
package me.vellerel.vanishme;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {
	
	/**
	 * Names of players currently hidden; whether a name is present decides if the next command
	 * hides or reveals.
	 */
	ArrayList<String> vanished = new ArrayList<String>();
	
	// Message prefix built from the plugin name
 	String title = "[" + getDescription().getName() + "] ";
 	
 	public void onEnable() {
 		Bukkit.getServer().getPluginManager().registerEvents(this, this);
 	}
 	
 	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
 		// Console and other non-player senders are ignored but still reported as handled.
 		if (!(sender instanceof Player)) return true;
 		Player p = (Player) sender;
 		
 		if (cmd.getName().equalsIgnoreCase("vanishme")) {
 			if(args.length == 0){
 				if (p.hasPermission("vanish.use")) {
					// A name not yet in the list means hide from each online player, then record
					// it.
					if (!vanished.contains(p.getName())) {
						for (Player targetPlayer : Bukkit.getServer().getOnlinePlayers()) {
							targetPlayer.hidePlayer(p);
						}
						vanished.add(p.getName());
						p.sendMessage("§7§lYou are now §b§lInvisible!");
						return true;
						} else {
							for (Player targetPlayer : Bukkit.getServer().getOnlinePlayers()) {
								targetPlayer.showPlayer(p);
							}
							vanished.remove(p.getName());
							p.sendMessage("§7§lNow you are §b§lVisible!");
							return true;
							}
 				}
 				}else if(args.length == 1) {
	 				// Only the single argument vanishhelp does anything; any other argument count
	 				// or word falls through to return true silently.
	 				if (args[0].equalsIgnoreCase("vanishhelp")) {
	 					sendPlayerHelp(p);
	 					return true;
	 				}
 			}
 		 return true;
		} 
		return true;
	}
 	
 	@EventHandler(priority = EventPriority.HIGH)
 	public void onPlayerJoin(PlayerJoinEvent ev) {
 		Player p = ev.getPlayer(); 
 		// Dropping the name means the next command from this player hides them again.
 		if (vanished.contains(p.getName())) {
 			  vanished.remove(p.getName());
 		   }
 	}

 	public void sendPlayerHelp(Player p) {

 		p.sendMessage("§4§l=-=-=-=-=-=- §b§lHide-Help §4§l =-=-=-=-=-=-");
 		p.sendMessage("§b§l /VanishMe §3§lto hide yourself");


 	}
 }
