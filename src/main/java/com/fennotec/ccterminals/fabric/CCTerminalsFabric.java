/*
 * Common initializer that registers two terminal variants with the game registries, then sets up
 * their peripheral lookup, network payloads, creative tab and server config lifecycle. The order
 * of registration matters. Blocks come first because the block entity types and items need them.
 * The blocks reach their block entity types through suppliers, since those fields are still null
 * when the blocks are built. The static fields and the CCTerminals send hooks it assigns are
 * shared with other classes, and the client initializer later replaces sendToServer.
 */
package com.fennotec.ccterminals.fabric;

import com.fennotec.ccterminals.CCTerminals;
import com.fennotec.ccterminals.CCTerminalsConfig;
import com.fennotec.ccterminals.TerminalBlock;
import com.fennotec.ccterminals.TerminalBlockEntity;
import com.fennotec.ccterminals.TerminalContainerData;
import com.fennotec.ccterminals.TerminalMenu;
import com.fennotec.ccterminals.network.TerminalInputPacket;
import com.fennotec.ccterminals.network.TerminalStatePacket;

import dan200.computercraft.api.peripheral.PeripheralLookup;
import dan200.computercraft.shared.network.container.ContainerData;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5218;
import net.minecraft.class_7923;

public class CCTerminalsFabric implements ModInitializer {
    /**
     * Names the per-world folder that SERVER_STARTING resolves to find the server config file.
     */
    private static final class_5218 SERVERCONFIG = new class_5218("serverconfig");
    /**
     * These public statics are assigned only inside onInitialize and are null before it runs.
     */
    public static class_2248 TERMINAL_NORMAL, TERMINAL_ADVANCED;
    public static class_2591<TerminalBlockEntity> TERMINAL_NORMAL_BE, TERMINAL_ADVANCED_BE;
    public static class_1792 TERMINAL_NORMAL_ITEM, TERMINAL_ADVANCED_ITEM;

    @Override
    public void onInitialize() {
        // The supplier reads TERMINAL_NORMAL_BE later, when it is called, because that field is
        // not assigned until further down. The false flag matches the one given to the block
        // entity factory for this variant.
        TERMINAL_NORMAL = class_2378.method_10230(class_7923.field_41175,
                CCTerminals.id("terminal_normal"),
                new TerminalBlock(
                        class_4970.class_2251.method_9637()
                                .method_31710(class_3620.field_16023)
                                .method_9632(2.0F),
                        () -> TERMINAL_NORMAL_BE, false));
        // The advanced variant differs from the normal one only in its method_31710 argument, its
        // registry id and its true flag.
        TERMINAL_ADVANCED = class_2378.method_10230(class_7923.field_41175,
                CCTerminals.id("terminal_advanced"),
                new TerminalBlock(
                        class_4970.class_2251.method_9637()
                                .method_31710(class_3620.field_15994)
                                .method_9632(2.0F),
                        () -> TERMINAL_ADVANCED_BE, true));

        // The factory lambda reads TERMINAL_NORMAL_BE when a block entity is created, by which
        // time registration has assigned it. method_20528 needs TERMINAL_NORMAL, so this call must
        // stay after the block is registered.
        TERMINAL_NORMAL_BE = class_2378.method_10230(class_7923.field_41181,
                CCTerminals.id("terminal_normal"),
                class_2591.class_2592.method_20528((pos, state) ->
                                new TerminalBlockEntity(TERMINAL_NORMAL_BE, pos, state, false),
                        TERMINAL_NORMAL).build()
        );
        TERMINAL_ADVANCED_BE = class_2378.method_10230(class_7923.field_41181,
                CCTerminals.id("terminal_advanced"),
                class_2591.class_2592.method_20528((pos, state) ->
                                new TerminalBlockEntity(TERMINAL_ADVANCED_BE, pos, state, true),
                        TERMINAL_ADVANCED).build()
        );

        // Each item wraps its already registered block and uses the same id as that block.
        TERMINAL_NORMAL_ITEM = class_2378.method_10230(class_7923.field_41178,
                CCTerminals.id("terminal_normal"),
                new class_1747(TERMINAL_NORMAL, new class_1792.class_1793()));
        TERMINAL_ADVANCED_ITEM = class_2378.method_10230(class_7923.field_41178,
                CCTerminals.id("terminal_advanced"),
                new class_1747(TERMINAL_ADVANCED, new class_1792.class_1793()));

        // TerminalMenu.TYPE must be set here before the client initializer passes it to
        // class_3929.method_17542.
        TerminalMenu.TYPE = class_2378.method_10230(
                class_7923.field_41187,
                CCTerminals.id("terminal"),
                ContainerData.toType(TerminalContainerData.STREAM_CODEC, TerminalMenu::new));

        // The lookup returns the block entity's peripheral for either terminal block, and null
        // whenever the block entity is not a TerminalBlockEntity.
        PeripheralLookup.get().registerForBlocks(
                (world, pos, state, be, direction) -> be instanceof TerminalBlockEntity t ? t.peripheral() : null,
                TERMINAL_NORMAL, TERMINAL_ADVANCED);

        // State packets are registered to travel from server to client, and input packets from
        // client to server.
        PayloadTypeRegistry.playS2C().register(TerminalStatePacket.TYPE, TerminalStatePacket.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(TerminalInputPacket.TYPE, TerminalInputPacket.STREAM_CODEC);
        // Each input packet is passed to ctx.server().execute, so handleServer runs on the
        // server's executor and not directly in the receiver callback.
        ServerPlayNetworking.registerGlobalReceiver(TerminalInputPacket.TYPE,
                (payload, ctx) -> ctx.server().execute(() -> payload.handleServer(ctx.player())));

        // Packets are sent through these hooks in CCTerminals. sendToServer throws on this side
        // until CCTerminalsFabricClient replaces it on the client.
        CCTerminals.sendToPlayer = (player, packet) -> ServerPlayNetworking.send(player, packet);
        CCTerminals.sendToServer = packet -> {
            throw new UnsupportedOperationException("sendToServer should only be called on client");
        };

        // The tab's icon is the advanced terminal item, and it lists the normal item first, then
        // the advanced one.
        class_2378.method_10230(class_7923.field_44687,
                CCTerminals.id("tab"),
                FabricItemGroup.builder()
                        .method_47321(class_2561.method_43471("itemGroup.ccterminals"))
                        .method_47320(() -> new class_1799(TERMINAL_ADVANCED_ITEM))
                        .method_47317((params, output) -> {
                            output.method_45421(TERMINAL_NORMAL_ITEM);
                            output.method_45421(TERMINAL_ADVANCED_ITEM);
                        }).method_47324());

        // Each time a server starts, the config is loaded from two paths with the same file name:
        // one in the world's "serverconfig" folder and one in the global config directory.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> CCTerminalsConfig.load(
                server.method_27050(SERVERCONFIG).resolve("ccterminals-server.toml"),
                FabricLoader.getInstance().getConfigDir().resolve("ccterminals-server.toml")
        ));
        // Unloading when the server stops pairs with the load above, so each server start reloads
        // the config from scratch.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> CCTerminalsConfig.unload());
    }
}
