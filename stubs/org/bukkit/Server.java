// Stand-in for Bukkit's server: enables the plugin, then runs console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender console = System.out::println;
	public Server(File plugins) throws Exception{
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = this;
		plugin.file = new File(plugins, yml.get("name")+"/config.yml");
		plugin.onEnable();
	}
	/**
	 * Returns the server itself, while Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager(){
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	private boolean cancelled(InventoryOpenEvent event) throws Exception{
		for(Listener listener : listeners){
			// Handlers run in whatever order getMethods gives, unlike Bukkit, which orders them by
			// EventPriority.
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class)&&method.getParameterTypes()[0]==event.getClass()){
					method.invoke(listener, event);
				}
			}
		}
		return event.cancelled;
	}
	public void console(String line) throws Exception{
		String[] args = line.split(" +");
		Player player = players.computeIfAbsent(args.length>1 ? args[1] : "", Player::new);
		switch(args[0]){
		case "op":
			player.op = true;
			return;
		case "open":
			player.open = !cancelled(new InventoryOpenEvent(player));
			break;
		case "inventory":
			player.open = true;
			if(!player.achieved){
				player.achieved = !cancelled(new PlayerAchievementAwardedEvent(player));
			}
			break;
		default:
			Command command = commands.get(args[0]);
			if(command==null){
				console.sendMessage("Unknown command");
			}else if(!command.executor.onCommand(console, command, args[0], Arrays.copyOfRange(args, 1, args.length))){
				console.sendMessage(command.usage.replace("<command>", args[0]));
			}
			return;
		}
		System.out.println(player.getName()+": "+(player.open ? "open" : "closed"));
	}
	public static void main(String[] args) throws Exception{
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			server.console(in.nextLine());
		}
	}
}
