package dalvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LodTest {

    private static Process startGame() throws Exception {
        ProcessBuilder game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main");
        game.environment().put("windir", "stubs/windows");
        return game.start();
    }

    @Test
    public void forbiddenProcessIsReportedAndEndsGame() throws Exception {
        Path decoy = Files.createTempDirectory("decoy").resolve("Cheat Engine");
        Process cheat = new ProcessBuilder(Files.createSymbolicLink(decoy, Paths.get("/bin/sleep")).toString(), "60").start();
        Process game = startGame();
        try {
            assertTrue(game.waitFor(30, TimeUnit.SECONDS));
            assertEquals(0, game.exitValue());
            String output = new Scanner(game.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            assertTrue(output, output.contains("Found forbidden process: cheat engine\n"
                    + "/mail send ModeratorOne Я юзал запретный софт cheat engine\n"));
        } finally {
            cheat.destroy();
            game.destroy();
        }
    }

    @Test
    public void gameGoesOnWithoutForbiddenProcess() throws Exception {
        Process game = startGame();
        assertFalse(game.waitFor(15, TimeUnit.SECONDS));
        game.destroy();
    }
}
