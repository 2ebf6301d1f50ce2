// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration

open class ConfigurationSection(val map: MutableMap<String, Any?>) {
    private fun get(path: String) = path.split('.').fold(map as Any?) { m, key -> (m as? Map<*, *>)?.get(key) }

    /**
     * Ignores deep and gives only top-level keys, unlike Bukkit.
     */
    fun getKeys(deep: Boolean) = map.keys

    fun isBoolean(path: String) = get(path) is Boolean

    fun getBoolean(path: String) = get(path) == true

    fun getConfigurationSection(path: String) = (get(path) as? MutableMap<String, Any?>)?.let(::ConfigurationSection)

    fun set(path: String, value: Any?) {
        val keys = path.split('.')
        keys.dropLast(1).fold(map) { m, key -> m.getOrPut(key) { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?> }[keys.last()] = value
    }
}
