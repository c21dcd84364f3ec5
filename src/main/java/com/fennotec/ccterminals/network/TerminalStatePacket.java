/*
 * Carries a snapshot of a terminal's state tagged with a container id, encoded as the id followed
 * by the state. On the client it is handed to the local player's open terminal menu only when the
 * ids match.
 */
package com.fennotec.ccterminals.network;

import com.fennotec.ccterminals.CCTerminals;
import com.fennotec.ccterminals.TerminalMenu;

import dan200.computercraft.shared.computer.terminal.TerminalState;

import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record TerminalStatePacket(int containerId, TerminalState terminal) implements class_8710 {
	public static final class_8710.class_9154<TerminalStatePacket> TYPE = new class_8710.class_9154<>(CCTerminals.id("terminal_state"));

	public static final class_9139<class_2540, TerminalStatePacket> STREAM_CODEC = class_9139.method_56435(
		class_9135.field_48550, TerminalStatePacket::containerId,
		TerminalState.STREAM_CODEC, TerminalStatePacket::terminal,
		TerminalStatePacket::new
	);

	@Override
	public class_8710.class_9154<TerminalStatePacket> method_56479() {
		return TYPE;
	}

	public void handleClient() {
		class_310 minecraft = class_310.method_1551();
		// When no local player is present, the packet is ignored.
		if (minecraft.field_1724 != null) {
			var menu = minecraft.field_1724.field_7512;
			// A packet for a menu that has since been closed or replaced is discarded rather than
			// updating the wrong screen.
			if (menu instanceof TerminalMenu terminalMenu && terminalMenu.field_7763 == containerId) {
				terminalMenu.updateTerminal(terminal);
			}
		}
	}
}
