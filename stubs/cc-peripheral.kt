// Stand-in for CC: Tweaked's peripheral API.
package dan200.computercraft.api.peripheral

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup
import net.minecraft.class_2350

/**
 * Only queueEvent here; CC: Tweaked's IComputerAccess declares many more methods.
 */
fun interface IComputerAccess { fun queueEvent(event: String, vararg arguments: Any?) }
interface IPeripheral {
	fun getType(): String
	fun equals(other: IPeripheral?): Boolean
	fun attach(computer: IComputerAccess) {}
	fun detach(computer: IComputerAccess) {}
}
object PeripheralLookup {
	val lookup = BlockApiLookup<IPeripheral, class_2350>()
	@JvmStatic fun get() = lookup
}
