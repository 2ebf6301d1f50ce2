// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.configuration.file.FileConfiguration
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
    /**
     * The folder is named after the class, where Bukkit uses the plugin.yml name.
     */
    private val file = File("plugins/${javaClass.simpleName}/config.yml")
    val server get() = Bukkit.server
    val logger = Logger.getLogger(javaClass.simpleName)
    val config by lazy { FileConfiguration(Yaml().load(file.readText())) }

    open fun onEnable() {}
    open fun onDisable() {}
    open fun onCommand(sender: CommandSender, cmd: Command, label: String, args: Array<String>) = false

    fun saveDefaultConfig() {
        if (!file.exists()) file.apply { parentFile.mkdirs() }.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
    }

    fun saveConfig() = file.writeText(Yaml().dump(config.map))
}
