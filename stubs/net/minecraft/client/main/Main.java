// Stand-in for the Minecraft client's start: loads the mod as Forge does, joins a server on --server, then ticks 20 times a second.
package net.minecraft.client.main;

import dalvatec.Lod;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        new Lod().init(new FMLInitializationEvent());
        if (Arrays.asList(args).contains("--server")) {
            Minecraft.func_71410_x().connection = new NetHandlerPlayClient();
        }
        while (true) {
            // Posted once per tick with no phase; Forge posts a ClientTickEvent at both the start
            // and the end of every tick.
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
            Thread.sleep(50);
        }
    }
}
