// Stand-in for Minecraft: the game server is not rebuilt, so a chat message sent is printed.
package net.minecraft.client.network;

import net.minecraft.network.play.client.CPacketChatMessage;

public class NetHandlerPlayClient {
    public void func_147297_a(CPacketChatMessage packet) {
        System.out.println(packet.message);
    }
}
