// Stand-in for Bukkit's JavaPlugin; SnakeYAML reads and writes config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	public Server server;
	public File file;
	private Config config;
	public void onEnable(){
	}
	public Server getServer(){
		return server;
	}
	public Command getCommand(String name){
		return server.commands.get(name);
	}
	public Config getConfig(){
		if(config==null) reloadConfig();
		return config;
	}
	public void saveDefaultConfig(){
		if(!file.exists()){
			file.getParentFile().mkdirs();
			// Unlike Bukkit, which copies the file as is, this rewrites it through SnakeYAML, so
			// its comments are lost.
			config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
			saveConfig();
		}
	}
	public void reloadConfig(){
		try(Reader in = new FileReader(file)){
			config = new Yaml().loadAs(in, Config.class);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	public void saveConfig(){
		try(Writer out = new FileWriter(file)){
			new Yaml().dump(config, out);
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	public static class Config extends HashMap<String, Object>{
		public void set(String key, Object value){
			put(key, value);
		}
		public boolean getBoolean(String key){
			return Boolean.TRUE.equals(get(key));
		}
		public String getString(String key){
			return (String) get(key);
		}
		public List<String> getStringList(String key){
			return (List<String>) get(key);
		}
	}
}
