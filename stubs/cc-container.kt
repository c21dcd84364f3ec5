// Stand-in for CC: Tweaked's menu opening.
package dan200.computercraft.shared.network.container

import net.minecraft.*

interface ContainerData {
	// Builds both menus here with id 1 and no network, whereas CC: Tweaked opens menus through the
	// platform.
	fun open(player: class_1657, owner: class_3908) {
		val menu = owner.method_17357(1, class_1661(player), player)
		player.field_7512 = menu
		val client = class_310.method_1551()
		val inventory = class_1661(client.field_1724!!)
		val clientMenu = menu.type.create(menu.field_7763, inventory, this)
		inventory.field_7546.field_7512 = clientMenu
		client.method_1507((menu.type as class_3917<class_1703>).screen(clientMenu, inventory, owner.method_5476()))
	}
	companion object {
		@JvmStatic fun <C : class_1703, T : ContainerData> toType(codec: class_9139<class_9129, T>, factory: (Int, class_1661, T) -> C) =
			class_3917 { id, inventory, data -> factory(id, inventory, data as T) }
	}
}
