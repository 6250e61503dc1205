/*
 * Stops listed players from using inventory screens: onInventoryOpen cancels any inventory
 * opening, and openOwnInventory covers the player's own inventory by cancelling the open-inventory
 * achievement award. Both apply the same test: the global no-gui-enable flag, or the player's
 * exact name in player-nogui, with nogui.bypass holders exempt.
 */
package ca.evravo.nogui;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Achievement;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class PlayerListenner implements Listener{
	private NoGui main;

	public PlayerListenner(NoGui noGui) {
		main = noGui;
	}
	@EventHandler
	public void onInventoryOpen(InventoryOpenEvent event){
		if(!(event.getPlayer() instanceof Player)) return;
		Player p = (Player) event.getPlayer();
		if(p.hasPermission("nogui.bypass")) return;
		if(main.getConfig().getBoolean("no-gui-enable")||main.getConfig().getStringList("player-nogui").contains(p.getName())){
			// '&' colour codes in the configured message are turned into chat colours, so "&cNo"
			// shows "No" in red.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("no-gui-message")));
			if(main.getConfig().getBoolean("disable-player-inventory")){
				// Revoking the achievement makes opening the own inventory award it again, which openOwnInventory catches
				p.removeAchievement(Achievement.OPEN_INVENTORY);
			}
			event.setCancelled(true);
		}
	}
	@EventHandler
	public void openOwnInventory(PlayerAchievementAwardedEvent event){
		if(!event.getAchievement().equals(Achievement.OPEN_INVENTORY))return;
		// This path runs only when disable-player-inventory is true, the same setting that makes
		// onInventoryOpen revoke the achievement.
		if(!main.getConfig().getBoolean("disable-player-inventory"))return;
		if(main.getConfig().getBoolean("no-gui-enable")||main.getConfig().getStringList("player-nogui").contains(event.getPlayer().getName())){
			// The bypass check comes after the config test here but before it in onInventoryOpen;
			// either order gives the same result.
			if(event.getPlayer().hasPermission("nogui.bypass"))return;
			event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("no-gui-message")));
			event.getPlayer().closeInventory();
			// Cancelling the award leaves the achievement unearned, so the next opening of the own
			// inventory fires this event again.
			event.setCancelled(true);
		}
		
	}

}
