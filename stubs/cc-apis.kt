// Stand-in for CC: Tweaked's Lua terminal methods (1-based).
package dan200.computercraft.core.apis

import dan200.computercraft.core.terminal.Terminal

abstract class TermMethods {
	abstract fun getTerminal(): Terminal
	fun write(text: String) = getTerminal().write(text)
	fun setCursorPos(x: Int, y: Int) = getTerminal().setCursorPos(x - 1, y - 1)
}
