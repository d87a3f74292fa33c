/*
 * Registers itself on the Forge event bus at init, counts client ticks, and on every 200th tick
 * hands a process scan to a single background thread so the tick handler does not wait on
 * tasklist. The scan reads the Windows tasklist output line by line in lowercase. On the first
 * line containing any listed substring, it prints that line, sends a chat command quoting it over
 * the client connection, and asks Forge to exit the JVM.
 */
package dalvatec;

import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod(modid = "mymod", name = "My Mod", version = "1.0")
public class Lod {

    private int tickCounter = 0;
    /**
     * With a single worker thread, scans queue and run one at a time, so a slow scan never
     * overlaps the next one.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Without this registration onClientTick would receive no tick events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The handler does not check event.phase, so every posted ClientTickEvent increments the
        // counter.
        tickCounter++;

        // Проверка процессов каждые 200 тиков (примерно 10 секунд)
        if (tickCounter % 200 == 0) {
            // For example, counts 200, 400 and 600 submit a scan, while 199 and 201 do not.
            executorService.submit(this::checkProcesses);
        }
    }

    private void checkProcesses() {
        Process process;
        InputStream inputStream;
        InputStreamReader inputStreamReader;
        BufferedReader bufferedReader;
        String line;

        try {
            // If windir is unset, the path starts with "null" and exec throws an IOException,
            // which the catch below handles.
            process = Runtime.getRuntime().exec(System.getenv("windir") + "\\system32\\tasklist.exe");
            inputStream = process.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            while ((line = bufferedReader.readLine()) != null) {
                // Lowercasing lets the lowercase patterns match any casing, so "CheatEngine.exe"
                // matches "cheatengine".
                line = line.toLowerCase();
                if (line.contains("cheatengine") || line.contains("cheat engine") || line.contains("process hacker") ||
                        line.contains("hack") || line.contains("extreme injector") || line.contains("winject") ||
                        line.contains("perx") || line.contains("x64dbg") || line.contains("mcbe") ||
                        line.contains("javainjector") || line.contains("xenos64") || line.contains("xenos") || line.contains("pelmeni") || line.contains("injector")) {
                    System.out.println("Found forbidden process: " + line);
                    sendMessageToServer("/mail send ModeratorOne Я юзал запретный софт " + line);
                    FMLCommonHandler.instance().exitJava(0, true);
                    break;
                }
            }

            // Закрываем ресурсы после выполнения
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            // A failed exec or read is only printed, and the next scan is still submitted 200
            // ticks later.
            e.printStackTrace();
        }
    }

    private void sendMessageToServer(String message) {
        // Отправка сообщения на сервер
        if (FMLCommonHandler.instance().getSide().isClient()) {
            PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
            packetBuffer.func_180714_a(message);
            CPacketChatMessage packet = new CPacketChatMessage(message);
            NetHandlerPlayClient connection = Minecraft.func_71410_x().func_147114_u();
            // The message is silently dropped if func_147114_u returns null.
            if (connection != null) {
                connection.func_147297_a(packet);
            }
        }
    }
}
