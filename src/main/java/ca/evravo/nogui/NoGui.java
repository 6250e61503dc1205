/*
 * Plugin entry: writes the default config if absent, then registers the command handler and
 * listener.
 */
package ca.evravo.nogui;

import org.bukkit.plugin.java.JavaPlugin;

public class NoGui extends JavaPlugin{

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("antigui").setExecutor(new AntiGuiCmd(this));
		getServer().getPluginManager().registerEvents(new PlayerListenner(this), this);
	}

}
