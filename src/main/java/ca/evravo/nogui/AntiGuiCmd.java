/*
 * Handles the plugin's command, whose first argument picks an action: "start" and "stop" set the
 * global no-gui-enable flag (with "all") or add or remove a name in the player-nogui list, and
 * "reload" rereads the config. Start and stop change the config held by main and then save it to
 * disk. Returning false when no argument or an unknown one is given lets Bukkit show the command's
 * usage text.
 */
package ca.evravo.nogui;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AntiGuiCmd implements CommandExecutor{
	private NoGui main;
	
	public AntiGuiCmd(NoGui noGui) {
		main = noGui;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(args.length>0){
			if(args[0].equalsIgnoreCase("start")){
				if(args.length>=2){
					if(args[1].equalsIgnoreCase("all")){
						main.getConfig().set("no-gui-enable", true);
						sender.sendMessage(ChatColor.GREEN+"GUI has been disable for everyone");
					}else{
						ArrayList<String> list = new ArrayList<>(main.getConfig().getStringList("player-nogui"));
						// Nothing checks for duplicates, so starting the same name twice stores it
						// twice; the stop branch's removeIf drops every copy.
						list.add(args[1]);
						main.getConfig().set("player-nogui", list);
						sender.sendMessage(ChatColor.GREEN+"GUI has been disable for "+args[1]);
					}
					main.saveConfig();
				}else{
		    		sender.sendMessage(ChatColor.RED+"Usage: /nogui start <all/playername>");
				}
				return true;
			}else if(args[0].equalsIgnoreCase("stop")){
				if(args.length>=2){
					if(args[1].equalsIgnoreCase("all")){
						main.getConfig().set("no-gui-enable", false);
						sender.sendMessage(ChatColor.GREEN+"GUI has been enable for everyone");
					}else if(main.getConfig().getStringList("player-nogui").contains(args[1])){
						ArrayList<String> list = new ArrayList<>(main.getConfig().getStringList("player-nogui"));
						list.removeIf(args[1]::equals);
						main.getConfig().set("player-nogui", list);
						sender.sendMessage(ChatColor.GREEN+"GUI has been enable for "+args[1]);
					}else{
						sender.sendMessage(ChatColor.RED+"Error: "+args[1]+" GUI is not disable");
					}
					main.saveConfig();
				}else{
					sender.sendMessage(ChatColor.RED+"Usage: /nogui stop <all/playername>");
				}
				return true;
			}else if(args[0].equalsIgnoreCase("reload")){
				// Start and stop already save, so this picks up edits made to the file on disk.
				main.reloadConfig();
				sender.sendMessage(ChatColor.GREEN+"AntiGui has been reload");
				return true;
			}
	    }
		return false;
	}

}
