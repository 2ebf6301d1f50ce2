/*
 * Runs once a torch's delay ends. It turns the block to air if it is still a torch, clears its
 * active flag in the shared config and saves the config. path builds the key that both this class
 * and the listener use.
 */
package com.landedor.bukkit.enhancedtorches;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class KillTorchRunnable implements Runnable {

    private EnhancedTorches plugin;
    private Block b;

    public KillTorchRunnable(EnhancedTorches plugin, Block b) {
        this.plugin = plugin;
        this.b = b;
    }

    public static String path(Block b) {
        // For a torch at 0,64,0 in the world named world, this gives blocks.world,0,64,0.active.
        return "blocks." + b.getWorld().getName() + "," + b.getX() + "," + b.getY() + "," + b.getZ() + ".active";
    }

    @Override
    public void run() {
        // A torch broken or replaced meanwhile is left alone
        if(b.getType() == Material.TORCH){
            b.setType(Material.AIR);
        }
        EnhancedTorches.config.set(path(b), false);
        plugin.saveConfig();
    }

}
