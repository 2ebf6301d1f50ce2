// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler

import org.bukkit.plugin.java.JavaPlugin

class BukkitScheduler {
    private var now = 0L
    private val tasks = ArrayList<Pair<Long, Runnable>>()

    /**
     * Returns no task id, unlike Bukkit.
     */
    fun scheduleSyncDelayedTask(plugin: JavaPlugin, task: Runnable, delay: Long) { tasks += now + delay to task }

    fun tick(ticks: Int) = repeat(ticks) {
        now++
        tasks.filter { it.first <= now }.forEach { tasks -= it; it.second.run() }
    }
}
