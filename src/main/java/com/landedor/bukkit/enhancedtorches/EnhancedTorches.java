/*
 * Bukkit plugin entry point. On enable it starts metrics, registers the listener, loads the config
 * and looks up the Vault permission provider. It then schedules a KillTorchRunnable for each
 * active block stored under "blocks". The static scheduler, config and perms hold state set during
 * enable. The torchmode command flips a per-player boolean under users.<uuid>.mode and saves the
 * config.
 */
package com.landedor.bukkit.enhancedtorches;

import java.io.IOException;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class EnhancedTorches extends JavaPlugin {

    public static BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
    /**
     * Stays null until onEnable assigns it; onCommand reads it without a null check.
     */
    public static FileConfiguration config = null;
    /**
     * Remains null when no Vault permission provider is registered, and onCommand then refuses
     * every player.
     */
    public static Permission perms = null;
    
    @Override
    public void onEnable() {
        
        // Setup metrics
        try { 
            // An IOException from metrics setup is swallowed so that enabling still continues.
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
            // Do nothing
        }
        getServer().getPluginManager().registerEvents(new EnhancedTorchesListener(this), this);
        
        // Set up config
        this.saveDefaultConfig();
        // saveDefaultConfig runs first, so a default file is written when none exists before it is
        // loaded.
        config = this.getConfig();
        setupPermissions();
        ConfigurationSection s = config.getConfigurationSection("blocks");
        // Only direct children are read; each key has the form world,x,y,z, so "world,10,64,-5"
        // yields world "world" and the integer coordinates 10, 64 and -5.
        for(String key : s.getKeys(false)){
            Boolean active = s.getBoolean(key + ".active");
            if(active){
                String[] coords = key.split(",");
                // Entries whose world is not loaded are skipped rather than building a Location
                // with a null world.
                if(getServer().getWorld(coords[0]) == null) continue;
                Location loc = new Location(getServer().getWorld(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]), Integer.parseInt(coords[3]));
                Block b = loc.getBlock();
                scheduler.scheduleSyncDelayedTask(this, new KillTorchRunnable(this, b), 10L); // 0.5 second delay
            }
        }

        getLogger().info("EnhancedTorches enabled!"); 
    }
    
    @Override
    public void onDisable() {
        // Writes the in-memory config, including mode toggles, back to disk.
        saveConfig();
    }
    
    // Look up the Vault permission provider
    private boolean setupPermissions() {
        RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(Permission.class);
        if(permissionProvider != null){
            perms = permissionProvider.getProvider();
        }
        return perms != null;
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
        // toggle torch mode
        if(cmd.getName().equalsIgnoreCase("torchmode")){
            if(sender instanceof Player){
                Player player = (Player) sender;
                if(perms != null && perms.has(player, "enhancedtorches.mode")){
                    Boolean currentmode = null;
                    
                    // Get users current mode
                    if(config.isBoolean("users." + player.getUniqueId() + ".mode")){
                        // If user has a mode assigned
                        currentmode = config.getBoolean("users." + player.getUniqueId() + ".mode");
                    } else {
                        // If user does not have a mode assigned, default to config's mode
                        currentmode = config.getBoolean("config.defaultMode");
                    }
                    
                    Boolean newmode = null;
                    String newstring = null;
                    // Inverts the mode: a current true becomes false and "vanilla", and a current
                    // false becomes true and "enhanced".
                    if(currentmode){
                        newmode = false;
                        newstring = "vanilla";
                    } else if(!currentmode){
                        newmode = true;
                        newstring = "enhanced";
                    }
                    
                    config.set("users." + player.getUniqueId() + ".mode", newmode);
                    
                    // Saves right away so the toggle persists even if the server stops without
                    // disabling the plugin.
                    saveConfig();
                    player.sendMessage("[EnhancedTorches] Torch mode changed to " + newstring);
                } else {
                    sender.sendMessage("[EnhancedTorches] You don't have permission to change your torch mode!");
                }
                // Returning true tells Bukkit the command was handled, so no usage message is
                // shown.
                return true;
            } else {
                sender.sendMessage("[EnhancedTorches] This command only works if you are a player!");
                return false;
            }
        }
        // Any other command name is reported as unhandled.
        return false;
    }

}
