/*
 * Owns one terminal, lends it to computers as a peripheral and turns player input into computer
 * events. Each terminal change bumps the changes counter, which TerminalMenu polls to decide when
 * to resend the screen. Attached computers live in a concurrent set, and handleInput queues the
 * same event on every one of them.
 */
package com.fennotec.ccterminals;

import com.fennotec.ccterminals.network.InputType;

import dan200.computercraft.api.peripheral.IComputerAccess;
import dan200.computercraft.api.peripheral.IPeripheral;
import dan200.computercraft.core.apis.TermMethods;
import dan200.computercraft.shared.computer.terminal.NetworkedTerminal;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.*;

public class TerminalBlockEntity extends class_2586 implements class_3908 {
	private final NetworkedTerminal terminal;
	private final Set<IComputerAccess> computers = ConcurrentHashMap.newKeySet();
	private final Peripheral peripheral = new Peripheral();
	/**
	 * Bumped by the terminal's change callback; TerminalMenu only compares it for inequality.
	 */
	private int changes;

	public TerminalBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, boolean advanced) {
		super(type, pos, state);
		// The size comes from the config at construction, so a later config load affects only
		// terminals built afterwards.
		terminal = new NetworkedTerminal(CCTerminalsConfig.terminalWidth, CCTerminalsConfig.terminalHeight, advanced, () -> changes++);
	}

	public NetworkedTerminal getTerminal() {
		return terminal;
	}

	public int getChanges() {
		return changes;
	}

	public IPeripheral peripheral() {
		return peripheral;
	}

	public void handleInput(InputType type, int arg1, int arg2, int arg3, String text) {
		Object[] args = switch (type) {
			case KEY -> new Object[]{arg1, arg2 != 0};
			case KEY_UP -> new Object[]{arg1};
			// charTyped sends a signed byte, so é arrives as -23, and & 0xFF restores 233.
			case CHAR -> new Object[]{String.valueOf((char) (arg1 & 0xFF))};
			case PASTE -> new Object[]{text};
			default -> new Object[]{arg1, arg2, arg3};
		};
		// The event name is the lower-cased enum name, so MOUSE_CLICK queues mouse_click.
		String event = type.name().toLowerCase(Locale.ROOT);
		for (IComputerAccess computer : computers) {
			computer.queueEvent(event, args);
		}
	}

	@Override
	public class_2561 method_5476() {
		return class_2561.method_43471("block.ccterminals.terminal_" + (terminal.isColour() ? "advanced" : "normal"));
	}

	@Override
	public class_1703 method_17357(int syncId, class_1661 inventory, class_1657 player) {
		return new TerminalMenu(syncId, inventory, this);
	}

	private class Peripheral extends TermMethods implements IPeripheral {
		@Override
		public NetworkedTerminal getTerminal() {
			return terminal;
		}

		@Override
		public String getType() {
			return "terminal";
		}

		@Override
		public boolean equals(IPeripheral other) {
			// Equality is by identity only, so no two terminals' peripherals are ever equal.
			return other == this;
		}

		@Override
		public void attach(IComputerAccess computer) {
			computers.add(computer);
		}

		@Override
		public void detach(IComputerAccess computer) {
			computers.remove(computer);
		}
	}
}
