// Stand-in for Minecraft's server.
package net.minecraft.server

import java.nio.file.Path
import net.minecraft.class_5218

class MinecraftServer(val worldDir: Path) {
	fun method_27050(path: class_5218): Path = worldDir.resolve(path.path)
	/**
	 * Runs the task at once, whereas the game's server queues calls from other threads.
	 */
	fun execute(task: Runnable) = task.run()
}
