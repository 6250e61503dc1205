// Stand-in for Bukkit's PlayerAchievementAwardedEvent of OPEN_INVENTORY.
package org.bukkit.event.player;

import org.bukkit.Achievement;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;

public class PlayerAchievementAwardedEvent extends InventoryOpenEvent{
	public PlayerAchievementAwardedEvent(Player player){
		super(player);
	}
	public Achievement getAchievement(){
		// Always OPEN_INVENTORY here, while Bukkit returns the awarded achievement.
		return Achievement.OPEN_INVENTORY;
	}
}
