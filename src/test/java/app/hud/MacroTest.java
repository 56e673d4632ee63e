/*
 * Drives the macro editor by clicking fixed pixel positions on a 427 by 240 screen. The tests
 * check the CSV the editor saves and that a saved macro plays one row per tick, only in
 * singleplayer. They also parse hand-written files and insert and remove rows on a MacroFile
 * directly. Before each test, no macro file is open and macrotest.csv is deleted, so every save
 * starts from nothing.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.settings.KeyBinding;

class MacroTest {
    /**
     * The file sits in the mod's directory and is shared by every test in this class.
     */
    private final File file = new File(ModDirectories.MOD_NAME, "macrotest.csv");

    @BeforeEach
    void start() throws Exception {
        Game.start();
        MacroScreen.instance.macroFile = null; // no file is open, as at the first start
        file.delete();
    }

    @Test
    void editedRowsAreSavedAndPlayedARowATick() throws Exception {
        // Screen at 427x240: name field at 356,19; buttons Load 36, Add 63, Duplicate 81, Delete 99
        // (x 354..404); row i at y 28 + 18i, its W box at x 54..70 and its yaw field at x 262..302.
        Game.run("/mpk macro");
        Game.tick(1);
        // The name field is filled in, and Load with a new name creates the file at once.
        Game.run("click 370 25", "type macrotest", "click 379 45");
        assertTrue(file.isFile());
        // Add is clicked twice, giving two empty rows.
        Game.run("click 379 72", "click 379 72");
        Game.tick(1);
        // This ticks W in the first row, then selects its yaw field. Three BACKs clear the field's
        // 0.0 before -15 is typed.
        Game.run("click 60 35", "click 280 35", "press BACK", "press BACK", "press BACK", "type -15");
        MacroScreen.instance.func_175273_b(Game.mc, 427, 240); // the window is resized
        assertSame(MacroScreen.instance.rows.get(0), MacroScreen.instance.list.selected);
        Game.run("click 379 90"); // duplicates row 1, the selected one, below it
        Game.tick(1);
        Game.run("click 40 71", "click 379 108"); // deletes row 3, the empty one
        Game.run("close");
        // The file holds the header and then two identical rows, each with W set and yaw -15.0.
        assertEquals(Arrays.asList("W,A,S,D,SPRINT,SNEAK,JUMP,LMB,RMB,ANGLE_X,ANGLE_Y", "1,,,,,,,,,-15.0,0.0", "1,,,,,,,,,-15.0,0.0"),
                Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));

        KeyBinding forward = Game.mc.field_71474_y.field_74351_w;
        // A tick while connected to a server leaves forward up.
        Game.run("server example.org 20");
        Game.tick(1); // only singleplayer plays it
        assertFalse(forward.func_151470_d());
        Game.run("singleplayer");
        // The rows' yaw changes add up: -15, then -15 - 15 = -30. On the third tick no row is
        // left, so the yaw stays and forward is released.
        float[] yaws = {-15, -30, -30};
        boolean[] held = {true, true, false};
        for (int i = 0; i < 3; i++) {
            Game.tick(1);
            assertEquals(yaws[i], Game.mc.field_71439_g.field_70177_z, "tick " + i);
            assertEquals(held[i], forward.func_151470_d(), "tick " + i);
            // While the macro runs, it is ScreenUtil's pending task.
            assertSame(MacroScreen.instance.macroFile, ScreenUtil.pendingTask);
        }
        Game.tick(1);
        // It is cleared on the tick after the release.
        assertNull(ScreenUtil.pendingTask);
    }

    @Test
    void loadingAnotherFileSavesTheEditsOfTheOpenOne() throws Exception {
        File other = new File(ModDirectories.MOD_NAME, "macrotest2.csv");
        Game.run("/mpk macro");
        Game.tick(1);
        Game.run("click 370 25", "type macrotest", "click 379 45", "click 379 72");
        Game.tick(1);
        // Typing 2 turns the name into macrotest2. Loading it must first save the W tick made in
        // macrotest.
        Game.run("click 60 35", "click 370 25", "type 2", "click 379 45", "close");
        assertEquals(Arrays.asList("W,A,S,D,SPRINT,SNEAK,JUMP,LMB,RMB,ANGLE_X,ANGLE_Y", "1,,,,,,,,,0.0,0.0"),
                Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
        // Deleting the second file only succeeds if loading it created it.
        assertTrue(other.delete());
    }

    @Test
    void fileRowsTakeCommasOrTabsAndOnlyOneSetsAFlag() throws Exception {
        // The first line is taken as the header. Tab and comma rows are parsed. Only a bare 1 sets
        // a flag, so "true" and " 1" leave W and A clear, and the last row, which has 12 cells, is
        // dropped.
        Files.write(file.toPath(), Arrays.asList("1,1,1,1,1,1,1,1,1,9,9", "1\t\t1", "true, 1,,1,,,,,1,2.5,-1", "1,,,,,,,,,,,1"),
                StandardCharsets.UTF_8);
        MacroFile macro = new MacroFile("macrotest");
        assertEquals(2, macro.entries.size()); // the header line and the 12-cell row are left out
        MacroAction tabs = macro.entries.get(0);
        assertTrue(tabs.moveForward && tabs.moveBack && !tabs.moveLeft && !tabs.rightClick);
        MacroAction commas = macro.entries.get(1);
        assertFalse(commas.moveForward || commas.moveLeft);
        assertTrue(commas.moveRight && commas.rightClick);
        // The last two cells are read as the yaw and pitch changes.
        assertEquals(Arrays.asList(2.5, -1.0), Arrays.asList(commas.deltaYaw, commas.deltaPitch));
    }

    @Test
    void rowsAreInsertedAfterTheIndex() {
        MacroFile macro = new MacroFile("macrotest");
        MacroAction a = new MacroAction(), b = new MacroAction(), c = new MacroAction(), d = new MacroAction();
        // Each insert goes after the given index, and -1 means the front. The list grows as [a],
        // [a,b], [c,a,b], then [c,d,a,b].
        macro.insertRow(a, -1); // front, even of an empty list
        macro.insertRow(b, 0);
        macro.insertRow(c, -1);
        macro.insertRow(d, 0);
        // With four rows, index 4 is past the end, so nothing is added.
        macro.insertRow(new MacroAction(), 4); // past the end: ignored
        // Removing index -1 changes nothing.
        macro.remove(-1);
        assertEquals(Arrays.asList(c, d, a, b), macro.entries);
    }
}
