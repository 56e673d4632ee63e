/*
 * The timer subcommand drives TimerLabel's static state. toggle flips whether the timer is active
 * and reset only clears it; both zero the ticks and stop the timer. Each action can be typed, with
 * t and r as short forms, or triggered by its own unbound key binding. executeKeyBind turns a key
 * press into the same execute call using a built argument array, so typed and key-triggered
 * actions behave the same.
 */
package commands;

import app.hud.SubCommand;
import app.hud.labels.TimerLabel;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class TimerCommand extends SubCommand {

    private final KeyBinding resetKey = new KeyBinding("mpkmodkey.timer.reset.desc", Keyboard.KEY_NONE, "key.mpkmod.category");
    private final KeyBinding toggleKey = new KeyBinding("mpkmodkey.timer.toggle.desc", Keyboard.KEY_NONE, "key.mpkmod.category");

    @Override
    public String execute(String[] args) {
        String message = null;
        // Only exactly one word after the name is handled. With no word the available actions are
        // listed, and any unknown word or extra arguments fall through to the Unknown command
        // reply.
        if (args.length < 2) message = "Available commands: toggle, reset";
        else if (args.length == 2) switch (args[1]) {
            case "t":
            case "toggle":
                TimerLabel.active = !TimerLabel.active;
                TimerLabel.ticks = 0;
                TimerLabel.running = false;
                message = "Successfully toggled timer";
                break;
            case "r":
            case "reset":
                TimerLabel.ticks = 0;
                TimerLabel.running = false;
                message = "Successfully resetted timer";
                break;
        }
        if (message == null)
            message = "Unknown command: /mpk " + String.join(" ", args);
        return message;
    }

    @Override
    public KeyBinding[] getKeyBindings() {
        return new KeyBinding[] {
                resetKey, toggleKey
        };
    }

    @Override
    public String executeKeyBind(KeyBinding kb) {
        // Bindings are matched by identity against this instance's own two fields. Any other
        // binding gets an error text instead of an action.
        if (kb == resetKey)
            return execute(new String[]{getName(), "reset"});
        else if (kb == toggleKey)
            return execute(new String[]{getName(), "toggle"});
        else return "Something went wrong while trying to execute the command /mpk " + getName() + " with a keybind";
    }

    @Override
    public List tabComplete(String[] args) {
        // Completes the second word by prefix, so "to" offers toggle. The short forms t and r are
        // never suggested.
        if (args.length == 2) return filterPrefix(args[1], Arrays.asList("toggle", "reset"));
        else return super.tabComplete(args);
    }

    @Override
    public String getName() {
        return "timer";
    }
}
