// Stand-in for Forge 1.8.9's InputEvent (stubs/): the host posts KeyInputEvent for each key press or release while no screen is open.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
    }
}
