/*
 * Describes the most recent timing from three shared statics. It shows the type name, and for most
 * types a tick count as well.
 */
package app.hud.labels;

import app.hud.HudElement;

public class LastTimingLabel extends HudElement {
    public static int lastTimingCount = 0;
    public static int lastTimingTicks = 0;
    public static String lastTimingType = TimingTypes.NONE;

    public LastTimingLabel() {
    }

    @Override
    public String getName() {
        return "Last Timing";
    }

    @Override
    public String getValue() {
        if (getPlayer() == null) return "";
        String type = lastTimingType;
        int tick = lastTimingTicks;
        // FMM shows one tick more than stored. lastTimingTicks 3 with FMM gives "FMM 4 Ticks".
        if (lastTimingType.equals(TimingTypes.FMM)) tick += 1;
        // Jam and Flying show only the type name. Every other type gets the tick count appended.
        if (!lastTimingType.equals(TimingTypes.JAM) && !lastTimingType.equals(TimingTypes.FLYING)) type += " " + tick + " Ticks";
        return type;
    }

    @Override
    public String getID() {
        return "labellasttiming";
    }
}
