/*
 * Checks the movement labels by replaying positions tick by tick. Each move queues a position and
 * runs one tick with a chosen ground flag, and key and sprint commands set the input used on the
 * following ticks. Labels are fetched through Game.label, so they are shown and their text appears
 * among the last frame's HUD strings, which hudHas searches after stripping codes. Tests that use
 * a landing block, the timer or offset messages place real blocks in the world and turn the
 * messages off again afterwards.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import app.hud.labels.AirtimeLabel;
import app.hud.labels.BlipLabel;
import app.hud.labels.LastTimingLabel;
import app.hud.labels.MaxSpeedLabel;
import app.hud.labels.OffsetXLabel;
import app.hud.labels.PbLabel;
import app.hud.labels.SteppingLabel;
import app.hud.labels.SteppingMode;
import app.hud.labels.TierLabel;
import app.hud.labels.TimerLabel;

/** The movement labels (x 100-159), driven through the host: keys, moves and ticks. */
class MovementTest {
    /**
     * Moves for one tick with the player in the air.
     */
    private static void air(double x, double y, double z) {
        Game.move(x, y, z, false);
    }

    /**
     * Moves for one tick with the player on the ground.
     */
    private static void ground(double x, double y, double z) {
        Game.move(x, y, z, true);
    }

    private static void hudHas(String text) {
        // On failure, the message lists every HUD string so the mismatch can be seen.
        assertTrue(Game.hud().contains(text), text + " not in " + Game.hud());
    }

    @Test
    void sprintJumpShowsTimingAirtimeAndTier() throws Exception {
        Game.start();
        Game.label(LastTimingLabel.class);
        Game.label(AirtimeLabel.class);
        Game.label(TierLabel.class);
        ground(100.5, 64, 0.5);
        Game.run("key forward down");
        // Forward is held for two ground ticks before the jump. That gap is the 2 in HH 2 Ticks.
        ground(100.5, 64, 0.8);
        ground(100.5, 64, 1.1);
        Game.run("key jump down", "sprinting on");
        // Jump and sprint begin on the same tick. The four air ticks from here give Airtime 4.
        air(100.5, 64.42, 1.5);
        Game.run("key jump up");
        air(100.5, 64.75, 1.9);
        air(100.5, 65.0, 2.3);
        air(100.5, 65.1, 2.7);
        hudHas("Last Timing: HH 2 Ticks");
        hudHas("Airtime: 4");
        hudHas("Tier: 8");
    }

    @Test
    void landingOnTheSetBlockReportsPbAndOffsets() throws Exception {
        Game.start();
        Game.label(PbLabel.class);
        Game.label(OffsetXLabel.class);
        ScreenUtil.debugOffsets = false;
        try {
            // The stone's top is at y 64. Turning debug offsets on adds the X and Z lines to the
            // chat.
            Game.run("block 110 63 0 stone", "/mpk setlb 110 63 0", "/mpk debugoffsets");
            assertEquals(Arrays.asList("[HUD] Successfully set landing block.", "[HUD] Offset messages are now enabled"), Game.chat());
            Game.chat().clear();
            air(110.5, 64.5, 0.5);
            air(110.6, 63.95, 0.6); // crosses the top (64) downward; the last-tick position counts
            // The landing box runs from 109.7 to 111.3 in x and from -0.3 to 1.3 in z. At 110.5
            // and 0.5 both offsets are 0.8, and the pb is sqrt(0.8² + 0.8²) = 1.13137.
            assertEquals(Arrays.asList("New pb! 1.13137", "X offset: 0.80000", "Z offset: 0.80000"), Game.chat());
            hudHas("PB: 1.13137");
            hudHas("X Offset: 0.80000");
        } finally {
            ScreenUtil.debugOffsets = false;
        }
    }

    @Test
    void timerRunsFromTheFirstForwardPressToThePlate() throws Exception {
        Game.start();
        Game.label(TimerLabel.class);
        TimerLabel.active = false;
        try {
            Game.run("block 120 64 3 plate");
            ground(120.5, 64, 0.5);
            Game.run("/mpk timer toggle");
            assertEquals(Arrays.asList("[HUD] Successfully toggled timer"), Game.chat());
            // With the timer on, two idle ticks show zero and Ready.
            Game.tick(2);
            hudHas("Timer: 0 Ticks (0.00s) - Ready");
            // Pressing forward starts the count. Three ground ticks at 0.05 s each read 3 Ticks,
            // 0.15s.
            Game.run("key forward down");
            ground(120.5, 64, 1.1);
            ground(120.5, 64, 1.7);
            ground(120.5, 64, 2.3);
            hudHas("Timer: 3 Ticks (0.15s)");
            ground(120.5, 64, 2.9); // the player's box reaches the plate at z 3.0625
            // The extra ticks leave the count at 4, because the timer has stopped at the plate.
            Game.tick(3);
            hudHas("Timer: 4 Ticks (0.20s) - Stopped");
        } finally {
            TimerLabel.active = false;
        }
    }

