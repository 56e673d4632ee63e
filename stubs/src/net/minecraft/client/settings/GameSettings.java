// Stand-in for Minecraft 1.8.9's GameSettings (stubs/): only what the mod and the host use.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

/** The options: the default key bindings, F3 and the GUI scale. */
public class GameSettings {
    public KeyBinding field_74351_w = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement");
    public KeyBinding field_74370_x = new KeyBinding("key.left", Keyboard.KEY_A, "key.categories.movement");
    public KeyBinding field_74368_y = new KeyBinding("key.back", Keyboard.KEY_S, "key.categories.movement");
    public KeyBinding field_74366_z = new KeyBinding("key.right", Keyboard.KEY_D, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
    public KeyBinding field_151444_V = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL, "key.categories.movement");
    public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");

    /** Every binding the controls screen lists; Forge's ClientRegistry appends the mod's. */
    public KeyBinding[] field_74324_K = new KeyBinding[] {
            field_74312_F, field_74313_G, field_74351_w, field_74370_x, field_74368_y, field_74366_z,
            field_74314_A, field_74311_E, field_151444_V};

    /** F3: the debug screen hides the HUD labels. */
    public boolean field_74330_P;

    /** GUI scale: 2 (Normal). */
    public int guiScale = 2;

    /** The name shown for a key code: "BUTTON n" for mouse buttons, else LWJGL's key name. */
    public static String func_74298_c(int keyCode) {
        if (keyCode < 0) return "BUTTON " + (keyCode + 101);
        String name = Keyboard.getKeyName(keyCode);
        return name != null ? name : "NONE";
    }
}
