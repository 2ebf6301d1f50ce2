// Stand-in for Bukkit's BlockPlaceEvent.
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.entity.Player

/**
 * Holds only the block and player, while Bukkit's event also carries the replaced state, item and
 * more.
 */
class BlockPlaceEvent(val block: Block, val player: Player)
