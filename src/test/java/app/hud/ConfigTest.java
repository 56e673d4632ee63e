/*
 * Checks three things in ConfigManager and ScreenUtil. HUD settings and element layout written to
 * the config must come back through ScreenUtil.load. Plain reads must leave a missing key absent,
 * while the OrDefault reads store the default. Short, byte and float reads must be narrowed from
 * the stored value, and short stored arrays must be padded with defaults. Because Game.start
 * builds the game only once per JVM, these statics are shared with every other test class, so each
 * test that changes one puts it back in a finally block.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.hud.labels.AirtimeLabel;
import app.hud.labels.KeystrokeLabel;

class ConfigTest {
    @BeforeEach
    void start() throws Exception {
        Game.start();
    }

    @Test
    void settingsAndLayoutSurviveALoad() {
        // The settings are set through the same chat commands a player would type. The five cpzone
        // numbers land in the allowed bounds that are checked after the load.
        Game.run("/mpk persecond", "/mpk color secondary a", "/mpk keysize 31", "/mpk cpzone 1 2 3 4 5");
        try {
            // Game.label also shows and enables the label, which is why the reloaded airtime
            // element is expected to be both enabled and visible.
            Game.label(AirtimeLabel.class).setPosition(33, 44);
            // The first keystroke key is left visible but disabled, so the load must restore the
            // two flags separately rather than together.
            ScreenUtil.keystrokeLabels.get(0).withPosition(5, 6).withSize(20, 21).withVisible(true).withEnabled(false);
            Game.run("/mpk gui");
            Game.tick(1);
            // Closing the edit screen is what writes the layout. Without the open, tick and close,
            // the load below would see only older values.
            Game.run("close");
            // The in-memory values are overwritten here, so the assertions can only pass if load
            // reads them back from the file.
            ScreenUtil.perSecond = false;
            ScreenUtil.secondaryColor = "§f";
            KeystrokeLabel.size = 25;
            ScreenUtil.allowedX1 = ScreenUtil.allowedZ2 = 0;

            ScreenUtil.load();
            assertTrue(ScreenUtil.perSecond);
            assertEquals("§a", ScreenUtil.secondaryColor);
            assertEquals(31, KeystrokeLabel.size);
            // The cpzone arguments 1 2 3 4 5 come back as X1=1, Y1=2, Z1=3, X2=4, Z2=5, so the
            // command takes x1 y1 z1 x2 z2 in that order.
            assertEquals(Arrays.asList(1.0, 4.0, 2.0, 3.0, 5.0), Arrays.asList(ScreenUtil.allowedX1, ScreenUtil.allowedX2,
                    ScreenUtil.allowedY1, ScreenUtil.allowedZ1, ScreenUtil.allowedZ2));
            HudElement airtime = ScreenUtil.labels.stream().filter(l -> l instanceof AirtimeLabel).findFirst().get();
            assertEquals(Arrays.asList(33, 44, true, true), Arrays.asList(airtime.x, airtime.y, airtime.enabled, airtime.visible));
            KeystrokeLabel w = ScreenUtil.keystrokeLabels.get(0);
            assertEquals(Arrays.asList(5, 6, 20, 21, false, true), Arrays.asList(w.x, w.y, w.sizeX, w.sizeY, w.enabled, w.visible));
        } finally {
            // The first command toggles persecond back off. The cpzone values are the same ±3E8
            // box that HandlersTest resets to.
            Game.run("/mpk persecond", "/mpk color secondary f", "/mpk keysize 25", "/mpk cpzone -3E8 -3E8 -3E8 3E8 3E8");
        }
    }

    /** ConfigManager on a scratch file. */
    private static void scratch(Runnable test) {
        File file = new File("config/scratch-test.cfg");
        // The file is deleted first, so each scratch test starts with no keys at all.
        file.delete();
        // Only the name is passed to ConfigManager. The File object is kept here just for the
        // deletes.
        ConfigManager.setFile(file.getName());
        try {
            test.run();
        } finally {
            // ConfigManager is pointed back at the main file even if the test fails.
            ConfigManager.setFile("mpkmod.cfg");
            file.delete();
        }
    }

    @Test
    void orDefaultWritesAMissingKeyAndPlainReadsDoNot() {
        scratch(() -> {
            // The key is missing, so 7 is returned and written. The next call then returns the
            // stored 7 and ignores its default of 9.
            assertEquals(7, ConfigManager.readIntOrDefault("c", "int", 7));
            assertEquals(7, ConfigManager.readIntOrDefault("c", "int", 9));
            assertEquals(2.5, ConfigManager.readDoubleOrDefault("c", "double", 2.5));
            // The plain read sees the value that the OrDefault call wrote.
            assertEquals(2.5, ConfigManager.readDouble("c", "double"));
            assertTrue(ConfigManager.readBooleanOrDefault("c", "bool", true));
            assertTrue(ConfigManager.readBoolean("c", "bool"));
            assertEquals("§6", ConfigManager.getString("c", "string", "§6"));
            assertEquals("§6", ConfigManager.getString("c", "string"));

            // Plain reads of a missing key give 0, 0.0, an empty string and false, and they do not
            // create the key, as hasKey confirms.
            assertEquals(0, ConfigManager.readInt("c", "none"));
            assertEquals(0.0, ConfigManager.readDouble("c", "none"));
            assertEquals("", ConfigManager.getString("c", "none"));
            assertFalse(ConfigManager.readBoolean("c", "none"));
            assertFalse(ConfigManager.hasKey("c", "none"));
        });
    }

    @Test
    void shortsBytesAndFloatsAreNarrowedFromTheStoredValue() {
        scratch(() -> {
            ConfigManager.writeInt("c", "short", 70000);
            ConfigManager.writeInt("c", "byte", 200);
            ConfigManager.writeFloat("c", "float", 0.1f);
            // 70000 does not fit in a short, so it wraps: 70000 - 65536 = 4464.
            assertEquals(4464, ConfigManager.readShort("c", "short"));
            // The key exists, so the narrowed stored value wins over the default of 1.
            assertEquals(4464, ConfigManager.readShortOrDefault("c", "short", (short) 1));
            // 200 read as a byte wraps to 200 - 256 = -56.
            assertEquals(-56, ConfigManager.readByte("c", "byte"));
            assertEquals(0.1f, ConfigManager.readFloat("c", "float"));
            assertEquals((double) 0.1f, ConfigManager.readDouble("c", "float")); // stored as a double
        });
    }

    @Test
    void storedArraysMissingTrailingValuesTakeDefaults() {
        // The default WidgetBox size is taken from KeystrokeLabel.size, so it is pinned at 31 here
        // and restored afterwards.
        int size = KeystrokeLabel.size;
        KeystrokeLabel.size = 31;
        try {
            // A one-value array keeps x = 5 and fills the rest with 0, 0, 1.
            assertEquals("[5, 0, 0, 1]", Arrays.toString(ElementState.fromArray(new int[] {5}).toArray()));
            assertEquals("[5, 7, 1, 1]", Arrays.toString(ElementState.fromArray(new int[] {5, 7, 1}).toArray()));
            // A stored 2 in the third slot comes back as 0, not 1.
            assertEquals("[5, 7, 0, 0]", Arrays.toString(ElementState.fromArray(new int[] {5, 7, 2, 0}).toArray()));
            // A two-value box takes the current key size (31) for both sizes, then 0 and 1 for the
            // flags.
            assertEquals("[5, 7, 31, 31, 0, 1]", Arrays.toString(WidgetBox.fromArray(new int[] {5, 7}).toArray()));
            // Values past the sixth are dropped.
            assertEquals("[1, 2, 3, 4, 1, 0]", Arrays.toString(WidgetBox.fromArray(new int[] {1, 2, 3, 4, 1, 0, 9}).toArray()));
        } finally {
            KeystrokeLabel.size = size;
        }
    }
}
