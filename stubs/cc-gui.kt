// Stand-in for CC: Tweaked's GUI sprites and actions.
package dan200.computercraft.client.gui

import dan200.computercraft.shared.computer.core.ComputerFamily
import net.minecraft.*

object GuiSprites {
	@JvmStatic fun getComputerTextures(family: ComputerFamily) = ComputerTextures(class_2960("computercraft", "gui/border_" + family.name.lowercase()))
	@JvmRecord data class ComputerTextures(val border: class_2960)
}
class ClientComputerActions(menu: class_1703)
