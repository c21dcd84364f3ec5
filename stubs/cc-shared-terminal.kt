// Stand-in for CC: Tweaked's networked terminal and its state.
package dan200.computercraft.shared.computer.terminal

import dan200.computercraft.core.terminal.Terminal
import net.minecraft.*

class NetworkedTerminal(width: Int, height: Int, colour: Boolean, changed: Runnable? = null) : Terminal(width, height, colour, changed)
class TerminalState(terminal: NetworkedTerminal) {
	val colour = terminal.isColour
	val lines = List(terminal.height, terminal::getLine)
	val cursor = terminal.cursorX to terminal.cursorY
	fun create() = NetworkedTerminal(lines[0].length, lines.size, colour).also(::apply)
	fun apply(terminal: NetworkedTerminal) {
		lines.forEachIndexed(terminal::setLine)
		terminal.setCursorPos(cursor.first, cursor.second)
	}
	// Encodes nothing here, unlike CC: Tweaked's codec, which writes the terminal's contents.
	companion object { @JvmField val STREAM_CODEC = class_9139<class_2540, TerminalState>() }
}
