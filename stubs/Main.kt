// Stand-in for the game's launcher: one session that plays the example.
package net.minecraft.client.main

import com.fennotec.ccterminals.TerminalMenu
import com.fennotec.ccterminals.fabric.CCTerminalsFabric
import com.fennotec.ccterminals.fabric.client.CCTerminalsFabricClient
import dan200.computercraft.api.peripheral.*
import dan200.computercraft.core.apis.TermMethods
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.*
import net.minecraft.server.MinecraftServer

/**
 * Unlike the game's launcher, which starts a client from command-line options, this plays one
 * scripted session: args give the terminal kind, the text to write and the characters to type.
 */
fun main(args: Array<String>) {
	CCTerminalsFabric().onInitialize()
	CCTerminalsFabricClient().onInitializeClient()
	val server = MinecraftServer(java.nio.file.Path.of("run/world"))
	ServerLifecycleEvents.SERVER_STARTING.forEach { it.accept(server) }
	val block = class_7923.field_41175.entries[class_2960("ccterminals", "terminal_" + args[0])]!!
	val world = class_1937()
	val pos = class_2338()
	val state = class_2680()
	val terminal = (block as class_2343).method_10123(pos, state).also { world.blockEntities[pos] = it }
	val peripheral = PeripheralLookup.get().find(world, pos, state, terminal, class_2350())!!
	peripheral.attach { event, arguments -> println("event $event ${arguments.toList()}") }
	(peripheral as TermMethods).write(args[1])
	val player = class_3222()
	val client = class_310.method_1551().apply { field_1724 = class_1657() }
	ServerPlayNetworking.context = ServerPlayNetworking.Context(server, player)
	block.onUse(state, world, pos, player, class_3965())
	peripheral.setCursorPos(1, 2)
	peripheral.write("> ")
	player.field_7512!!.method_7623()
	val screen = client.screen!!
	screen.method_25394(class_332(), 0, 0, 0f)
	val shown = (screen.field_2797 as TerminalMenu).terminal
	println("terminal ${shown.width}x${shown.height}\n| ${shown.getLine(0).trimEnd()}\n| ${shown.getLine(1).trimEnd()}")
	for (c in args[2]) screen.method_25400(c, 0)
	screen.method_25404(257, 0, 0)
	screen.method_25402(screen.field_2776 + 29.0, screen.field_2800 + 27.0, 0)
	ServerLifecycleEvents.SERVER_STOPPED.forEach { it.accept(server) }
}
