/*
 * Holds the packet senders, which must be assigned before any packet is sent, and id(), which
 * builds ccterminals identifiers.
 */
package com.fennotec.ccterminals;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.*;

public final class CCTerminals {
	public static BiConsumer<class_3222, class_8710> sendToPlayer;
	public static Consumer<class_8710> sendToServer;

	public static class_2960 id(String path) {
		return class_2960.method_60655("ccterminals", path);
	}
}
