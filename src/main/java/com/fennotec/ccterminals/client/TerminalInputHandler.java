/*
 * Sends each terminal input as one TerminalInputPacket tagged with the menu's container id,
 * through CCTerminals.sendToServer; nothing is buffered or filtered here.
 */
package com.fennotec.ccterminals.client;

import com.fennotec.ccterminals.CCTerminals;
import com.fennotec.ccterminals.network.InputType;
import com.fennotec.ccterminals.network.TerminalInputPacket;

import dan200.computercraft.core.input.ComputerInput;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class TerminalInputHandler implements ComputerInput {
	private final int containerId;

	public TerminalInputHandler(int containerId) {
		this.containerId = containerId;
	}

	private void send(InputType type, int arg1, int arg2, int arg3) {
		CCTerminals.sendToServer.accept(new TerminalInputPacket(containerId, type, arg1, arg2, arg3));
	}

	@Override
	public void keyDown(int key, boolean repeat) {
		// The packet holds ints, so repeat goes as 1 or 0, and handleInput restores it with arg2
		// != 0.
		send(InputType.KEY, key, repeat ? 1 : 0, 0);
	}

	@Override
	public void keyUp(int key) {
		send(InputType.KEY_UP, key, 0, 0);
	}

	@Override
	public void charTyped(byte chr) {
		// A byte widens with its sign, so codes 128 to 255 arrive negative, and handleInput masks
		// them back with & 0xFF.
		send(InputType.CHAR, chr, 0, 0);
	}

	@Override
	public void paste(ByteBuffer contents) {
		// ISO-8859-1 maps each byte to exactly one char, so no byte of the paste is lost or
		// merged.
		String text = StandardCharsets.ISO_8859_1.decode(contents).toString();
		CCTerminals.sendToServer.accept(new TerminalInputPacket(containerId, InputType.PASTE, 0, 0, 0, text));
	}

	@Override
	public void mouseClick(int button, int x, int y) {
		send(InputType.MOUSE_CLICK, button, x, y);
	}

	@Override
	public void mouseUp(int button, int x, int y) {
		send(InputType.MOUSE_UP, button, x, y);
	}

	@Override
	public void mouseDrag(int button, int x, int y) {
		send(InputType.MOUSE_DRAG, button, x, y);
	}

	@Override
	public void mouseScroll(int direction, int x, int y) {
		send(InputType.MOUSE_SCROLL, direction, x, y);
	}
}
