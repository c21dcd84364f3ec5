/*
 * Runs MainKt.main and compares what it prints. example plays whole sessions for both terminal
 * kinds and checks the registries. configPerWorld checks that a world copies the global config
 * only once. dropsWhatIsNotForItsMenu checks that state or input aimed at another menu, mouse
 * input on the keyboard-only handler, and events after detach all go nowhere.
 */
package com.fennotec.ccterminals;

import static org.junit.jupiter.api.Assertions.*;

import com.fennotec.ccterminals.client.*;
import com.fennotec.ccterminals.network.*;
import dan200.computercraft.api.peripheral.*;
import dan200.computercraft.shared.computer.terminal.*;
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.main.MainKt;
import org.junit.jupiter.api.Test;

class TerminalsTest {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	String run(String... args) {
		out.reset();
		System.setOut(new PrintStream(out));
		MainKt.main(args);
		return out.toString();
	}

	@Test
	void example() {
		// The border sits at 46,20 because method_1507 centres the 334x199 background in a 427x240
		// screen: (427-334)/2 = 46 and (240-199)/2 = 20.
		String lines = "gui/border_%s at 46,20, 334x199\nterminal 51x19\n| %s\n| >\nevent char [l]\nevent key [257, false]\n";
		// Only the advanced run gets mouse_click, since UserComputerInput drops clicks on a
		// non-colour terminal; typing l gives a char event and key 257 gives a key event.
		assertEquals(lines.formatted("advanced", "Hi you") + "event mouse_click [1, 3, 2]\n", run("advanced", "Hi you", "l"));
		assertEquals(lines.formatted("normal", "Hi"), run("normal", "Hi", "l"));
		for (var registry : List.of(class_7923.field_41178, class_7923.field_41181))
			assertEquals(Set.of(CCTerminals.id("terminal_normal"), CCTerminals.id("terminal_advanced")), registry.getEntries().keySet());
		assertEquals(2, class_7923.field_44687.getEntries().get(CCTerminals.id("tab")).getItems().size());
		assertTrue(class_7923.field_41187.getEntries().containsKey(CCTerminals.id("terminal")));
	}

	@Test
	void configPerWorld() throws IOException {
		Path world = Path.of("world/config.toml"), global = Path.of("config.toml");
		Files.deleteIfExists(world);
		Files.writeString(global, "terminal_width = 30");
		CCTerminalsConfig.load(world, global);
		Files.writeString(global, "terminal_width = 40");
		// The world file now exists, so the changed global file is not copied again and the width
		// stays 30.
		CCTerminalsConfig.load(world, global);
		assertEquals(30, CCTerminalsConfig.terminalWidth);
		Files.delete(world);
		Files.delete(global);
		// With both files gone, load's unload restores 51 and getIntOrElse falls back to it.
		CCTerminalsConfig.load(world, global);
		assertEquals(51, CCTerminalsConfig.terminalWidth);
	}

	@Test
	void dropsWhatIsNotForItsMenu() {
		run("advanced", "Hi", "");
		var menu = (TerminalMenu) class_310.method_1551().field_1724.field_7512;
		int id = menu.field_7763;
		new TerminalStatePacket(id + 1, new TerminalState(new NetworkedTerminal(1, 1, true, null))).handleClient();
		new TerminalInputHandler(id + 1).keyUp(1);
		new KeyboardOnlyInputHandler(id).mouseClick(1, 1, 1);
		new TerminalInputHandler(id).paste(ByteBuffer.wrap("ab".getBytes()));
		// The output still ends with the session's mouse_click line and then the paste, so neither
		// the wrong-id keyUp nor the keyboard-only click produced an event.
		assertTrue(out.toString().endsWith("2]\nevent paste [ab]\n"));
		assertTrue(menu.getTerminal().getLine(0).startsWith("Hi"));
		var terminal = new TerminalBlockEntity(new class_2591<>(), new class_2338(), new class_2680(), false);
		IComputerAccess computer = (event, args) -> fail(event);
		terminal.peripheral().attach(computer);
		terminal.peripheral().detach(computer);
		terminal.handleInput(InputType.PASTE, 0, 0, 0, "");
		assertNull(PeripheralLookup.get().getFind().invoke(null, null, null, null, null));
	}
}
