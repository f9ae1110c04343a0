/*
 * Kicks a joining player while maintenance is on, unless they hold maintenance.join or their UUID
 * is in Lists.SpecialPlayers.
 */
package com.ixvetix.maintenance.listeners.player;

import com.ixvetix.maintenance.Main;
import com.ixvetix.maintenance.timers.Timer;
import com.ixvetix.maintenance.utils.Lists;
import com.ixvetix.maintenance.utils.PlayerKick;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	int time = Timer.counter;
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		Player player = e.getPlayer();
		
		if(Main.GetInMaintenance()) {
			// Timer.counter is read at join time, so the kick message shows the seconds left on
			// the running maintenance countdown; either exemption alone lets the player stay.
			if(!player.hasPermission("maintenance.join") && !Lists.SpecialPlayers.contains(player.getUniqueId()))
				PlayerKick.KickPlayer(player, "The Server Is Under Maintenance For " + Timer.counter + " More Seconds!");
		}
	}
}
