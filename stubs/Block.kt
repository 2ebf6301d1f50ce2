// Stand-in for Bukkit's Block.
package org.bukkit.block

import org.bukkit.Material
import org.bukkit.World

data class Block(val world: World, val x: Int, val y: Int, val z: Int) {
    /**
     * Unlike Bukkit, setting skips physics updates.
     */
    var type: Material
        get() = world.types[this] ?: Material.AIR
        set(value) { world.types[this] = value }
}
