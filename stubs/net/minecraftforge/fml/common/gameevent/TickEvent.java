// Stand-in for Forge.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
    /**
     * Carries no phase, unlike Forge's ClientTickEvent, which is either START or END.
     */
    public static class ClientTickEvent {
    }
}
