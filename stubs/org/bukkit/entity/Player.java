// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions) implements CommandSender {
	public String getName() {
		return name;
	}

	/**
	 * Checks only the given list, ignoring operator status and permission defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message.replaceAll("§.", ""));
	}

	public void hidePlayer(Player other) {
		System.out.println(name + " can't see " + other.name);
	}

	public void showPlayer(Player other) {
		System.out.println(name + " sees " + other.name);
	}
}
