/*
 * Forwards key, char and paste input as TerminalInputHandler does, but drops all four mouse
 * inputs, so no mouse packet leaves.
 */
package com.fennotec.ccterminals.client;

public class KeyboardOnlyInputHandler extends TerminalInputHandler {
	public KeyboardOnlyInputHandler(int containerId) {
		super(containerId);
	}

	@Override
	public void mouseClick(int button, int x, int y) {
	}

	@Override
	public void mouseUp(int button, int x, int y) {
	}

	@Override
	public void mouseDrag(int button, int x, int y) {
	}

	@Override
	public void mouseScroll(int direction, int x, int y) {
	}
}
