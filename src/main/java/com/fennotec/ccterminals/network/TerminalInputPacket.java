/*
 * Carries one terminal input from a client (an input kind, three integer arguments and a text
 * argument), tagged with a container id. STREAM_CODEC writes and reads the fields in declaration
 * order. On the server, handleServer passes the input to the block entity behind the player's open
 * terminal menu. Packets whose id does not match that menu are dropped.
 */
package com.fennotec.ccterminals.network;

import com.fennotec.ccterminals.CCTerminals;
import com.fennotec.ccterminals.TerminalBlockEntity;
import com.fennotec.ccterminals.TerminalMenu;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record TerminalInputPacket(int containerId, InputType inputType, int arg1, int arg2, int arg3, String textArg) implements class_8710 {
	public static final class_8710.class_9154<TerminalInputPacket> TYPE = new class_8710.class_9154<>(CCTerminals.id("terminal_input"));

	/**
	 * The input kind travels as its ordinal, so both sides must share the same InputType constant
	 * order; an out-of-range index throws ArrayIndexOutOfBoundsException during decoding.
	 */
	private static final class_9139<ByteBuf, InputType> INPUT_TYPE_CODEC = class_9135.field_48550.method_56432(i -> InputType.values()[i], InputType::ordinal);

	public static final class_9139<ByteBuf, TerminalInputPacket> STREAM_CODEC = class_9139.method_58025(
		class_9135.field_48550, TerminalInputPacket::containerId,
		INPUT_TYPE_CODEC, TerminalInputPacket::inputType,
		class_9135.field_48550, TerminalInputPacket::arg1,
		class_9135.field_48550, TerminalInputPacket::arg2,
		class_9135.field_48550, TerminalInputPacket::arg3,
		class_9135.field_48554, TerminalInputPacket::textArg,
		TerminalInputPacket::new
	);

	/**
	 * Inputs without text get an empty textArg, so the codec always has a string to write.
	 */
	public TerminalInputPacket(int containerId, InputType inputType, int arg1, int arg2, int arg3) {
		this(containerId, inputType, arg1, arg2, arg3, "");
	}

	@Override
	public class_8710.class_9154<TerminalInputPacket> method_56479() {
		return TYPE;
	}

	public void handleServer(class_3222 player) {
		var menu = player.field_7512;
		// Matching the id drops input aimed at a menu the player has since closed or replaced.
		if (menu instanceof TerminalMenu terminal && terminal.field_7763 == containerId) {
			TerminalBlockEntity be = terminal.getBlockEntity();
			if (be != null) {
				be.handleInput(inputType, arg1, arg2, arg3, textArg);
			}
		}
	}
}
