/*
 * Client initializer that binds TerminalScreen to the menu type registered in the common
 * initializer, runs incoming state packets on the client thread, and points
 * CCTerminals.sendToServer at real client networking.
 */
package com.fennotec.ccterminals.fabric.client;

import com.fennotec.ccterminals.CCTerminals;
import com.fennotec.ccterminals.TerminalMenu;
import com.fennotec.ccterminals.client.TerminalScreen;
import com.fennotec.ccterminals.network.TerminalStatePacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3929;

public class CCTerminalsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(TerminalMenu.TYPE, TerminalScreen::new);

        ClientPlayNetworking.registerGlobalReceiver(TerminalStatePacket.TYPE, (payload, ctx) -> {
            // handleClient is passed to the client's execute, so it runs on the client's executor
            // and not inside the receiver callback.
            ctx.client().execute(payload::handleClient);
        });

        // Replaces the throwing hook set by the common initializer, so sending to the server works
        // only after this runs.
        CCTerminals.sendToServer = ClientPlayNetworking::send;
    }
}
