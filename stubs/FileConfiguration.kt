// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file

import org.bukkit.configuration.ConfigurationSection

/**
 * Concrete and without save or load, unlike Bukkit's abstract class.
 */
class FileConfiguration(map: MutableMap<String, Any?>) : ConfigurationSection(map)
