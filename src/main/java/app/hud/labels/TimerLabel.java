/*
 * Shows the shared timer state that TimerCommand changes: Disabled while inactive, otherwise the
 * tick count and its length in seconds.
 */
package app.hud.labels;

import app.hud.HudElement;

import java.util.Locale;

public class TimerLabel extends HudElement {
    public static int ticks = 0;
    public static boolean running = false, active = false;

    @Override
    public String getName() {
        return "Timer";
    }

    @Override
    public String getValue() {
        if (!active) return "Disabled";
        // Each tick counts as 50 ms, so 37 ticks show "37 Ticks (1.85s)". Locale.US keeps a
        // decimal point.
        float seconds = ticks * 50.0F / 1000.0F;
        String text = ticks + " Ticks (" + String.format(Locale.US, "%.2f", seconds) + "s)";
        // Zero ticks while stopped reads Ready, any other stopped count reads Stopped, and a
        // running timer gets no suffix.
        if (!running && ticks == 0) {
            text += " - Ready";
        } else if (!running) {
            text += " - Stopped";
        }
        return text;
    }

    @Override
    public String getID() {
        return "labeltimer";
    }
}
