/*
 * Drives the mod's game handlers through the host's console and its event bus. The tests cover
 * toggle sprint holding the key, the AntiCP zone and its rule of staying still before the cp item
 * works, signs that run commands under a tick cooldown, a timer key binding used with no screen
 * open, which chat lines are sent on, the update line on the title screen, and DiscordRpc
 * start-up. Each test calls Game.start itself. Tests that turn AntiCP on reset it, its delay and
 * its zone through antiCpOff in a finally block.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;
import org.junit.jupiter.api.Test;

import app.hud.labels.TimerLabel;
import app.hud.labels.ToggleSprintLabel;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** The handlers the mod joins to the game (x 160-199), driven through the host. */
class HandlersTest {
    /**
     * This is the chat line expected when the cp item is used before the wait is over.
     */
    private static final String CP_WARNING = "You have AntiCP enabled. Wait 1s without moving to be able to use the cp item";

    /** A right click into the air, as the host's "use" posts it; true when cancelled. */
    private static boolean useCancelled() {
        // post returns true when a handler cancelled the event. The AntiCP tests read that return
        // value as the verdict.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(PlayerInteractEvent.Action.RIGHT_CLICK_AIR, null));
    }

    /** A right click of the newer kind, whose class declares no action field. */
    static class RightClickItem extends PlayerInteractEvent {
        RightClickItem() {
            // Both constructor arguments are null. Only the event's class differs from the one
            // useCancelled posts.
            super(null, null);
        }
    }

    /**
     * Turns AntiCP off, clears its delay counter and widens the zone to the ±3E8 box, so later
     * tests start from the same state.
     */
    private static void antiCpOff() {
        ScreenUtil.antiCpEnabled = false;
        AntiCpHandler.cpDelay = 0;
        ScreenUtil.allowedX1 = ScreenUtil.allowedZ1 = ScreenUtil.allowedY1 = -3E8;
        ScreenUtil.allowedX2 = ScreenUtil.allowedZ2 = 3E8;
    }

    @Test
    void toggleSprintHoldsTheSprintKeyEachTick() throws Exception {
        Game.start();
        // This is the sprint key binding; func_151470_d reports whether it is held.
        KeyBinding sprint = Game.mc.field_71474_y.field_151444_V;
        ToggleSprintLabel.toggleSprintActive = false;
        try {
            Game.run("/mpk togglesprint");
            Game.tick(1);
            assertTrue(sprint.func_151470_d());
            Game.run("key sprint up");
            Game.tick(1);
            // Even after the key is released, the next tick holds it down again while toggle
            // sprint is on.
            assertTrue(sprint.func_151470_d());
            Game.run("/mpk togglesprint");
            // Turning toggle sprint off releases the key at once, without waiting for a tick.
            assertFalse(sprint.func_151470_d());
            Game.tick(1);
            assertFalse(sprint.func_151470_d());
        } finally {
            ToggleSprintLabel.toggleSprintActive = false;
            Game.run("key sprint up");
        }
    }

    @Test
    void antiCpCancelsRedDyeUntilStillForASecond() throws Exception {
        Game.start();
        antiCpOff();
        try {
            // The zone spans x 160..170, y from 0 and z -10..10, in the x1 y1 z1 x2 z2 order. The
            // player first holds dye 2, which the handler lets through.
            Game.run("/mpk cpzone 160 0 -10 170 10", "/mpk anticp", "hold dye 2");
            assertEquals(Arrays.asList("[HUD] AntiCP zone set", "[HUD] AntiCP is now enabled"), Game.chat());
            // Moving into the zone starts the wait for the player to stay still.
            Game.move(165.5, 64, 0.5, true);
            assertFalse(useCancelled()); // not red dye
            Game.run("hold dye 1");
            Game.chat().clear();
            // A use right after the move is cancelled and posts the warning.
            Game.run("use");
            assertEquals(Collections.singletonList(CP_WARNING), Game.chat());
            // With the moving tick and these 19 still ticks, the item is still blocked. The one
            // more tick below is enough to let it through.
            Game.tick(19);
            assertTrue(useCancelled());
            // The newer kind of event, which has no action field, is cancelled during the wait as
            // well.
            assertTrue(MinecraftForge.EVENT_BUS.post(new RightClickItem()));
            Game.tick(1);
            Game.chat().clear();
            Game.run("use");
            assertFalse(useCancelled());
            // Once the wait is over, no warning is sent.
            assertTrue(Game.chat().isEmpty());
        } finally {
            antiCpOff();
        }
    }

