/*
 * Drives the plugin through the stub server's console and checks the exact text it prints, with
 * System.out captured into a buffer. Each test gets a fresh temporary plugins folder, and start
 * builds a Server there, which enables the plugin and writes its config. The open and inventory
 * lines then print the player's resulting state.
 */
package ca.evravo.nogui;

import static net.md_5.bungee.api.ChatColor.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class NoGuiTest{
	/**
	 * This is the output when a blocked player opens something: the plugin's red message through
	 * Player.sendMessage, followed by the stub's closed line.
	 */
	private static final String BLOCKED = "[Steve] "+RED+"GUIs are disabled!\nSteve: closed\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Server server;
	@Before
	public void start() throws Exception{
		System.setOut(new PrintStream(printed));
		server = new Server(folder.getRoot());
	}
	/**
	 * Clears earlier output so each call returns only what its own lines printed.
	 */
	private String run(String... lines) throws Exception{
		printed.reset();
		for(String line : lines) server.console(line);
		return printed.toString();
	}
	@Test
	public void startAllBlocksChestsButNotOps() throws Exception{
		assertEquals(GREEN+"GUI has been disable for everyone\n"+BLOCKED+"Alex: open\n"+GREEN+"GUI has been enable for everyone\nSteve: open\n", run("antigui start all", "open Steve", "op Alex", "open Alex", "antigui stop all", "open Steve"));
	}
	@Test
	public void playerListIsKeptAfterRestart() throws Exception{
		run("antigui start Steve", "antigui start Steve");
		// A second Server on the same folder enables the plugin again from the saved config, as a
		// restart would.
		start();
		assertEquals(BLOCKED+"Alex: open\n"+GREEN+"GUI has been enable for Steve\nSteve: open\n"+RED+"Error: Steve GUI is not disable\n", run("open Steve", "open Alex", "antigui stop Steve", "open Steve", "antigui stop Steve"));
	}
	@Test
	public void reloadReadsHandEditsThatBlockTheOwnInventory() throws Exception{
		run("inventory Steve", "antigui start Steve");
		Path config = folder.getRoot().toPath().resolve("NoGui/config.yml");
		// Flips the saved flag on disk, and the second BLOCKED shows that the reload applied it to
		// the inventory command.
		Files.write(config, new String(Files.readAllBytes(config)).replace("inventory: false", "inventory: true").getBytes());
		assertEquals(GREEN+"AntiGui has been reload\n"+BLOCKED+BLOCKED, run("antigui reload", "open Steve", "inventory Steve"));
	}
	@Test
	public void usage() throws Exception{
		String usage = "/antigui <start/stop/reload> [all/playername]\n";
		assertEquals(RED+"Usage: /nogui start <all/playername>\n"+usage+usage, run("antigui start", "antigui", "antigui help"));
	}
}
