// Stand-in for CC: Tweaked's terminal (0-based).
package dan200.computercraft.core.terminal

/**
 * Holds characters only, without CC: Tweaked's colour buffers and palette.
 */
open class Terminal(val width: Int, val height: Int, val isColour: Boolean, val changed: Runnable?) {
	val lines = Array(height) { CharArray(width) { ' ' } }
	var cursorX = 0
	var cursorY = 0
	fun getLine(y: Int) = String(lines[y])
	fun setLine(y: Int, text: String) = text.toCharArray().copyInto(lines[y])
	fun write(text: String) {
		for (c in text) {
			if (cursorY in 0 until height && cursorX in 0 until width) lines[cursorY][cursorX] = c
			cursorX++
		}
		changed?.run()
	}
	fun setCursorPos(x: Int, y: Int) {
		cursorX = x
		cursorY = y
		changed?.run()
	}
}
