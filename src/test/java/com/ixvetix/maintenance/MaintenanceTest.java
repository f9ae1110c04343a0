/*
 * Checks the plugin end to end by feeding text commands to a CraftServer and matching the lines it
 * prints. Maintenance mode is static, so @Before switches it off before building a fresh server
 * with Alice joined.
 */
package com.ixvetix.maintenance;

import static org.junit.Assert.*;

import com.ixvetix.maintenance.menus.Menu;
import com.ixvetix.maintenance.timers.*;
import com.ixvetix.maintenance.utils.*;

import java.io.File;

import org.bukkit.DyeColor;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.material.Wool;
import org.junit.*;

public class MaintenanceTest {

	CraftServer server;

	@Before
	public void start() throws Exception {
		Main.SetInMaintenance(false);
		server = new CraftServer(new File("target"));
		run("join Alice");
	}

	/**
	 * Clears the output before each line, so the result holds only what the last line printed.
	 */
	String run(String... lines) {
		for(String line : lines) {
			server.printed.clear();
			server.run(line.split(" "));
		}
		return String.join("\n", server.printed);
	}

	@Test
	public void enableAndDisable() {
		assertEquals("v1_8_R3", ActionBar.nmsver);
		server.plugin.onDisable();
		assertNull(Main.instance);
	}

	@Test
	public void menuCommand() {
		assertTrue(run("command Alice maintenance").matches(".*\\] Delayed Maintenance \\| 2: §a10 .* 4: §a20 .* 6: §a30 Minutes \\[Maintenance, Starts In, 30 Minutes]"));
		assertTrue(run("command console maintenance").startsWith("console <- "));
	}

	@Test
	public void menuClick() {
		assertEquals("cancelled: false", run("command Alice maintenance", "click Alice 0"));
		server.players.get("Alice").open.setItem(8, new Wool(DyeColor.GREEN).toItemStack(1));
		assertEquals("cancelled: false", run("click Alice 8"));
		// Clicks in an inventory shown by a second Menu, one taken off the listener list, stay
		// uncancelled.
		Menu lookalike = new Menu(server.plugin);
		server.listeners.remove(lookalike);
		lookalike.show(server.players.get("Alice"));
		assertEquals("cancelled: false", run("click Alice 2"));
		// Slot 4 is the 20-minute choice, so the delay becomes 20 × 60 = 1200 seconds. Picking it
		// closes the menu and cancels the click.
		assertEquals("Alice <- [inventory closed]\ncancelled: true", run("command Alice maintenance", "click Alice 4"));
		assertEquals(1200, Delay.GetTime());
	}

	@Test
	public void delayCountdown() {
		Delay.SetTime(600);
		Delay.Start();
		Delay.Start();
		assertTrue(run("tick 1").endsWith("Starts In: 600"));
		assertFalse(run("tick 599").contains("In: 599") || Main.GetInMaintenance());
		assertTrue(run("tick 1").endsWith("] §e600") && Main.GetInMaintenance());
	}

	@Test
	public void maintenanceCountdown() {
		Main.SetInMaintenance(true);
		Timer.SetTime(10);
		Timer.Start();
		// Starting twice must not add a second countdown. The exact two-line match on the next
		// line proves that only one task prints.
		Timer.Start();
		assertEquals("Alice <- [action bar] §e10\nAlice <- §3[§6Maintenance§3] §e10", run("tick 1"));
		run("tick 9");
		assertTrue(Main.GetInMaintenance());
		run("tick 1");
		// One more second past the 10-second countdown ends maintenance and removes its task from
		// the scheduler.
		assertFalse(Main.GetInMaintenance() || !server.tasks.isEmpty());
	}

	@Test
	public void serverListMotd() {
		assertEquals("motd: §aWelcome!", run("ping"));
		Main.SetInMaintenance(true);
		assertEquals("motd: §3[§6Maintenance§3] §r§cThe Server Is Under Maintenance!", run("ping"));
	}

	@Test
	public void joinDuringMaintenance() {
		Lists.SpecialPlayers.add(server.players.get("Alice").getUniqueId());
		Main.SetInMaintenance(true);
		// The kick message reports this counter as the seconds left.
		Timer.counter = 42;
		// Bob is neither op nor listed, so he is kicked and is missing from the online list.
		assertTrue(run("join Bob").endsWith("] §cThe Server Is Under Maintenance For 42 More Seconds!\nonline: [Alice]"));
		// Dave is let in as op, and Alice, listed by UUID, may rejoin. Rejoining keeps her place
		// in the list.
		assertEquals("online: [Alice, Dave]", run("join Dave op", "join Alice"));
		Lists.SpecialPlayers.clear();
		Main.SetInMaintenance(false);
		assertEquals("online: [Alice, Dave, Bob]", run("join Bob"));
	}

	@Test
	public void actionBar() {
		ActionBar.sendActionBar(server.players.get("Alice"), "hi");
		assertTrue(server.printed.contains("Alice <- [action bar] hi"));
	}
}