    @Test
    void antiCpZoneBoundsAreStrict() throws Exception {
        Game.start();
        antiCpOff();
        try {
            // The x corners are given high first. The inside point is still caught, which shows
            // the bounds are taken in either order.
            Game.run("/mpk cpzone 170 64 -10 160 10", "/mpk anticp", "hold dye 1");
            // Each point sits exactly on one face of the zone: x 160 or 170, z -10 or 10, or the
            // floor at y 64. Strict comparisons leave all of them outside.
            double[][] bounds = {{160, 64.5, 0.5}, {170, 64.5, 0.5}, {165, 64.5, -10}, {165, 64.5, 10}, {165, 64, 0.5}};
            for (double[] p : bounds) {
                Game.move(p[0], p[1], p[2], false);
                assertFalse(useCancelled(), Arrays.toString(p));
            }
            Game.move(165.5, 64.5, 0.5, false);
            assertTrue(useCancelled());
        } finally {
            antiCpOff();
        }
    }

    @Test
    void signRunsSetlbWithACooldown() throws Exception {
        Game.start();
        antiCpOff();
        // The cooldown is cleared, since an earlier test may have left it running.
        SignCommandHandler.signCooldown = 0;
        // Stone is placed under the player and a sign next to them. The Executing line shows the
        // sign's lines joined by a space into the command.
        Game.run("block 180 63 0 stone", "sign 180 64 5 /mpk|setlb", "look 180 64 5 up");
        Game.move(180.5, 64, 0.5, true);
        Game.run("use");
        assertEquals(Arrays.asList("Executing \"/mpk setlb\"", "Successfully set landing block."), Game.chat());
        // setlb used the block at x 180, and its bound is 0.3 outside that block: 180 - 0.3 =
        // 179.7.
        assertEquals(179.7, ScreenUtil.minXBound, 1e-9);
        Game.chat().clear();
        Game.run("use");
        Game.tick(4);
        // The repeat on the same tick and this one four ticks later are both silent, so the
        // cooldown has not run out yet.
        Game.run("use");
        assertEquals(Collections.emptyList(), Game.chat());
        Game.tick(1);
        Game.run("use");
        // Five ticks after the first use, a use runs again and gives the same two lines.
        assertEquals(2, Game.chat().size());
    }

    @Test
    void timerToggleKeyWorksWithoutAScreen() throws Exception {
        Game.start();
        TimerLabel.active = false;
        try {
            // The timer toggle is bound to key code 49 and that key is pressed with no screen
            // open.
            Game.run("bind mpkmodkey.timer.toggle.desc 49", "press 49");
            assertEquals(Collections.singletonList("Successfully toggled timer"), Game.chat());
            assertTrue(TimerLabel.active);
        } finally {
            // Binding to 0 clears the key for later tests.
            Game.run("bind mpkmodkey.timer.toggle.desc 0");
            TimerLabel.active = false;
        }
    }

    @Test
    void unhandledMpkChatIsNotSent() throws Exception {
        Game.start();
        // The line starting with /mpkx is swallowed. The other slash line goes out and comes back
        // as the player's chat.
        Game.run("/mpkx hello", "/hello there");
        assertEquals(Collections.singletonList("<Player> /hello there"), Game.chat());
    }

    @Test
    void titleScreenShowsTheUpdate() throws Exception {
        Game.start();
        try {
            Game.run("menu");
            Game.tick(1);
            boolean shown = false;
            for (FontRenderer.DrawnString s : Game.mc.screenStrings) {
                // Formatting codes are stripped first. The version compared against is the one
                // Game.start passed to setUpdate.
                shown |= s.text.replaceAll("§.", "").equals("New MPKMod version available: 9.9.9");
            }
            assertTrue(shown, String.valueOf(Game.mc.screenStrings));
        } finally {
            Game.mc.func_147108_a(null);
        }
    }

    /**
     * Polls every 50 ms until the condition holds or the time runs out.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(50);
        // The condition is checked one last time, so a result that arrives right at the deadline
        // still counts.
        return done.getAsBoolean();
    }

    @Test
    void discordLoadsAndReportsReady() throws Exception {
        Game.start();
        // rpc is not set at once, so it is polled for up to five seconds.
        assertTrue(waitFor(() -> DiscordRpc.rpc != null, 5000));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Logger old = BlockUtil.logger;
        // BlockUtil.logger is swapped for an INFO SimpleLogger that writes into the byte stream,
        // so the ready message can be read back. The old logger is restored in finally.
        BlockUtil.logger = new SimpleLogger("hudmod", Level.INFO, false, false, false, false, null, null,
                new PropertiesUtil(new Properties()), new PrintStream(out, true));
        try {
            DiscordRpc.updatePresence();
            assertTrue(waitFor(() -> out.toString().contains("Discord RPC ready!"), 3000), out.toString());
        } finally {
            BlockUtil.logger = old;
        }
    }
}
