// Stand-in for Vault's Permission: it holds for operators.
package net.milkbowl.vault.permission

import org.bukkit.entity.Player

class Permission {
    fun has(player: Player, permission: String) = player.isOp
}
