/*
 * Carries the TerminalState snapshot from which the client menu builds its terminal. STREAM_CODEC
 * writes only that state, through TerminalState.STREAM_CODEC, the record accessor and the
 * constructor.
 */
package com.fennotec.ccterminals;

import dan200.computercraft.shared.computer.terminal.TerminalState;
import dan200.computercraft.shared.network.container.ContainerData;

import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record TerminalContainerData(TerminalState state) implements ContainerData {
	public static final class_9139<class_9129, TerminalContainerData> STREAM_CODEC =
			class_9139.method_56434(TerminalState.STREAM_CODEC, TerminalContainerData::state, TerminalContainerData::new);
}
