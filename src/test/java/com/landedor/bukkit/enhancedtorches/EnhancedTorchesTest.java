/*
 * Drives the plugin end to end on the stubs, starting from a reset config. A torch placed by an
 * operator must be gone after the 6000-tick delay, while one placed after the torchmode command
 * must stay. onDisable must write the config file again.
 */
package com.landedor.bukkit.enhancedtorches;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.Test;

public class EnhancedTorchesTest {

    Player op = new Player("op", true);

    Block place(int x) {
        // The type is set before the event fires, because the listener only acts on a block that
        // is already a torch.
        Block b = Bukkit.getServer().getWorld("world").getBlockAt(x, 64, 0);
        b.setType(Material.TORCH);
        Bukkit.getServer().callEvent(new BlockPlaceEvent(b, op));
        return b;
    }

    @Test
    public void lifecycle() {
        File file = new File("plugins/EnhancedTorches/config.yml");
        file.delete();
        EnhancedTorches plugin = new EnhancedTorches();
        plugin.onEnable();
        Block enhanced = place(0);
        assertTrue(plugin.onCommand(op, new Command("torchmode"), "", new String[0]));
        Block vanilla = place(1);
        EnhancedTorches.scheduler.tick(6000);
        assertEquals(Material.AIR, enhanced.getType());
        assertEquals(Material.TORCH, vanilla.getType());
        file.delete();
        plugin.onDisable();
        assertTrue(file.exists());
    }

}
