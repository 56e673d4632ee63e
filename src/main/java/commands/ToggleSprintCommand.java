/*
 * The togglesprint subcommand flips the shared flag shown by ToggleSprintLabel and provides one
 * unbound key binding for it. It returns null, so it gives no reply text.
 */
package commands;

import app.hud.SubCommand;
import app.hud.labels.ToggleSprintLabel;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class ToggleSprintCommand extends SubCommand {
    private final KeyBinding keyToggleSprint = new KeyBinding("mpkmodkey.togglesprint.desc", Keyboard.KEY_NONE, "key.mpkmod.category");

    @Override
    public String execute(String[] args) {
        ToggleSprintLabel.toggleSprintActive = !ToggleSprintLabel.toggleSprintActive;
        // Only when switching off, the key code of the settings binding field_151444_V is passed
        // to KeyBinding.func_74510_a with false, leaving that binding released.
        if (!ToggleSprintLabel.toggleSprintActive) {
            KeyBinding.func_74510_a(Minecraft.func_71410_x().field_71474_y.field_151444_V.func_151463_i(), false);
        }
        return null;
    }

    @Override
    public KeyBinding[] getKeyBindings() {
        return new KeyBinding[] {
                keyToggleSprint
        };
    }

    @Override
    public List tabComplete(String[] args) {
        return super.tabComplete(args);
    }

    @Override
    public String getName() {
        return "togglesprint";
    }
}
