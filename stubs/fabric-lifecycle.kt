// Stand-in for Fabric API's server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1

import java.util.function.Consumer
import net.minecraft.server.MinecraftServer

/**
 * A plain list here; Fabric's Event calls callbacks through its invoker.
 */
class Event<T> : ArrayList<T>() { fun register(callback: T) = add(callback) }
object ServerLifecycleEvents {
	@JvmField val SERVER_STARTING = Event<Consumer<MinecraftServer>>()
	@JvmField val SERVER_STOPPED = Event<Consumer<MinecraftServer>>()
}
