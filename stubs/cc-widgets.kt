// Stand-in for CC: Tweaked's terminal widget.
package dan200.computercraft.client.gui.widgets

import dan200.computercraft.client.gui.ClientComputerActions
import dan200.computercraft.core.input.UserComputerInput
import dan200.computercraft.core.terminal.Terminal
import net.minecraft.class_364

class TerminalWidget(val terminal: Terminal, val input: UserComputerInput, actions: ClientComputerActions, val x: Int, val y: Int) : class_364 {
	fun method_46426() = x
	fun method_46427() = y
	fun method_25368() = getWidth(terminal.width)
	fun method_25364() = getHeight(terminal.height)
	fun update() {}
	/**
	 * Forwards each key as a plain press, whereas CC: Tweaked's widget also handles shortcuts such
	 * as paste.
	 */
	override fun method_25404(key: Int, scancode: Int, modifiers: Int) = true.also { input.keyDown(key) }
	override fun method_25400(chr: Char, modifiers: Int) = true.also { input.codepointTyped(chr.code) }
	override fun method_25402(x: Double, y: Double, button: Int) = true.also { input.mouseClick(button + 1, ((x - this.x - 2) / 6).toInt() + 1, ((y - this.y - 2) / 9).toInt() + 1) }
	companion object {
		@JvmStatic fun getWidth(width: Int) = width * 6 + 4
		@JvmStatic fun getHeight(height: Int) = height * 9 + 4
	}
}
