// Stand-in for Minecraft 1.8.9's KeyBinding (stubs/): only what the mod and the host use.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * A named action bound to a key code (mouse buttons are negative: -100 left, -99 right). Every
 * binding made is kept in one list, so the static setters reach all bindings of a code.
 */
public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();

    private final String description;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /** Holds or releases every binding on this code; code 0 (no key) is bound to nothing. */
    public static void func_74510_a(int keyCode, boolean pressed) {
        if (keyCode == 0) return;
        for (KeyBinding kb : ALL) {
            if (kb.keyCode == keyCode) kb.pressed = pressed;
        }
    }

    /** Counts one press for every binding on this code. */
    public static void func_74507_a(int keyCode) {
        if (keyCode == 0) return;
        for (KeyBinding kb : ALL) {
            if (kb.keyCode == keyCode) kb.pressTime++;
        }
    }

    public int func_151463_i() {
        return keyCode;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    /** True once for each counted press. */
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public String func_151464_g() {
        return description;
    }

    /** Host: binds another key (as the controls screen does); the binding is let go. */
    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
        this.pressed = false;
        this.pressTime = 0;
    }
}
