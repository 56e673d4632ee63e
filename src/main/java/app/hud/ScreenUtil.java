package app.hud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.hud.labels.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.GameSettings;

/**
 * Movement state, settings and the label lists shared by the handlers, labels and commands.
 * PlayerTickHandler refreshes the movement fields once a tick.
 */
public class ScreenUtil {
    /**
     * Runs on every TEXT overlay pass when set. Nothing assigns one yet.
     */
    public interface RenderHook {
        void onRender();
    }

    public static boolean wasOnGround, wasForwardHeld, wasSprintingForward, wasStrafing, wasJumping;
    /**
     * jumping is true on the tick a jump leaves the ground; sprintJumping on a sprint jump, after
     * which the max speed values start again.
     */
    public static boolean jumping, sprintJumping;
    public static double prevX, prevY, prevZ;
    public static float yaw, prevYaw;

    /**
     * Written by setlb: the crossing must lie strictly inside minX..maxX and minZ..maxZ, the
     * widened landing box gives the offsets, and planeY is the top crossed downward.
     */
    public static double minX, maxX, minZ, maxZ;
    public static double minXBound, maxXBound, minZBound, maxZBound, planeY, landingMinY;
    /**
     * 0 measures both axes, 1 only x, 2 only z.
     */
    public static int axisMode = 0;
    public static double bestDistance = -1, offsetX, offsetZ;

    public static boolean labelsShown = true, perSecond, debugOffsets, forceStepping, antiCpEnabled;
    public static String primaryColor = "§6", secondaryColor = "§f";
    /**
     * AntiCP works only with x and z strictly between the corners and y above allowedY1.
     */
    public static double allowedX1 = -3E8, allowedX2 = 3E8, allowedZ1 = -3E8, allowedZ2 = 3E8, allowedY1 = -3E8;

    public static String discordAppId, discordDetails, discordLargeImageKey, discordLargeImageText, discordSmallImageKey, discordSmallImageText;

    public static String chatPrefix = "§6[HUD]§r ";
    /**
     * The game's pause flag, refreshed once a client tick.
     */
    public static boolean paused;
    /**
     * The macro that plays a row each START tick; MacroFile.run clears it after its last row.
     */
    public static MacroFile pendingTask;
    public static RenderHook renderHook;

    public static ArrayList<HudElement> labels = new ArrayList<>();
    public static ArrayList<KeystrokeLabel> keystrokeLabels = new ArrayList<>();

    /**
     * True while the forward key is held.
     */
    public static boolean isForwardHeld() {
        return Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151470_d();
    }

    /**
     * True while the player sprints.
     */
    public static boolean isSprinting() {
        return Minecraft.func_71410_x().field_71439_g.func_70051_ag();
    }

    /**
     * True while the left or right key is held.
     */
    public static boolean isStrafing() {
        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        return settings.field_74370_x.func_151470_d() || settings.field_74366_z.func_151470_d();
    }

    public static int getScreenWidth() {
        return new ScaledResolution(Minecraft.func_71410_x()).func_78326_a();
    }

    public static int getScreenHeight() {
        return new ScaledResolution(Minecraft.func_71410_x()).func_78328_b();
    }