    @Test
    void timingTypes() throws Exception {
        Game.start();
        LastTimingLabel label = Game.label(LastTimingLabel.class);
        ground(140.5, 64, 0.5);
        // Jam: forward and jump on the same tick
        Game.run("key forward down", "key jump down");
        air(140.5, 64.42, 0.8);
        assertEquals("Jam", label.getValue());
        Game.run("key forward up", "key jump up");
        ground(140.5, 64, 1.0);
        // Pessi: forward two ticks after the jump tick
        Game.run("key jump down");
        air(140.5, 64.42, 1.0);
        Game.run("key jump up");
        air(140.5, 64.75, 1.0);
        // Forward is pressed two air ticks after the jump tick, which gives Pessi -2.
        Game.run("key forward down");
        air(140.5, 65.0, 1.3);
        assertEquals("Pessi -2 Ticks", label.getValue());
        ground(140.5, 64, 1.6);
        // HH without sprint, then FMM when sprint starts in the air
        ground(140.5, 64, 1.9);
        Game.run("key jump down");
        air(140.5, 64.42, 2.2);
        assertEquals("HH 2 Ticks", label.getValue());
        Game.run("sprinting on");
        air(140.5, 64.75, 2.5);
        assertEquals("FMM 3 Ticks", label.getValue());
        // Flying zeroes the count and the airtime
        Game.run("flying on");
        air(140.5, 65.0, 2.8);
        assertEquals("Flying", label.getValue());
        assertEquals(0, LastTimingLabel.lastTimingCount);
        assertEquals(0, AirtimeLabel.airtimeTicks);
    }

    @Test
    void steppingModes() throws Exception {
        Game.start();
        ground(145.5, 64, 0.5);
        // A 0.5 rise while on the ground counts as stepping.
        ground(145.5, 64.5, 0.7);
        assertEquals(SteppingMode.STEPPING, SteppingLabel.mode);
        air(145.5, 64.6, 0.9);
        // A ground tick that is 0.5 above the last air tick counts as air stepping.
        ground(145.5, 65.1, 1.1);
        assertEquals(SteppingMode.AIR_STEPPING, SteppingLabel.mode);
        Game.run("key jump down");
        air(145.5, 65.6, 1.3); // jump tick, 0.5 up
        Game.run("key jump up");
        ground(145.5, 65.6, 1.5);
        assertEquals(SteppingMode.STAIR_BOOST, SteppingLabel.mode);
        air(145.5, 66.0, 1.7);
        air(145.5, 66.0, 1.9);
        // Two flat air ticks followed by a ground tick at the same height read as a jump cancel.
        ground(145.5, 66.0, 2.1);
        assertEquals(SteppingMode.JUMP_CANCEL, SteppingLabel.mode);
        air(145.5, 66.5, 2.3); // the same 0.5 rise, but without a jump: a blip
        ground(145.5, 66.5, 2.5);
        assertEquals(SteppingMode.BLIP, SteppingLabel.mode);
    }

    private static void blip(double x, double from, double y) {
        // One blip: jump 0.4 up from the start, rise to 0.2 above the landing height, drop to it,
        // then touch the ground there.
        Game.run("key jump down");
        air(x, from + 0.4, 0.5);
        Game.run("key jump up");
        air(x, y + 0.2, 0.5);
        air(x, y, 0.5);
        ground(x, y, 0.5);
    }

    @Test
    void blipsChainUntilAGroundTick() throws Exception {
        Game.start();
        BlipLabel label = Game.label(BlipLabel.class);
        ground(150.5, 64, 0.5);
        blip(150.5, 64, 64.5);
        blip(150.5, 64.5, 65);
        // Two blips in a row, ending at y 65, make a chain of two.
        assertEquals(2, BlipLabel.chainedCount);
        assertTrue(label.getText().replaceAll("§.", "").endsWith("2 chained / Y: 65.00000"), label.getText());
        Game.tick(1); // a tick on the ground ends the chain; the next jump shows it
        Game.run("key jump down");
        air(150.5, 65.4, 0.5);
        // The new jump shows that the chain has been reset.
        assertEquals(0, BlipLabel.chainedCount);
    }

