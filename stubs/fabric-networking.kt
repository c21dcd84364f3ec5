// Stand-in for Fabric API's networking: payloads go straight across.
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import java.util.function.BiConsumer
import net.minecraft.*
import net.minecraft.server.MinecraftServer

object PayloadTypeRegistry {
	@JvmStatic fun playS2C() = this
	@JvmStatic fun playC2S() = this
	/**
	 * Ignores its arguments, whereas Fabric records the codec used to encode the payload.
	 */
	fun register(id: Any, codec: Any) {}
}
object ServerPlayNetworking {
	lateinit var receiver: BiConsumer<class_8710, Context>
	lateinit var context: Context
	@JvmStatic fun <T> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: BiConsumer<T, Context>) { receiver = handler as BiConsumer<class_8710, Context> }
	@JvmStatic fun send(player: class_3222, payload: class_8710) = ClientPlayNetworking.receive(payload)
	fun receive(payload: class_8710) = receiver.accept(payload, context)
	@JvmRecord data class Context(val server: MinecraftServer, val player: class_3222)
}
