// Stand-in for Bukkit's server and its start.
package org.bukkit

import net.milkbowl.vault.permission.Permission
import org.bukkit.block.Block
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.plugin.RegisteredServiceProvider
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.BukkitScheduler

object Bukkit {
    @JvmStatic val server = Server()
}

class Server {
    val scheduler = BukkitScheduler()
    val pluginManager get() = this
    val servicesManager get() = this
    private val worlds = HashMap<String, World>()
    private val listeners = ArrayList<Listener>()

    /**
     * Creates any world that is missing, where Bukkit returns null for an unknown name.
     */
    fun getWorld(name: String) = worlds.getOrPut(name) { World(name) }

    fun registerEvents(listener: Listener, plugin: JavaPlugin) { listeners += listener }

    /**
     * Always gives a provider, where Bukkit gives null when none is registered.
     */
    fun getRegistration(service: Class<Permission>) = RegisteredServiceProvider(Permission())

    fun callEvent(event: Any) = listeners.forEach { l ->
        l.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0].isInstance(event) }.forEach { it.invoke(l, event) }
    }
}

class World(val name: String) {
    val types = HashMap<Block, Material>()
    fun getBlockAt(x: Int, y: Int, z: Int) = Block(this, x, y, z)
}

class Location(world: World, x: Int, y: Int, z: Int) {
    val block = world.getBlockAt(x, y, z)
}

enum class Material { AIR, TORCH }

fun main(args: Array<String>) {
    val plugin = Class.forName(args[0]).getConstructor().newInstance() as JavaPlugin
    plugin.onEnable()
    Bukkit.server.scheduler.tick(1200)
    plugin.onDisable()
}
