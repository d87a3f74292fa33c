// Stand-in for Minecraft.
package net.minecraft.network.play.client;

public class CPacketChatMessage {
    public final String message;

    /**
     * No truncation to 256 characters here.
     */
    public CPacketChatMessage(String message) {
        this.message = message;
    }
}
