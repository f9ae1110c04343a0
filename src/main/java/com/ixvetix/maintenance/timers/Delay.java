/*
 * Counts down to maintenance once per second on the main thread, showing the seconds left in every
 * player's action bar and broadcasting every ten seconds. At zero it sets the maintenance flag and
 * starts Timer with the same length, so the chosen delay is also the maintenance duration. Callers
 * must call SetTime before Start.
 */
package com.ixvetix.maintenance.timers;

import com.ixvetix.maintenance.Main;
import com.ixvetix.maintenance.utils.ActionBar;
import com.ixvetix.maintenance.utils.TimeCheck;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Delay {

	public static int id = 0;
	public static int counter;
	public static int time;
	public static int delay;

	public static void Start() {

		// Cancels any earlier countdown, so a second menu click restarts the count instead of
		// running two tasks.
		Bukkit.getScheduler().cancelTask(id);
		counter = Delay.GetTime();

		// Initial delay 0 and period 20 ticks: the first run is immediate, then one run per second
		// at 20 ticks per second.
		id = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
			@Override
			public void run() {
				if (counter > 0) {
					for (Player player : Bukkit.getServer().getOnlinePlayers()) {
						if (counter % 1 == 0) {
							ActionBar.sendActionBar(player, ChatColor.YELLOW + "" + counter);
						}
					}

					// From 600 this broadcasts at 600, 590 and so on down to 10; zero goes to the
					// else branch instead.
					if (counter % 10 == 0) {
						TimeCheck.DelayTimeCheck(counter);
					}
					counter--;
				} else {

					Bukkit.getScheduler().cancelTask(id);
					Main.SetInMaintenance(true);
					Timer.SetTime(Delay.GetDelay());
					Timer.Start();
				}

			}
		}, 0L, 20L);
	}

	public static void SetTime(int Time) {

		time = Time;
		delay = Time;
	}

	public static int GetTime() {

		return time;
	}
	
	public static int GetDelay() {
		return delay;
	}
}
