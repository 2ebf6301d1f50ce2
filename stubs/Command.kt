// Stand-ins for Bukkit's Command and CommandSender.
package org.bukkit.command

/**
 * Concrete here, while Bukkit's Command is abstract.
 */
class Command(val name: String)

interface CommandSender {
    fun sendMessage(message: String)
}
