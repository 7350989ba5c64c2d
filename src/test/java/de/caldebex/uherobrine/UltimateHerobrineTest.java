/*
 * Builds a fresh console server before each test, with bob joined as an operator and alice as an
 * ordinary player, then sends it console lines (commands, block placements, moves, item use) and
 * checks the blocks, mobs, locations, health and chat messages that result. Every player sits at
 * the world spawn 0 64 0 when a test begins, and that spawn is the origin for the coordinates
 * checked below. Chat checks read each player's messages list, mostly its last entry.
 */
package de.caldebex.uherobrine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.SkullType;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.block.Skull;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the plugin through the stand-in server's console, as its users do. */
public class UltimateHerobrineTest {
	/**
	 * One folder serves the whole class, so the config.yml written by the first server start is
	 * read again by every later one; the config test makes a new subfolder when it needs a file of
	 * its own.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder(new File("target"));
	private Server server;
	private Player bob, alice;

	@Before
	public void start() throws Exception {
		// These sets are static on the plugin class and outlive each Server, so without clearing
		// them a toggle or vanish from an earlier test would carry over and flip the meaning of
		// the next toggle.
		UltimateHerobrine.toggled.clear();
		UltimateHerobrine.vanish.clear();
		server = new Server(folder.getRoot());
		// Only bob gets op, which the Player class used here turns into every permission; alice
		// has none, which checksTheCodeMakes relies on.
		run("join bob op", "join alice");
		bob = Bukkit.getPlayer("bob");
		alice = Bukkit.getPlayer("alice");
	}

	/**
	 * Wraps the checked exceptions of console so tests and helpers need no throws clause; the
	 * first failing line stops the rest.
	 */
	private void run(String... lines) {
		try {
			for (String line : lines) server.console(line);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private FileConfiguration config() { return server.getPluginManager().getPlugin("UltimateHerobrine").getConfig(); }

	private Block block(int x, int y, int z) { return server.getWorld("world").getBlockAt(x, y, z); }

	private List<Entity> spawned(String world, EntityType type) {
		return server.getWorld(world).getEntities().stream().filter(e -> e.getType() == type).collect(Collectors.toList());
	}

	/**
	 * Fails with an index error when the player has received no message yet.
	 */
	private static String last(Player player) { return player.messages.get(player.messages.size() - 1); }

	/**
	 * Compares the text form world x y z, with one decimal per double, e.g. world 0.0 64.0 0.0.
	 */
	private static void assertAt(Entity entity, String location) { assertEquals(location, entity.getLocation().toString()); }

	@Test
	public void startWritesTheBundledConfigOnlyWhenNoneIsThere() throws Exception {
		// The first start, done in start(), found no config and wrote the bundled one into the
		// shared folder.
		assertTrue(new File(folder.getRoot(), "plugins/UltimateHerobrine/config.yml").exists());
		assertNotNull(UltimateHerobrine.dcAPI);
		File dir = folder.newFolder(), edited = new File(dir, "plugins/UltimateHerobrine/config.yml");
		edited.getParentFile().mkdirs();
		// A config with only config.amount.bats set to 0 must survive the next start untouched;
		// batattack spawns the amount plus one, here 0 + 1 = 1 bat.
		Files.write(edited.toPath(), "config: {amount: {bats: 0}}".getBytes());
		server = new Server(dir);
		run("join bob op", "join alice", "bob /uh batattack alice");
		assertEquals(1, spawned("world", EntityType.BAT).size());
	}

	@Test
	public void banner() {
		run("bob /uh");
		// The /uh banner is four lines, the third pointing to /uh help.
		assertEquals(4, bob.messages.size());
		assertEquals("§3§l/uh help for all commands", bob.messages.get(2));
	}

	@Test
	public void help() {
		run("bob /uh help");
		assertEquals(19, bob.messages.size());
		assertEquals("§3/uh vanish - Vanish you from Server", last(bob));
	}

	@Test
	public void toggleDisguisesAndUndisguises() {
		run("bob /uh toggle");
		// Toggling sets both the display name and a DisguiseCraft disguise and records bob in
		// toggled; the second toggle undoes all three.
		assertEquals("Herobrine", bob.getDisplayName());
		assertTrue(UltimateHerobrine.dcAPI.isDisguised(bob));
		assertTrue(UltimateHerobrine.toggled.contains("bob"));
		run("bob /uh toggle");
		assertEquals("bob", bob.getDisplayName());
		assertFalse(UltimateHerobrine.dcAPI.isDisguised(bob));
		assertFalse(UltimateHerobrine.toggled.contains("bob"));
	}

	@Test
	public void scare() {
		run("bob /uh scare alice");
		assertTrue(alice.hasPotionEffect(PotionEffectType.BLINDNESS) && alice.hasPotionEffect(PotionEffectType.CONFUSION));
		// alice must receive the smite text 21 times, each with the §4 colour prefix.
		assertEquals(21, Collections.frequency(alice.messages, "§4" + config().getString("config.messages.smite")));
		assertEquals("§6Sucsessfully scared alice", last(bob));
	}

	@Test
	public void lava() {
		run("bob /uh lava alice");
		// Lava lands in alice's own block at spawn, 0 64 0, not the one below it.
		assertEquals(Material.LAVA, block(0, 64, 0).getType());
		assertEquals("§6Succsesfull place lava under alice", last(bob));
	}

	@Test
	public void batattack() {
		run("bob /uh batattack alice");
		// One bat more than config.amount.bats, so the check follows whatever the config holds.
		assertEquals(config().getInt("config.amount.bats") + 1, spawned("world", EntityType.BAT).size());
		assertEquals("§6Succsesfull bat-attacked alice", last(bob));
	}

	@Test
	public void smite() {
		run("bob /uh smite alice");
		// Smite takes alice from the starting 20 health to 14 and her food from the starting 20 to
		// 1.
		assertEquals(14, alice.getHealth(), 0);
		assertEquals(1, alice.getFoodLevel());
		assertTrue(alice.hasPotionEffect(PotionEffectType.BLINDNESS));
		assertEquals("§4" + config().getString("config.messages.smite"), last(alice));
		assertEquals("§6Sucsessfull smite alice", last(bob));
	}

	@Test
	public void end() {
		run("bob /uh end alice");
		// end moves alice to 0 64 0 in world_the_end and fills that world with 18 mobs, 6 of them
		// withers; the sixth ghast spawned stands at 50 114 10.
		assertAt(alice, "world_the_end 0.0 64.0 0.0");
		assertEquals(18, server.getWorld("world_the_end").getEntities().size());
		assertEquals(6, spawned("world_the_end", EntityType.WITHER).size());
		assertAt(spawned("world_the_end", EntityType.GHAST).get(5), "world_the_end 50.0 114.0 10.0");
		// With world_the_end unloaded, the same command must answer with an error naming the world
		// instead of failing.
		server.unloadWorld(server.getWorld("world_the_end"), false);
		run("bob /uh end alice");
		assertEquals("§cThere is no world named world_the_end!", last(bob));
	}

	@Test
	public void explode() {
		run("bob /uh explode alice");
		// An explosion leaves alice at 0 health; an unknown name gets the not online reply
		// instead.
		assertEquals(0, alice.getHealth(), 0);
		assertEquals("§6Succsesfull exploded alice", last(bob));
		run("bob /uh explode nobody");
		assertEquals("§cnobody is not online!", last(bob));
	}

	@Test
	public void portalstickTeleportsOntoTheBlockLookedAt() {
		// bob stands at 0 64 0 with yaw 0 and pitch 0, so the view ray from eye height 65.62 runs
		// along +z and first hits the brick at 0 65 5; the stick then lands him on top of it at 0
		// 66 5.
		run("bob /uh portalstick", "set 0 65 5 SMOOTH_BRICK", "bob use");
		assertEquals("PortalStick", bob.getInventory().getItemInHand().getItemMeta().getDisplayName());
		assertAt(bob, "world 0.0 66.0 5.0");
	}

	@Test
	public void portalstickDoesNothingInAHandHoldingAnotherStick() {
		// With a nameless stick added before the PortalStick, use must leave bob at spawn 0 64 0.
		bob.getInventory().addItem(new ItemStack(Material.STICK));
		run("bob /uh portalstick", "set 0 65 5 SMOOTH_BRICK", "bob use");
		assertAt(bob, "world 0.0 64.0 0.0");
	}

	@Test
	public void flowerwalkBurnsLeavesAndGrassUntilRunAgain() {
		// Moving to 0 64 0 checks the cube from -1 63 -1 to 1 65 1: the leaves at 1 65 1 and grass
		// at -1 63 0 burn, while the leaves at 2 64 0 lie outside.
		run("set 1 65 1 LEAVES", "set -1 63 0 LONG_GRASS", "set 2 64 0 LEAVES", "bob /uh flowerwalk", "bob move 0 64 0");
		assertEquals(Material.FIRE, block(1, 65, 1).getType());
		assertEquals(Material.FIRE, block(-1, 63, 0).getType());
		assertEquals(Material.LEAVES, block(2, 64, 0).getType());
		// After flowerwalk is run a second time, the move to 1 64 0 puts 2 64 0 inside the cube,
		// yet those leaves must stay.
		run("bob /uh flowerwalk", "bob move 1 64 0");
		assertEquals(Material.LEAVES, block(2, 64, 0).getType());
	}

	@Test
	public void firewalkLeavesFireUntilRunAgain() {
		// The move from spawn to 0 64 3 sets fire in the block alice left, 0 64 0.
		run("bob /uh firewalk alice", "alice move 0 64 3");
		assertEquals(Material.FIRE, block(0, 64, 0).getType());
		assertEquals("§6alice Is now Firewalking!", last(bob));
		// After the second firewalk, the move on to 0 64 6 must leave 0 64 3 as air.
		run("bob /uh firewalk alice", "alice move 0 64 6");
		assertEquals(Material.AIR, block(0, 64, 3).getType());
	}

	@Test
	public void torchRemovesTorchesInRange() {
		// With range 10 the scan runs from -10 up to 9 on each axis around bob, so the torch at x
		// 9 is removed and the one at x 10 is kept; the count reported is 1.
		run("set 9 64 0 TORCH", "set 10 64 0 TORCH", "bob /uh torch");
		assertEquals(Material.AIR, block(9, 64, 0).getType());
		assertEquals(Material.TORCH, block(10, 64, 0).getType());
		assertEquals("§6You removed 1 Torches in a range of 10 Blocks!", last(bob));
	}

	@Test
	public void dimtorch() {
		// The lower bounds are included: from bob at 0 64 0, range 10 reaches -10 on x and z and
		// 64 - 10 = 54 on y, the corner used here.
		run("set -10 54 -10 TORCH", "bob /uh dimtorch");
		assertEquals(Material.REDSTONE_TORCH_ON, block(-10, 54, -10).getType());
		assertEquals("§6You dimmed 1 Torches in a range of 10 Blocks!", last(bob));
	}

	@Test
	public void signGetsALineSetFromTheConfig() {
		// The sign at 1 64 1 is within the range of 5; its four lines must all match one of the
		// configured sets sign1 to sign5, whose line keys 1 to 4 map to sign indexes 0 to 3.
		run("set 1 64 1 SIGN_POST", "bob /uh sign");
		Sign sign = (Sign) block(1, 64, 1).getState();
		boolean fromConfig = false;
		for (int set = 1; set <= 5; set++) {
			boolean same = true;
			for (int line = 1; line <= 4; line++) same &= config().getString("config.messages.signs.sign" + set + ".lines." + line).equals(sign.getLine(line - 1));
			fromConfig |= same;
		}
		assertTrue(fromConfig);
		assertEquals("§6You edit 1 Signs in a range of 5 Blocks!", last(bob));
	}

	@Test
	public void wolfattack() {
		run("bob /uh wolfattack alice");
		// Ten wolves, each angry at alice and spawned at -5 69 -5, five blocks off spawn on x and
		// z and five up.
		assertEquals(10, spawned("world", EntityType.WOLF).size());
		for (Entity wolf : spawned("world", EntityType.WOLF)) {
			assertTrue(((Wolf) wolf).isAngry());
			assertEquals(alice, ((Wolf) wolf).getTarget());
			assertAt(wolf, "world -5.0 69.0 -5.0");
		}
		assertEquals("§6Sucsessfull attacking alice", last(bob));
	}

	@Test
	public void bury() {
		// Burying alice at spawn places smooth brick with data 2 at 0 63 0 and 0 63 -1, a sign at
		// 0 64 -2 whose first two lines read R.I.P and alice, and moves her down to y 60.
		run("bob /uh bury alice");
		for (Block brick : new Block[] {block(0, 63, 0), block(0, 63, -1)}) {
			assertEquals(Material.SMOOTH_BRICK, brick.getType());
			assertEquals(2, brick.getData());
		}
		Sign sign = (Sign) block(0, 64, -2).getState();
		assertEquals("R.I.P alice", sign.getLine(0) + " " + sign.getLine(1));
		assertAt(alice, "world 0.0 60.0 0.0");
		assertEquals("§4" + config().getString("config.messages.bury"), last(alice));
		assertEquals("§6Buried Player alice", last(bob));
		// Run after end, the grave is built in world_the_end, the world alice is then in.
		run("bob /uh end alice", "bob /uh bury alice");
		assertEquals(Material.SMOOTH_BRICK, server.getWorld("world_the_end").getBlockAt(0, 63, 0).getType());
		assertAt(alice, "world_the_end 0.0 60.0 0.0");
	}

	@Test
	public void attack() {
		run("bob /uh attack alice");
		// The helper is the first zombie spawned: a baby with a custom name, wearing a Herobrine
		// skull of durability 3 and a red leather chestplate, holding an item with DAMAGE_ALL
		// level 5, sped up and targeting alice.
		Zombie zombie = (Zombie) spawned("world", EntityType.ZOMBIE).get(0);
		assertTrue(zombie.isBaby());
		assertEquals("§6§lHerobrines Helper", zombie.getCustomName());
		ItemStack helmet = zombie.getEquipment().getHelmet();
		assertEquals(3, helmet.getDurability());
		assertEquals("Herobrine", ((SkullMeta) helmet.getItemMeta()).getOwner());
		assertEquals(Color.RED, ((LeatherArmorMeta) zombie.getEquipment().getChestplate().getItemMeta()).getColor());
		assertEquals(5, zombie.getEquipment().getItemInHand().getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		assertTrue(zombie.hasPotionEffect(PotionEffectType.SPEED));
		assertEquals(alice, zombie.getTarget());
	}

	@Test
	public void headscare() {
		// Skulls stand on the four blocks beside alice's feet at 0 64 0, each a player skull owned
		// by Herobrine.
		run("bob /uh headscare alice");
		for (Block side : new Block[] {block(1, 64, 0), block(-1, 64, 0), block(0, 64, 1), block(0, 64, -1)}) {
			Skull skull = (Skull) side.getState();
			assertEquals(SkullType.PLAYER, skull.getSkullType());
			assertEquals("Herobrine", skull.getOwner());
		}
		assertEquals("§6Sucsessfull headscared alice", last(bob));
	}

	@Test
	public void vanishHidesUntilRunAgainAndPutsTheDisguiseBack() {
		// Vanish hides bob from alice and drops the disguise set by toggle; vanishing again shows
		// him and puts the disguise back.
		run("bob /uh toggle", "bob /uh vanish");
		assertFalse(alice.canSee(bob));
		assertFalse(UltimateHerobrine.dcAPI.isDisguised(bob));
		run("bob /uh vanish");
		assertTrue(alice.canSee(bob));
		assertTrue(UltimateHerobrine.dcAPI.isDisguised(bob));
	}

	@Test
	public void checksTheCodeMakes() {
		// Three refused calls: alice lacks permission, bob gives no target, and bob gives one
		// argument too many; none places lava or sends any message.
		run("alice /uh lava bob", "bob /uh lava", "bob /uh lava alice bob");
		assertEquals(Material.AIR, block(0, 64, 0).getType());
		assertTrue(alice.messages.isEmpty() && bob.messages.isEmpty());
		// Subcommand and player name must be matched ignoring case.
		run("bob /uh LaVa ALICE");
		assertEquals(Material.LAVA, block(0, 64, 0).getType());
		// A sender that is not a Player still gets true back from onCommand.
		assertTrue(server.getPluginManager().getPlugin("UltimateHerobrine").onCommand(new CommandSender() {}, new Command("uh"), "uh", new String[0]));
	}
}
