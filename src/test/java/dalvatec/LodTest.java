/*
 * Runs the stub client Main in a child JVM with this test's class path, and checks how it behaves
 * with and without a process named Cheat Engine running.
 */
package dalvatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LodTest {

    private static Process startGame(String... args) throws Exception {
        ProcessBuilder game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main");
        game.command().addAll(Arrays.asList(args));
        // The child's windir points at the stubs/windows folder, resolved against the test's
        // working directory.
        game.environment().put("windir", "stubs/windows");
        return game.start();
    }

    private static String runWithCheat(String... args) throws Exception {
        Path decoy = Files.createTempDirectory("decoy").resolve("Cheat Engine");
        // A symlink named Cheat Engine that points to /bin/sleep runs for 60 seconds, so the
        // decoy's command path carries that name.
        Process cheat = new ProcessBuilder(Files.createSymbolicLink(decoy, Paths.get("/bin/sleep")).toString(), "60").start();
        Process game = startGame(args);
        try {
            // Main ticks forever, so the child ends within 30 seconds only if something halts it,
            // and it must then exit with code 0.
            assertTrue(game.waitFor(30, TimeUnit.SECONDS));
            assertEquals(0, game.exitValue());
            return new Scanner(game.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } finally {
            // Both processes are killed even when an assertion fails.
            cheat.destroy();
            game.destroy();
        }
    }

    @Test
    public void forbiddenProcessIsReportedAndEndsGame() throws Exception {
        String output = runWithCheat("--server", "localhost");
        assertTrue(output, output.contains("Found forbidden process: cheat engine\n"
                + "/mail send ModeratorOne Я юзал запретный софт cheat engine\n"));
    }

    @Test
    public void forbiddenProcessEndsGameOnMainMenu() throws Exception {
        runWithCheat();
    }

    @Test
    public void gameGoesOnWithoutForbiddenProcess() throws Exception {
        Process game = startGame();
        // A false result means the game was still running after 15 seconds.
        assertFalse(game.waitFor(15, TimeUnit.SECONDS));
        game.destroy();
    }
}
