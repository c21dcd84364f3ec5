// Stand-in for Minecraft 1.21.1 (intermediary names): a plain host, no hit-testing.
package net.minecraft

import io.netty.buffer.ByteBuf
import java.util.function.*

data class class_2960(val namespace: String, val path: String) {
	companion object { @JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path) }
}
class class_2378<V> {
	val entries = HashMap<class_2960, V>()
	companion object { @JvmStatic fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, value: T) = value.also { registry.entries[id] = it } }
}
object class_7923 {
	@JvmField val field_41175 = class_2378<class_2248>()
	@JvmField val field_41178 = class_2378<class_1792>()
	@JvmField val field_41181 = class_2378<class_2591<*>>()
	@JvmField val field_41187 = class_2378<class_3917<*>>()
	@JvmField val field_44687 = class_2378<class_1761>()
}
enum class class_1269 { field_5812 }
enum class class_3620 { field_16023, field_15994 }
/**
 * Has no coordinates, so each instance is its own key in blockEntities, unlike the game's
 * value-equal positions.
 */
class class_2338
class class_2680
class class_2350
class class_3965
class class_5218(val path: String)
class class_2561(key: String) { companion object { @JvmStatic fun method_43471(key: String) = class_2561(key) } }
interface class_1935
open class class_1792 : class_1935 { class class_1793 }
class class_1747(block: class_2248, settings: class_1792.class_1793) : class_1792()
class class_1799(item: class_1935?) { companion object { @JvmField val field_8037 = class_1799(null) } }
open class class_1761 {
	val items = ArrayList<class_1935>()
	class class_7913 : class_1761() {
		fun method_47321(title: class_2561) = this
		fun method_47320(icon: Supplier<class_1799>) = this
		// Runs the entries callback at once, whereas the game's builder keeps it and collects
		// items later.
		fun method_47317(entries: BiConsumer<class_8128, class_7704>) = apply { entries.accept(class_8128(), items::add) }
		fun method_47324(): class_1761 = this
	}
	fun interface class_7704 { fun method_45421(item: class_1935) }
	class class_8128
}
abstract class class_4970(settings: class_2251) {
	protected abstract fun method_55766(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965): class_1269
	fun onUse(state: class_2680, world: class_1937, pos: class_2338, player: class_1657, hit: class_3965) = method_55766(state, world, pos, player, hit)
	class class_2251 {
		fun method_31710(color: class_3620) = this
		fun method_9632(strength: Float) = this
		companion object { @JvmStatic fun method_9637() = class_2251() }
	}
}
abstract class class_2248(settings: class_2251) : class_4970(settings)
interface class_2343 { fun method_10123(pos: class_2338, state: class_2680): class_2586 }
open class class_2586(type: class_2591<*>, pos: class_2338, state: class_2680)
class class_2591<T> {
	class class_2592<T> {
		fun build() = class_2591<T>()
		/**
		 * Factory and blocks are dropped, so this type cannot create block entities, unlike the
		 * game's builder.
		 */
		companion object { @JvmStatic fun <T> method_20528(factory: (class_2338, class_2680) -> T, vararg blocks: class_2248) = class_2592<T>() }
	}
}
class class_1937 {
	val blockEntities = HashMap<class_2338, class_2586>()
	fun method_8608() = false
	fun method_8321(pos: class_2338) = blockEntities[pos]
}
open class class_1657 { @JvmField var field_7512: class_1703? = null }
class class_3222 : class_1657()
class class_1661(@JvmField val field_7546: class_1657)
abstract class class_1703(val type: class_3917<*>, @JvmField val field_7763: Int) {
	abstract fun method_7601(player: class_1657, slot: Int): class_1799
	abstract fun method_7597(player: class_1657): Boolean
	open fun method_7623() {}
}
class class_3917<T : class_1703>(val create: (Int, class_1661, Any) -> T) { lateinit var screen: (T, class_1661, class_2561) -> class_465<T> }
interface class_3908 {
	fun method_5476(): class_2561
	fun method_17357(id: Int, inventory: class_1661, player: class_1657): class_1703
}
object class_3929 {
	@JvmStatic fun <M : class_1703> method_17542(type: class_3917<M>, provider: (M, class_1661, class_2561) -> class_465<M>) { type.screen = provider }
}
class class_310 {
	@JvmField var field_1724: class_1657? = null
	var screen: class_465<*>? = null
	/**
	 * Lays the screen out at a fixed 427x240, whereas the game uses the window's scaled size.
	 */
	fun method_1507(screen: class_465<*>) { this.screen = screen.apply { method_25423(this@class_310, 427, 240) } }
	fun execute(task: Runnable) = task.run()
	companion object { val client = class_310(); @JvmStatic fun method_1551() = client }
}
/**
 * Prints the sprite path, position and size instead of drawing, and TerminalsTest compares that
 * printed line.
 */
