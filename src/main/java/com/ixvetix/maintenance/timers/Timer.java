/*
 * Counts the maintenance period down once per second on the main thread, with the same action-bar
 * display as Delay and a broadcast of the seconds left every ten. At zero it cancels itself and
 * clears the maintenance flag, so players can join again. Delay sets its time and starts it, and
 * PlayerJoin reads counter to report the seconds left.
 */
package com.ixvetix.maintenance.timers;

import com.ixvetix.maintenance.Main;
import com.ixvetix.maintenance.utils.ActionBar;
import com.ixvetix.maintenance.utils.TimeCheck;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Timer {

	public static int id = 0;
	/**
	 * Seconds remaining, decremented by the task each run and read from other classes.
	 */
	public static int counter;
	public static int time;

	public static void Start() {

		// Stops any earlier maintenance countdown so a leftover task can't clear the flag early.
		Bukkit.getScheduler().cancelTask(id);
		counter = Timer.GetTime();

		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {
				if (counter > 0) {
					for (Player player : Bukkit.getServer().getOnlinePlayers()) {
						if (counter % 1 == 0) {
							ActionBar.sendActionBar(player, ChatColor.YELLOW + "" + counter);
						}
					}

					if (counter % 10 == 0) {
						TimeCheck.TimeCheckMsg(counter);
					}
					counter--;
				} else {

					// Reached on the run after counter hits zero; for 600 that is the 601st run,
					// 600 seconds after Start.
					Bukkit.getScheduler().cancelTask(id);
					Main.SetInMaintenance(false);
				}

			}
		}, 0L, 20L);
	}

	public static void SetTime(int Time) {

		time = Time;
	}

	public static int GetTime() {

		return time;
	}
}
