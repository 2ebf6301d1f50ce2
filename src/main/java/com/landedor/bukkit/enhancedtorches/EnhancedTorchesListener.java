/*
 * Handles torch placement. If the placing player's stored mode is true, or config.defaultMode is
 * true when they have no stored mode, the block is flagged active in the shared static config and
 * the config is saved. A KillTorchRunnable is then scheduled for the block.
 */
package com.landedor.bukkit.enhancedtorches;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class EnhancedTorchesListener implements Listener {

    private EnhancedTorches plugin;

    public EnhancedTorchesListener(EnhancedTorches plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Block b = event.getBlock();
        String mode = "users." + event.getPlayer().getUniqueId() + ".mode";
        // isBoolean is used, not getBoolean, so a stored false still counts as the player's choice
        // and stops the fallback.
        if(!EnhancedTorches.config.isBoolean(mode)){
            mode = "config.defaultMode";
        }
        if(b.getType() == Material.TORCH && EnhancedTorches.config.getBoolean(mode)){
            EnhancedTorches.config.set(KillTorchRunnable.path(b), true);
            plugin.saveConfig();
            EnhancedTorches.scheduler.scheduleSyncDelayedTask(plugin, new KillTorchRunnable(plugin, b), 6000L); // 5 minute delay
        }
    }

}
