// Stand-in for MCStats' Metrics: it sends nothing.
package com.landedor.bukkit.enhancedtorches

import org.bukkit.plugin.java.JavaPlugin

class Metrics @Throws(java.io.IOException::class) constructor(plugin: JavaPlugin) {
    fun start() = false
}
