// Stand-in for Fabric API's block API lookup.
package net.fabricmc.fabric.api.lookup.v1.block

import net.minecraft.*

class BlockApiLookup<A, C> {
	lateinit var find: (class_1937, class_2338, class_2680, class_2586?, C) -> A?
	fun registerForBlocks(provider: (class_1937, class_2338, class_2680, class_2586?, C) -> A?, vararg blocks: class_2248) { find = provider }
}
