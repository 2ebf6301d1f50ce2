// Stand-in for Bukkit's Player.
package org.bukkit.entity

import java.util.UUID
import org.bukkit.command.CommandSender

class Player(val name: String, val isOp: Boolean) : CommandSender {
    val uniqueId: UUID = UUID.nameUUIDFromBytes(name.toByteArray())
    /**
     * Prints to console, unlike Bukkit, which messages the client.
     */
    override fun sendMessage(message: String) = println("[$name] $message")
}
