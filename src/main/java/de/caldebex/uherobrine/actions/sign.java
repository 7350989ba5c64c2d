/*
 * Scans a cube of blocks around the sender and overwrites each sign it finds with one of five
 * configured four-line texts, chosen at random per sign. It then reports how many signs were
 * changed and the configured range.
 */
package de.caldebex.uherobrine.actions;

import java.util.Random;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class sign {
	@SuppressWarnings("deprecation")
	public static void execute(Player player, Plugin plugin){ 
		int signs = 0;
		Random rng = new Random();
		int range = plugin.getConfig().getInt("config.range.signs");
		 // The bounds run from -range up to range - 1, so the cube is 2 × range wide: range 3
		 // covers offsets -3 to 2, which is 6 × 6 × 6 = 216 blocks. A range of 0 or less leaves
		 // every loop empty and reports 0 signs.
		 for (int x = -range; x < range; x++) {
		 for (int z = -range; z < range; z++) {
		 for (int y = -range; y < range; y++) {
		 Block block = player.getLocation ().add (x ,y ,z ).getBlock ();
		 if ( block.getState () instanceof Sign ){
		 // This loop runs exactly once for each sign found.
		 for (int counter = 1; counter <= 1; counter++) {
				int random = 1 + rng.nextInt(5);
				if(random == 1){
				// Each branch takes a fresh state snapshot, sets the four lines and calls update()
				// to write them back to the block.
				Sign s = (Sign) block.getState();
				s.setLine(0 , plugin.getConfig().getString("config.messages.signs.sign1.lines.1"));
				s.setLine(1 , plugin.getConfig().getString("config.messages.signs.sign1.lines.2"));
				s.setLine(2 , plugin.getConfig().getString("config.messages.signs.sign1.lines.3"));
				s.setLine(3 , plugin.getConfig().getString("config.messages.signs.sign1.lines.4"));
				s.update(); signs++; }
				if(random == 2){
				Sign s = (Sign) block.getState();
				s.setLine(0 , plugin.getConfig().getString("config.messages.signs.sign2.lines.1"));
				s.setLine(1 , plugin.getConfig().getString("config.messages.signs.sign2.lines.2"));
				s.setLine(2 , plugin.getConfig().getString("config.messages.signs.sign2.lines.3"));
				s.setLine(3 , plugin.getConfig().getString("config.messages.signs.sign2.lines.4"));
				s.update(); signs++; }
				if(random == 3){
				Sign s = (Sign) block.getState();
				s.setLine(0 , plugin.getConfig().getString("config.messages.signs.sign3.lines.1"));
				s.setLine(1 , plugin.getConfig().getString("config.messages.signs.sign3.lines.2"));
				s.setLine(2 , plugin.getConfig().getString("config.messages.signs.sign3.lines.3"));
				s.setLine(3 , plugin.getConfig().getString("config.messages.signs.sign3.lines.4"));
				s.update(); signs++; }
				if(random == 4){
				Sign s = (Sign) block.getState();
				s.setLine(0 , plugin.getConfig().getString("config.messages.signs.sign4.lines.1"));
				s.setLine(1 , plugin.getConfig().getString("config.messages.signs.sign4.lines.2"));
				s.setLine(2 , plugin.getConfig().getString("config.messages.signs.sign4.lines.3"));
				s.setLine(3 , plugin.getConfig().getString("config.messages.signs.sign4.lines.4"));
				s.update(); signs++; }
				if(random == 5){
				Sign s = (Sign) block.getState();
				s.setLine(0 , plugin.getConfig().getString("config.messages.signs.sign5.lines.1"));
				s.setLine(1 , plugin.getConfig().getString("config.messages.signs.sign5.lines.2"));
				s.setLine(2 , plugin.getConfig().getString("config.messages.signs.sign5.lines.3"));
				s.setLine(3 , plugin.getConfig().getString("config.messages.signs.sign5.lines.4"));
				s.update(); signs++; } }}}}}
	    player.sendMessage("§6You edit " + signs + " Signs in a range of " + range + " Blocks!");
	}
}