class class_332 { fun method_52706(sprite: class_2960, x: Int, y: Int, width: Int, height: Int) = println("${sprite.path} at $x,$y, ${width}x$height") }
interface class_364 {
	fun method_25404(key: Int, scancode: Int, modifiers: Int) = false
	fun method_25400(chr: Char, modifiers: Int) = false
	fun method_25402(x: Double, y: Double, button: Int) = false
	fun method_25406(x: Double, y: Double, button: Int) = false
	fun method_25403(x: Double, y: Double, button: Int, deltaX: Double, deltaY: Double) = false
}
abstract class class_465<T>(@JvmField val field_2797: T, inventory: class_1661, title: class_2561) : class_364 {
	@JvmField var field_2792 = 0
	@JvmField var field_2779 = 0
	@JvmField var field_2776 = 0
	@JvmField var field_2800 = 0
	var focused: class_364? = null
	fun method_25423(client: class_310, width: Int, height: Int) {
		field_2776 = (width - field_2792) / 2
		field_2800 = (height - field_2779) / 2
		method_25426()
	}
	protected open fun method_25426() {}
	open fun method_37432() {}
	open fun method_25394(graphics: class_332, x: Int, y: Int, delta: Float) = method_2389(graphics, delta, x, y)
	protected abstract fun method_2389(graphics: class_332, delta: Float, x: Int, y: Int)
	protected open fun method_2388(graphics: class_332, x: Int, y: Int) {}
	protected fun method_2380(graphics: class_332, x: Int, y: Int) {}
	protected fun <E : class_364> method_37063(child: E) = child
	open fun method_25395(child: class_364?) { focused = child }
	fun method_25399() = focused
	fun method_25398(dragging: Boolean) {}
	fun method_19355(x: Double, y: Double) = java.util.Optional.empty<class_364>()
	override fun method_25404(key: Int, scancode: Int, modifiers: Int) = focused?.method_25404(key, scancode, modifiers) == true
	override fun method_25400(chr: Char, modifiers: Int) = focused?.method_25400(chr, modifiers) == true
	/**
	 * Clicks reach only the focused child, whereas the game offers them to each child and focuses
	 * the one that accepts.
	 */
	override fun method_25402(x: Double, y: Double, button: Int) = focused?.method_25402(x, y, button) == true
}
interface class_8710 {
	fun method_56479(): class_9154<*>
	class class_9154<T>(id: class_2960)
}
class class_2540
class class_9129
class class_9139<B, V> {
	fun <O> method_56432(to: (V) -> O, from: (O) -> V) = class_9139<B, O>()
	companion object {
		// These codecs ignore their arguments and encode nothing, unlike the game's.
		@JvmStatic fun <B, C, T1> method_56434(codec1: Any, from1: (C) -> T1, to: (T1) -> C) = class_9139<B, C>()
		@JvmStatic fun <B, C, T1, T2> method_56435(codec1: Any, from1: (C) -> T1, codec2: Any, from2: (C) -> T2, to: (T1, T2) -> C) = class_9139<B, C>()
		@JvmStatic fun <B, C, T1, T2, T3, T4, T5, T6> method_58025(
			codec1: Any, from1: (C) -> T1, codec2: Any, from2: (C) -> T2,
			codec3: Any, from3: (C) -> T3, codec4: Any, from4: (C) -> T4,
			codec5: Any, from5: (C) -> T5, codec6: Any, from6: (C) -> T6,
			to: (T1, T2, T3, T4, T5, T6) -> C) = class_9139<B, C>()
	}
}
object class_9135 {
	@JvmField val field_48550 = class_9139<ByteBuf, Int>()
	@JvmField val field_48554 = class_9139<ByteBuf, String>()
}
