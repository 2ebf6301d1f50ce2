// Stand-ins for Bukkit's Listener and EventHandler.
package org.bukkit.event

interface Listener

/**
 * Has no priority or ignoreCancelled, which Bukkit's EventHandler has.
 */
annotation class EventHandler
