/*
 * Reads the terminal size from a per-world TOML file. When the world has no file and the global
 * one exists, it first copies the global file into the world. It then saves both resolved keys
 * back to the world file. load calls unload first, so a key this world's file lacks takes the
 * 51x19 default rather than the previous world's value. IO failures surface as
 * UncheckedIOException.
 */
package com.fennotec.ccterminals;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class CCTerminalsConfig {
	public static int terminalWidth = 51;
	public static int terminalHeight = 19;

	public static void load(Path world, Path global) {
		unload();
		try {
			Files.createDirectories(world.getParent());
			if (Files.notExists(world) && Files.exists(global)) Files.copy(global, world);
			try (FileConfig config = FileConfig.builder(world, TomlFormat.instance()).sync().build()) {
				config.load();
				terminalWidth = config.getIntOrElse("terminal_width", terminalWidth);
				terminalHeight = config.getIntOrElse("terminal_height", terminalHeight);
				config.set("terminal_width", terminalWidth);
				config.set("terminal_height", terminalHeight);
				config.save();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void unload() {
		terminalWidth = 51;
		terminalHeight = 19;
	}
}
