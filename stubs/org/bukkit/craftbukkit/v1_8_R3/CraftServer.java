// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs a whole server in one object. It acts as server, plugin manager and scheduler at once,
 * loading the plugin class named in plugin.yml and enabling it. Text commands given to run fire
 * events into registered listeners and print the results, which are also kept in printed. Unlike
 * CraftBukkit, time passes only when a tick command is given, at 20 ticks per second.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler {

	/**
	 * Players are keyed by name in join order; getOnlinePlayers returns a live view of the values.
	 */
	public Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public List<Listener> listeners = new ArrayList<>();
	public Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	public List<String> printed = new ArrayList<>();
	public JavaPlugin plugin;
	private Map<String, Object> description;
	/**
	 * The tick counter; only the tick command advances it.
	 */
	private long now;
	private int lastTask;

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("plugins"));
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.run(in.nextLine().trim().split(" +"));
		}
		server.plugin.onDisable();
	}

	public CraftServer(File pluginsFolder) throws Exception {
		Bukkit.setServer(this);
		ClassLoader jar = getClass().getClassLoader();
		description = new Yaml().load(jar.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		// Defaults from the jar load first, then a config.yml in the plugin's folder overrides
		// matching keys.
		plugin.config.load(jar.getResourceAsStream("config.yml"));
		File config = new File(pluginsFolder, description.get("name") + "/config.yml");
		if(config.exists()) {
			plugin.config.load(new FileInputStream(config));
		}
		plugin.onEnable();
	}

	public void print(String line) {
		printed.add(line);
		System.out.println(line);
	}

	public void run(String... words) {
		switch(words[0]) {
		case "join":
			CraftPlayer player = new CraftPlayer(this, words[1], words.length > 2 && words[2].equals("op"));
			// Rejoining with the same name replaces the player but keeps its place. For example,
			// after Alice and Dave, "join Alice" still lists [Alice, Dave].
			players.put(player.name, player);
			// The player is listed before the event fires, so a kick from a listener removes it
			// before the online list prints.
			callEvent(new PlayerJoinEvent(player));
			print("online: " + players.keySet());
			break;
		case "ping":
			ServerListPingEvent ping = new ServerListPingEvent();
			callEvent(ping);
			print("motd: " + ping.getMotd());
			break;
		case "command":
			CommandSender sender = players.containsKey(words[1]) ? players.get(words[1]) : message -> print("console <- " + message);
			// Only commands declared in plugin.yml reach onCommand, always with no arguments. Its
			// return value is ignored, unlike Bukkit, which shows usage on false.
			if(((Map<?, ?>) description.get("commands")).containsKey(words[2])) {
				plugin.onCommand(sender, new Command(words[2]) {}, words[2], new String[0]);
			}else {
				sender.sendMessage("Unknown command");
			}
			break;
		case "click":
			CraftPlayer clicker = players.get(words[1]);
			ItemStack item = clicker.open.getItem(Integer.parseInt(words[2]));
			// An empty slot yields an item with no meta rather than null.
			InventoryClickEvent click = new InventoryClickEvent(clicker, clicker.open, item == null ? new ItemStack() : item);
			callEvent(click);
			print("cancelled: " + click.isCancelled());
			break;
		case "tick":
			// Each second is 20 ticks, so "tick 2" runs 40 ticks. Ids are copied first so a task
			// may cancel tasks mid-tick, and a cancelled id runs a no-op.
			for(long end = now + 20 * Long.parseLong(words[1]); now < end; now++) {
				new ArrayList<>(tasks.keySet()).forEach(id -> tasks.getOrDefault(id, () -> {}).run());
			}
			break;
		default:
			print("join NAME [op] | ping | command NAME|console LABEL | click NAME SLOT | tick SECONDS");
		}
	}

	/**
	 * Unlike Bukkit, this dispatch has no priorities and ignores cancellation. Handlers run in
	 * registration order, and a handler's exception is rethrown instead of logged.
	 */
	public void callEvent(Object event) {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					}catch(ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	public int getMaxPlayers() {
		return 20;
	}

	public Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		ItemStack[] items = new ItemStack[size];
		return new Inventory() {
			public ItemStack getItem(int index) {
				return items[index];
			}

			public void setItem(int index, ItemStack item) {
				items[index] = item;
			}

			public String toString() {
				String shown = title;
				for(int slot = 0; slot < size; slot++) {
					if(items[slot] != null) {
						shown += " | " + slot + ": " + items[slot].getItemMeta().getDisplayName() + " " + items[slot].getItemMeta().getLore();
					}
				}
				return shown;
			}
		};
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public int broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		return players.size();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// Holds the next due tick. With delay 0 and period 20 from tick 0, the task runs at ticks
		// 0, 20, 40 and so on.
		long[] next = {now + delay};
		tasks.put(++lastTask, () -> {
			if(next[0] <= now) {
				next[0] = now + period;
				task.run();
			}
		});
		return lastTask;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public static class Meta implements ItemMeta {

		private String name;
		private List<String> lore;

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public List<String> getLore() {
			return lore;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}
	}
}
