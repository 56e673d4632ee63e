// Stand-in for Forge 1.8.9's ClientRegistry (stubs/): registering a key binding adds it to the game settings' list of key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        KeyBinding[] old = settings.field_74324_K;
        KeyBinding[] grown = Arrays.copyOf(old, old.length + 1);
        grown[old.length] = key;
        settings.field_74324_K = grown;
    }
}