    public static boolean isInGame() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc.field_71441_e != null && mc.field_71439_g != null;
    }

    /**
     * South around yaw 0, West around 90, East around -90 and North around ±180.
     */
    public static String getDirectionName() {
        float yaw = InteractionHelper.wrapDegrees(Minecraft.func_71410_x().field_71439_g.field_70177_z);
        if (yaw >= -45 && yaw < 45) return "South";
        if (yaw >= 45 && yaw < 135) return "West";
        if (yaw >= -135 && yaw < -45) return "East";
        return "North";
    }

    public static String getAxisName() {
        String direction = getDirectionName();
        return direction.equals("East") || direction.equals("West") ? "x" : "z";
    }

    public static String formatNumber(double value) {
        return String.format(Locale.US, "%.5f", value);
    }

    /**
     * Reads the settings, then every label and key box, writing the defaults for missing keys.
     */
    public static void load() {
        labelsShown = ConfigManager.readBooleanOrDefault(ConfigKey.settings, "labels", true);
        perSecond = ConfigManager.readBooleanOrDefault(ConfigKey.settings, "persecond", false);
        debugOffsets = ConfigManager.readBooleanOrDefault(ConfigKey.settings, "debugoffsets", false);
        forceStepping = ConfigManager.readBooleanOrDefault(ConfigKey.settings, "forcestepping", false);
        primaryColor = ConfigManager.getString(ConfigKey.settings, "primarycolor", "§6");
        secondaryColor = ConfigManager.getString(ConfigKey.settings, "secondarycolor", "§f");
        KeystrokeLabel.size = ConfigManager.readIntOrDefault(ConfigKey.settings, "keysize", 25);
        antiCpEnabled = ConfigManager.readBooleanOrDefault(ConfigKey.antiCp, "anticp", false);
        allowedX1 = ConfigManager.readDoubleOrDefault(ConfigKey.antiCp, "x1", -3E8);
        allowedX2 = ConfigManager.readDoubleOrDefault(ConfigKey.antiCp, "x2", 3E8);
        allowedZ1 = ConfigManager.readDoubleOrDefault(ConfigKey.antiCp, "z1", -3E8);
        allowedZ2 = ConfigManager.readDoubleOrDefault(ConfigKey.antiCp, "z2", 3E8);
        allowedY1 = ConfigManager.readDoubleOrDefault(ConfigKey.antiCp, "y1", -3E8);
        discordAppId = ConfigManager.getString(ConfigKey.discord, "appid", "0");
        discordDetails = ConfigManager.getString(ConfigKey.discord, "details", "Parkour HUD {VERSION}");
        discordLargeImageKey = ConfigManager.getString(ConfigKey.discord, "largeimagekey", "logo");
        discordLargeImageText = ConfigManager.getString(ConfigKey.discord, "largeimagetext", "Version {VERSION}");
        discordSmallImageKey = ConfigManager.getString(ConfigKey.discord, "smallimagekey", "minecraft");
        discordSmallImageText = ConfigManager.getString(ConfigKey.discord, "smallimagetext", "Minecraft 1.8.9");

        GameSettings settings = Minecraft.func_71410_x().field_71474_y;
        keystrokeLabels.clear();
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74351_w));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74370_x));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74368_y));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74366_z));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74314_A));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74311_E));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_151444_V));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74312_F));
        keystrokeLabels.add(new KeystrokeLabel(settings.field_74313_G));
        for (KeystrokeLabel key : keystrokeLabels) {
            WidgetBox box = ConfigManager.readBoxOrDefault(ConfigKey.keystrokes, key.getID(), new WidgetBox());
            key.withPosition(box.x, box.y).withSize(box.sizeX, box.sizeY).withEnabled(box.enabled).withVisible(box.visible);
        }

        labels.clear();
        Collections.addAll(labels, new AirtimeLabel(), new BlipLabel(), new CoordXLabel(), new CoordYLabel(), new CoordZLabel(),
                new FacingLabel(), new FpsLabel(), new IpLabel(), KeystrokesLabel.INSTANCE, new Last45TimingLabel(),
                new LastLandingLabel(), new LastLandingXLabel(), new LastLandingYLabel(), new LastLandingZLabel(),
                new LastTimingLabel(), new LastTurningLabel(), new MaxSpeedLabel(), new OffsetXLabel(), new OffsetZLabel(),
                new PbLabel(), new PingLabel(), new PitchLabel(), new SpeedLabel(), new SpeedVectorLabel(), new SteppingLabel(),
                new TestLabel(), new TierLabel(), new TimerLabel(), new ToggleSprintLabel());
        Collections.sort(labels);
        for (HudElement label : labels) {
            ElementState state = ConfigManager.readIntSettings(ConfigKey.labels, label.getID());
            label.setPosition(state.x, state.y).setEnabled(state.enabled).setVisible(state.visible);
        }
    }

    public static void saveLabels() {
        for (HudElement label : labels) {
            ConfigManager.writeIntSettings(ConfigKey.labels, label.getID(), new ElementState(label.x, label.y, label.enabled, label.visible));
        }
        for (KeystrokeLabel key : keystrokeLabels) {
            ConfigManager.writeBox(ConfigKey.keystrokes, key.getID(), new WidgetBox(key.x, key.y, key.sizeX, key.sizeY, key.enabled, key.visible));
        }
    }

    /**
     * The macro the editor just saved plays from its first row.
     */
    public static void onMacroScreenClosed() {
        pendingTask = MacroScreen.instance.macroFile;
        if (pendingTask != null) pendingTask.playbackIndex = 0;
    }
}
