// Stand-in for Forge.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return Side.CLIENT;
    }

    /**
     * Ignores hardExit and always halts.
     */
    public void exitJava(int exitCode, boolean hardExit) {
        Runtime.getRuntime().halt(exitCode);
    }
}
