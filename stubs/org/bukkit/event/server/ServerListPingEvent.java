// Bukkit API stand-in.
package org.bukkit.event.server;

/**
 * The motd starts as null here, whereas Bukkit's event starts with the server's motd.
 */
public class ServerListPingEvent {

	private String motd;

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
