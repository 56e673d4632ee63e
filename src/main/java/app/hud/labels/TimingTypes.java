/*
 * String constants for the timing types that LastTimingLabel compares against with equals.
 */
package app.hud.labels;

public class TimingTypes {
    public static String NONE = "";
    public static String HH = "HH";
    public static String PESSI = "Pessi";
    public static String JAM = "Jam";
    public static String FMM = "FMM";
    public static String FLYING = "Flying";
}
