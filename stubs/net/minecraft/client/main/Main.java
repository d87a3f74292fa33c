// Stand-in for the Minecraft client's start: loads the mod as Forge does, then ticks 20 times a second.
package net.minecraft.client.main;

import dalvatec.Lod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        new Lod().init(new FMLInitializationEvent());
        while (true) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
            Thread.sleep(50);
        }
    }
}
