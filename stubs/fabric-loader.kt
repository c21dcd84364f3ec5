// Stand-in for Fabric Loader: config in run/config.
package net.fabricmc.loader.api

object FabricLoader {
	@JvmStatic fun getInstance() = this
	fun getConfigDir() = java.nio.file.Path.of("run/config")
}
