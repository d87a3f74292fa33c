// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.network.NetHandlerPlayClient;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public NetHandlerPlayClient connection;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public NetHandlerPlayClient func_147114_u() {
        return connection;
    }
}
