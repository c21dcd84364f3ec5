// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import java.util.function.BiConsumer
import net.minecraft.*

object ClientPlayNetworking {
	lateinit var receiver: BiConsumer<class_8710, Context>
	// Keeps a single handler and ignores the id, whereas Fabric dispatches receivers by payload
	// id.
	@JvmStatic fun <T> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: BiConsumer<T, Context>) { receiver = handler as BiConsumer<class_8710, Context> }
	@JvmStatic fun send(payload: class_8710) = ServerPlayNetworking.receive(payload)
	fun receive(payload: class_8710) = receiver.accept(payload, Context(class_310.method_1551()))
	@JvmRecord data class Context(val client: class_310)
}
