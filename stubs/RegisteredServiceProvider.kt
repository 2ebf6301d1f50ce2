// Stand-in for Bukkit's RegisteredServiceProvider.
package org.bukkit.plugin

/**
 * Holds only the provider, while Bukkit's also holds the service, plugin and priority.
 */
class RegisteredServiceProvider<T>(val provider: T)
