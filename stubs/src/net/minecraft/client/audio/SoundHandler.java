// Stand-in for Minecraft 1.8.9's SoundHandler (stubs/): only what the mod and the host use.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

/** Plays no sound: keeps the names of the sounds asked for. */
public class SoundHandler {
    public final List<String> played = new ArrayList<>();

    public void play(String sound) {
        played.add(sound);
    }
}
