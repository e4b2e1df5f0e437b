// Bukkit server stand-in: loads the plugin that plugin.yml names and plays lines typed for players.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server = new Bukkit();
	Map<String, Player> online = new LinkedHashMap<>();
	Listener listener;

	public static Bukkit getServer() {
		return server;
	}

	public Collection<Player> getOnlinePlayers() {
		return online.values();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the last listener registered, unlike Bukkit's PluginManager, which keeps every
	 * one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public static void main(String[] lines) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin.description = () -> yml.getProperty("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String line : lines) {
			String[] w = line.split(" ");
			String[] rest = Arrays.copyOfRange(w, 2, w.length);
			if (w[0].equals("join")) {
				Player p = new Player(w[1], List.of(rest));
				server.online.remove(w[1]);
				server.online.put(w[1], p);
				for (var m : server.listener.getClass().getMethods()) {
					if (m.isAnnotationPresent(EventHandler.class)) {
						// Calls every @EventHandler method with a join event, whatever its
						// parameter type or priority, unlike Bukkit.
						m.invoke(server.listener, (PlayerJoinEvent) () -> p);
					}
				}
			} else {
				((CommandExecutor) plugin).onCommand(server.online.get(w[0]), () -> w[1], w[1], rest);
			}
		}
	}
}