    @Test
    void maxSpeedKeepsTheLargestStepUntilASprintJump() throws Exception {
        Game.start();
        ground(155.5, 64, 0.5);
        // Resetting while the player stands still starts every axis from zero.
        Game.run("/mpk resetmaxspeed");
        ground(155.8, 64, 0.5);
        ground(156.0, 64, 0.5);
        // Steps of 0.3 then 0.2 keep the larger 0.3.
        assertEquals(0.3, MaxSpeedLabel.speedX, 1e-9);
        ground(155.9, 64, 0.5); // the sign flips: starts again
        assertEquals(-0.1, MaxSpeedLabel.speedX, 1e-9);
        ground(155.7, 64, 0.5);
        Game.tick(1);
        // The step of -0.2 takes over from -0.1 because it is larger, and the still tick's step of
        // zero does not replace it.
        assertEquals(-0.2, MaxSpeedLabel.speedX, 1e-9);
        Game.run("key jump down");
        air(155.7, 64.42, 0.6); // no sprint: no reset
        // The jump tick rose 0.42 and moved 0.1 in z. Without sprint, the values are kept.
        assertEquals(0.42, MaxSpeedLabel.speedY, 1e-9);
        assertEquals(0.1, MaxSpeedLabel.speedZ, 1e-9);
        Game.run("menu");
        Game.tick(1);
        Game.run("/mpk resetmaxspeed"); // paused: nothing
        assertEquals(-0.2, MaxSpeedLabel.speedX, 1e-9);
        Game.mc.func_147108_a(null);
        ground(155.7, 64, 0.6);
        Game.run("sprinting on");
        air(155.9, 64.42, 0.9);
        // A sprint jump sets all three axes back to zero, even though this tick moved the player.
        assertEquals(Arrays.asList(0.0, 0.0, 0.0), Arrays.asList(MaxSpeedLabel.speedX, MaxSpeedLabel.speedY, MaxSpeedLabel.speedZ));
    }

    /**
     * One tick above the top at 64, then one tick below it, counts as a landing.
     */
    private static void land(double x, double z) {
        air(x, 64.5, z);
        air(x, 63.9, z);
    }

    @Test
    void offsetSignsAxesAndPbOnlyRising() throws Exception {
        Game.start();
        ScreenUtil.debugOffsets = false;
        Game.run("block 130 63 0 stone", "/mpk setlb 130 63 0"); // offsets box x 129.7..131.3, z -0.3..1.3
        Game.chat().clear();
        // x is 0.2 past 131.3 and z is 0.1 past 1.3, so the result is -sqrt(0.04 + 0.01) =
        // -0.22361.
        land(131.5, 1.4); // outside both: -dist
        // z is inside, so the pb is x's -0.2.
        land(131.5, 0.5); // outside x only: the negative one
        land(131.5, 1.4); // lower than the PB: no message
        assertEquals(Arrays.asList("New pb! -0.22361", "New pb! -0.20000"), Game.chat());
        assertEquals(-0.2, ScreenUtil.bestDistance, 1e-9);
        // The Z offset comes from the last landing, at z 1.4.
        assertEquals(-0.1, ScreenUtil.offsetZ, 1e-9);
        land(132.5, 0.5); // more than a block beyond the box: not measured
        // Since 132.5 is not measured, the X offset still holds -0.2 from before.
        assertEquals(-0.2, ScreenUtil.offsetX, 1e-9);
        ScreenUtil.debugOffsets = true;
        try {
            // setlb x measures only x. Landing at 130.5 gives 0.8, which is a rise from -0.2.
            Game.run("/mpk setlb x 130 63 0");
            Game.chat().clear();
            land(130.5, 1.4);
            Game.run("/mpk setlb z 130 63 0");
            land(130.5, 1.4);
            // The fresh setlb z starts the best over, so -0.1 is reported as a new pb even though
            // it is below 0.8.
            assertEquals(Arrays.asList("New pb! 0.80000", "X offset: 0.80000", "[HUD] Successfully set landing block.",
                    "New pb! -0.10000", "Z offset: -0.10000"), Game.chat());
        } finally {
            ScreenUtil.debugOffsets = false;
        }
    }

    @Test
    void setlbTakesTheCollisionTopAndSkipsPassableBlocks() throws Exception {
        Game.start();
        Game.run("block 135 63 0 fence", "/mpk setlb 135 63 0");
        // The fence's collision top is 1.5 above its base.
        assertEquals(64.5, ScreenUtil.planeY, 1e-9);
        // The bound is 0.3 outside a collision box starting at 135.375.
        assertEquals(135.075, ScreenUtil.minXBound, 1e-9);
        Game.run("block 137 63 0 stone", "block 137 64 0 plate", "/mpk setlb 137 64 0");
        assertEquals(64.0, ScreenUtil.planeY, 1e-9);
        // The plate is passable, so the stone below is used: its top is 64 and its bound is 137 -
        // 0.3 = 136.7.
        assertEquals(136.7, ScreenUtil.minXBound, 1e-9);
        // There is no block at this spot, so setlb refuses it.
        Game.run("/mpk setlb 139 70 0");
        assertEquals(Arrays.asList("[HUD] Successfully set landing block.", "[HUD] Successfully set landing block.",
                "[HUD] Please stand on a tangible block"), Game.chat());
    }
}
