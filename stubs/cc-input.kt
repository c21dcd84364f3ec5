// Stand-in for CC: Tweaked's computer input.
package dan200.computercraft.core.input

import dan200.computercraft.core.terminal.Terminal

interface ComputerInput {
	fun keyDown(key: Int, repeat: Boolean)
	fun keyUp(key: Int)
	fun charTyped(chr: Byte)
	fun paste(contents: java.nio.ByteBuffer)
	fun mouseClick(button: Int, x: Int, y: Int)
	fun mouseUp(button: Int, x: Int, y: Int)
	fun mouseDrag(button: Int, x: Int, y: Int)
	fun mouseScroll(direction: Int, x: Int, y: Int)
}
class UserComputerInput(val delegate: ComputerInput, val terminal: Terminal) : ComputerInput by delegate {
	fun keyDown(key: Int) = keyDown(key, false)
	fun codepointTyped(codepoint: Int) { if (codepoint in 32..126 || codepoint in 160..255) charTyped(codepoint.toByte()) }
	override fun mouseClick(button: Int, x: Int, y: Int) {
		if (terminal.isColour) delegate.mouseClick(button, x.coerceIn(1, terminal.width), y.coerceIn(1, terminal.height))
	}
}
