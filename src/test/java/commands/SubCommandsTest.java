/*
 * Runs /mpk subcommands through Game and checks three things for each: the chat reply, the static
 * fields in ScreenUtil and the label classes, and the values saved through ConfigManager. Each
 * test starts from Game.start(). The reply helper runs one command and requires exactly one chat
 * line. Tests that change saved settings put them back in finally blocks, so a failed assertion
 * does not leave odd values for later tests.
 */
package commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.hud.ConfigKey;
import app.hud.ConfigManager;
import app.hud.Game;
import app.hud.HudEditScreen;
import app.hud.MacroScreen;
import app.hud.ScreenUtil;
import app.hud.SettingsScreen;
import app.hud.labels.KeystrokeLabel;
import app.hud.labels.MaxSpeedLabel;
import net.minecraftforge.client.ClientCommandHandler;

class SubCommandsTest {
    @BeforeEach
    void start() throws Exception {
        Game.start();
    }

    /** The last chat line, after one command. */
    private static String reply(String command) {
        // Clearing chat first makes the size check count only this command's output, and a failure
        // prints the command with the whole chat.
        Game.chat().clear();
        Game.run(command);
        assertEquals(1, Game.chat().size(), command + " " + Game.chat());
        return Game.chat().get(0);
    }

    @Test
    void screenCommandsOpenTheirScreenOnTheNextTick() {
        Object[][] cases = {{"gui", SettingsScreen.INSTANCE}, {"keystrokes", HudEditScreen.INSTANCE}, {"macro", MacroScreen.instance}};
        for (Object[] c : cases) {
            Game.run("/mpk " + c[0]);
            // The screen opens on the following tick, not during the command, so one tick must run
            // before the check.
            Game.tick(1);
            assertSame(c[1], Game.mc.field_71462_r, (String) c[0]);
            // Closing the screen means each case starts with no screen open.
            Game.mc.func_147108_a(null);
        }
        ScreenUtil.pendingTask = null;
    }

    @Test
    void togglesFlipReplyAndSave() {
        String[] keys = {"labels", "persecond", "debugoffsets", "forcestepping"};
        // The suppliers read the static fields again on each call, so they see the value left by
        // the latest command.
        BooleanSupplier[] fields = {() -> ScreenUtil.labelsShown, () -> ScreenUtil.perSecond,
                () -> ScreenUtil.debugOffsets, () -> ScreenUtil.forceStepping};
        for (int i = 0; i < keys.length; i++) {
            boolean before = fields[i].getAsBoolean();
            // Each toggle runs twice, first to the opposite value and then back, so the test
            // leaves every setting as it found it.
            for (boolean now : new boolean[] {!before, before}) {
                String reply = reply("/mpk " + keys[i]);
                assertEquals(now, fields[i].getAsBoolean(), keys[i]);
                assertTrue(reply.endsWith(" now " + (now ? "enabled" : "disabled")), reply);
                assertEquals(now, ConfigManager.readBoolean(ConfigKey.settings, keys[i]), keys[i]);
            }
        }
    }

    @Test
    void colorSetsAndSavesAKnownCodeAndRefusesOthers() {
        try {
            reply("/mpk color primary a");
            reply("/mpk color secondary 3");
            assertEquals("§a", ScreenUtil.primaryColor);
            assertEquals("§3", ScreenUtil.secondaryColor);
            assertEquals("§a", ConfigManager.getString(ConfigKey.settings, "primarycolor"));
            // A refused code leaves the primary colour at the value set before.
            assertTrue(reply("/mpk color primary z").contains("Unknown colour code z"));
            assertEquals("§a", ScreenUtil.primaryColor);
        } finally {
            Game.run("/mpk color primary 6", "/mpk color secondary f");
        }
    }

    @Test
    void resetMaxSpeedClearPbAndAxis() {
        // The three fields sum to 1.2 before the reset and must sum to 0 after it.
        MaxSpeedLabel.speedX = MaxSpeedLabel.speedY = MaxSpeedLabel.speedZ = 0.4;
        reply("/mpk resetmaxspeed");
        assertEquals(0, MaxSpeedLabel.speedX + MaxSpeedLabel.speedY + MaxSpeedLabel.speedZ);

        ScreenUtil.bestDistance = 2.5;
        reply("/mpk clearpb");
        assertEquals(-1, ScreenUtil.bestDistance);

        Game.run("yaw 90"); // facing West: ~ follows the x axis
        // The axis modes expected are z 2, x 1 and both 0. At yaw 90, ~ resolves to 1, the same as
        // x.
        Object[][] cases = {{"z", 2}, {"~", 1}, {"both", 0}, {"x", 1}};
        for (Object[] c : cases) {
            reply("/mpk axis " + c[0]);
            assertEquals(c[1], ScreenUtil.axisMode, (String) c[0]);
        }
        ScreenUtil.axisMode = 0;
    }

    @Test
    void cpzoneTakesCornersInEitherOrderAndRefusesBadNumbers() {
        try {
            // The arguments are read as x y z x z. Here the corners are (10, 5) and (-10, -5), and
            // they are sorted so that each 1-bound is the smaller: X1 -10, X2 10, Z1 -5, Z2 5.
            assertEquals("[HUD] AntiCP zone set", reply("/mpk cpzone 10 60 5 -10 -5"));
            double[] zone = {ScreenUtil.allowedX1, ScreenUtil.allowedX2, ScreenUtil.allowedY1, ScreenUtil.allowedZ1, ScreenUtil.allowedZ2};
            assertEquals(Arrays.toString(new double[] {-10, 10, 60, -5, 5}), Arrays.toString(zone));
            assertEquals(10, ConfigManager.readDouble(ConfigKey.antiCp, "x2"));
            // A word where a number belongs and a missing fifth number both get the usage reply
            // and leave the zone unchanged.
            assertTrue(reply("/mpk cpzone 1 2 3 4 five").contains("Usage"));
            assertTrue(reply("/mpk cpzone 1 2 3 4").contains("Usage"));
            assertEquals(-10, ScreenUtil.allowedX1);
        } finally {
            Game.run("/mpk cpzone -3E8 -3E8 -3E8 3E8 3E8");
        }
    }

    @Test
    void keysizeSetsAndSavesAWholeNumberOfAtLeastOneLine() {
        try {
            reply("/mpk keysize 31");
            assertEquals(31, KeystrokeLabel.size);
            assertEquals(31, ConfigManager.readInt(ConfigKey.settings, "keysize"));
            assertTrue(reply("/mpk keysize big").contains("Usage"));
            // 8 is refused with a lower limit of 9, and size stays 31.
            assertTrue(reply("/mpk keysize 8").contains("at least 9"));
            assertEquals(31, KeystrokeLabel.size);
        } finally {
            Game.run("/mpk keysize 25");
        }
    }

    @Test
    void unknownSubcommandAndTabCompletion() {
        assertEquals("[HUD] Invalid command. Try /mpk help", reply("/mpk nope"));
        ClientCommandHandler host = ClientCommandHandler.instance;
        // Completion goes through the client command handler with the player as sender. Only setlb
        // matches the prefix se, and the second argument of color also completes.
        List<String> names = host.getTabCompletions(Game.mc.field_71439_g, "/mpk se");
        assertEquals(Arrays.asList("setlb"), names);
        assertEquals(Arrays.asList("primary"), host.getTabCompletions(Game.mc.field_71439_g, "/mpk color p"));
    }
}
