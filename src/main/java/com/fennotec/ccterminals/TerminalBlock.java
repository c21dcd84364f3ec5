/*
 * Creates TerminalBlockEntity instances carrying the block's advanced flag. The type Supplier is
 * read only at that moment, so the type may be registered after the block. When used, the block
 * acts only if world.method_8608() is false and pos holds a TerminalBlockEntity. It then opens the
 * menu with a snapshot of that terminal as container data, and it returns field_5812 either way.
 */
package com.fennotec.ccterminals;

import dan200.computercraft.shared.computer.terminal.TerminalState;

import java.util.function.Supplier;

import net.minecraft.*;

public class TerminalBlock extends class_2248 implements class_2343 {
	private final Supplier<class_2591<TerminalBlockEntity>> type;
	private final boolean advanced;

	public TerminalBlock(class_2251 settings, Supplier<class_2591<TerminalBlockEntity>> type, boolean advanced) {
		super(settings);
		this.type = type;
		this.advanced = advanced;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new TerminalBlockEntity(type.get(), pos, state, advanced);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		if (!world.method_8608() && world.method_8321(pos) instanceof TerminalBlockEntity terminal) {
			new TerminalContainerData(new TerminalState(terminal.getTerminal())).open(player, terminal);
		}
		return class_1269.field_5812;
	}
}
