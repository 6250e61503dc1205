// Stand-in for Bukkit's Player; an op has every permission.
package org.bukkit.entity;

import org.bukkit.Achievement;

public class Player{
	private final String name;
	public boolean op, achieved, open;
	public Player(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public boolean hasPermission(String permission){
		return op;
	}
	public void sendMessage(String message){
		System.out.println("["+name+"] "+message);
	}
	/**
	 * Ignores its argument here, while Bukkit removes only the named achievement.
	 */
	public void removeAchievement(Achievement achievement){
		achieved = false;
	}
	public void closeInventory(){
		open = false;
	}
}
