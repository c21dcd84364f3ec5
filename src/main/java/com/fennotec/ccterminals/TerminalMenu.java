/*
 * Server and client sides of the terminal screen. The server menu shares the block entity's live
 * terminal. On each method_7623 call, it sends a full TerminalState to its player when the change
 * counter has moved. The client menu owns a copy built from the opening snapshot, and
 * updateTerminal overwrites that copy with each received state.
 */
package com.fennotec.ccterminals;

import com.fennotec.ccterminals.network.TerminalStatePacket;

import dan200.computercraft.shared.computer.terminal.NetworkedTerminal;
import dan200.computercraft.shared.computer.terminal.TerminalState;

import net.minecraft.*;

public class TerminalMenu extends class_1703 {
	public static class_3917<TerminalMenu> TYPE;

	private final NetworkedTerminal terminal;
	private final TerminalBlockEntity blockEntity;
	private final class_1657 player;
	private int sentChanges;

	public TerminalMenu(int id, class_1661 inventory, TerminalBlockEntity blockEntity) {
		super(TYPE, id);
		this.terminal = blockEntity.getTerminal();
		this.blockEntity = blockEntity;
		this.player = inventory.field_7546;
		// Matches the snapshot sent at opening, so the first state sent carries only later
		// changes.
		this.sentChanges = blockEntity.getChanges();
	}

	/**
	 * Client-side constructor: blockEntity and player stay null, so method_7623 never sends from
	 * this menu.
	 */
	public TerminalMenu(int id, class_1661 inventory, TerminalContainerData data) {
		super(TYPE, id);
		this.terminal = data.state().create();
		this.blockEntity = null;
		this.player = null;
	}

	public boolean isColour() {
		return terminal.isColour();
	}

	public NetworkedTerminal getTerminal() {
		return terminal;
	}

	public TerminalBlockEntity getBlockEntity() {
		return blockEntity;
	}

	public void updateTerminal(TerminalState state) {
		state.apply(terminal);
	}

	@Override
	public void method_7623() {
		if (blockEntity != null && blockEntity.getChanges() != sentChanges) {
			sentChanges = blockEntity.getChanges();
			CCTerminals.sendToPlayer.accept((class_3222) player, new TerminalStatePacket(field_7763, new TerminalState(terminal)));
		}
	}

	@Override
	public class_1799 method_7601(class_1657 player, int slot) {
		return class_1799.field_8037;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return true;
	}
}
