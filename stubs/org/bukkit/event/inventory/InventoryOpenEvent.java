// Stand-in for Bukkit's InventoryOpenEvent: a player opens a chest.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryOpenEvent{
	private final Player player;
	public boolean cancelled;
	public InventoryOpenEvent(Player player){
		this.player = player;
	}
	public Player getPlayer(){
		return player;
	}
	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
