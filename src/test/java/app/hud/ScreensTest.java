/*
 * Drives the HUD edit screens with clicks, drags, releases and key presses at pixel positions. It
 * finds targets by reading the buttons and strings the last frame drew. The tests cover dragging
 * labels out of the side list and back, the right-click panel and its buttons, the keystrokes
 * group and its key boxes, resizing by edges, and what closing the screen saves. Positions taken
 * from the frame are only current after a tick, so each screen change that needs a lookup is
 * followed by one.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.hud.labels.AirtimeLabel;
import app.hud.labels.BlipLabel;
import app.hud.labels.EdgeDirection;
import app.hud.labels.KeystrokeLabel;
import app.hud.labels.KeystrokesLabel;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

class ScreensTest {
    @BeforeEach
    void start() throws Exception {
        Game.start();
    }

    /** Clicks the middle of the button with that text, as the last frame drew it. */
    static void clickButton(String text) {
        for (Gui.DrawnButton b : Game.mc.screenButtons) {
            if (b.text.equals(text)) {
                // Integer halves of the width and height give the button's middle pixel.
                Game.run("click " + (b.x + b.width / 2) + " " + (b.y + b.height / 2));
                return;
            }
        }
        throw new AssertionError("no button " + text + " in " + Game.mc.screenButtons);
    }

    /** The side list's row of that name, as the last frame drew it (names are drawn at x 312). */
    static FontRenderer.DrawnString listRow(String name) {
        for (FontRenderer.DrawnString s : Game.mc.screenStrings) {
            // The x check tells list rows apart from the same name drawn on the HUD.
            if (s.plain().equals(name) && s.x == 312) return s;
        }
        return null;
    }

    /** Opens the label screen with its side list ("<"). */
    static void openLabelScreenWithList() {
        // With the panel flag cleared, the arrow button reads < when the screen opens.
        SettingsScreen.INSTANCE.panelOpen = false;
        Game.run("/mpk gui");
        Game.tick(1);
        clickButton("<");
        Game.tick(1);
    }

    @Test
    void aLabelDraggedOutOfTheListShowsAndIsEnabledMovedAndSaved() {
        // The label starts hidden and disabled, so it is only in the side list.
        HudElement airtime = Game.label(AirtimeLabel.class).setVisible(false).setEnabled(false);
        openLabelScreenWithList();
        FontRenderer.DrawnString row = listRow("Airtime");
        Game.run("click " + (int) row.x + " " + (int) row.y, "drag 120 150");
        Game.tick(1);
        // During the drag the name is drawn a second time away from x 312, and that copy gives the
        // drop position.
        FontRenderer.DrawnString dragged = Game.mc.screenStrings.stream().filter(s -> s.plain().equals("Airtime") && s.x != 312).findFirst().get();
        Game.run("release 120 150");
        assertTrue(airtime.visible);
        assertEquals(Arrays.asList(dragged.x, dragged.y), Arrays.asList((float) airtime.x, (float) airtime.y)); // where it was drawn

        // A right click just inside the label opens its panel next to it.
        Game.run("click " + (airtime.x + 6) + " " + (airtime.y + 2) + " right"); // the panel opens there
        Game.tick(1);
        clickButton("Enabled");
        assertTrue(airtime.enabled);

        int x = airtime.x + 1, y = airtime.y + 1;
        // A click and release with no drag, followed by the arrow keys, leaves the label where it
        // was.
        Game.run("click " + x + " " + y, "release " + x + " " + y, "press RIGHT", "press DOWN");
        assertEquals(Arrays.asList(x, y), Arrays.asList(airtime.x, airtime.y));

        Game.run("close");
        ElementState saved = ConfigManager.readIntSettings(ConfigKey.labels, airtime.getID());
        // The saved state is x, y and the two set flags.
        assertEquals(Arrays.toString(new int[] {x, y, 1, 1}), Arrays.toString(saved.toArray()));
        Game.tick(1);
        assertTrue(Game.hud().stream().anyMatch(s -> s.startsWith("Airtime: ")), Game.hud().toString());
    }

    @Test
    void droppingOnTheListOrDeleteHidesALabel() {
        HudElement airtime = Game.label(AirtimeLabel.class).setPosition(60, 140);
        HudElement blip = Game.label(BlipLabel.class).setPosition(60, 170);
        openLabelScreenWithList();
        // Releasing over the side list hides the label.
        Game.run("click 62 142", "drag 350 100", "release 350 100");
        assertFalse(airtime.visible);
        Game.tick(1);
        assertTrue(listRow("Airtime") != null, "the list shows it again");

        // A click selects Blip, and DELETE then hides it.
        Game.run("click 62 172", "release 62 172", "press DELETE");
        assertFalse(blip.visible);
    }

    @Test
    void aReopenedScreenShowsItsOpenListBehindAClosingArrow() {
        openLabelScreenWithList();
        // The list stayed open from the first visit, so the reopened screen offers > to close it.
        Game.run("close", "/mpk gui");
        Game.tick(1);
        clickButton(">");
        Game.tick(1);
        assertFalse(SettingsScreen.INSTANCE.panelOpen);
        Game.run("close");
    }

    @Test
    void theKeystrokesPlaceholderIsDraggedUpToTheRightEdge() {
        KeystrokesLabel group = Game.label(KeystrokesLabel.class);
        group.setPosition(100, 60);
        for (KeystrokeLabel key : ScreenUtil.keystrokeLabels) key.withVisible(false);
        Game.run("/mpk gui");
        Game.tick(1);
        // The drag runs far past the screen. The group stops where its name's right end meets the
        // screen width.
        Game.run("click 102 62", "drag 1000 62", "release 1000 62", "close");
        assertEquals(ScreenUtil.getScreenWidth(), group.x + Game.mc.field_71466_p.func_78256_a(group.getName()));
    }

    @Test
    void aLeftClickWhileTheKeystrokesPanelIsOpenMissesTheLabelPanel() {
        HudElement blip = Game.label(BlipLabel.class).setPosition(60, 100);
        KeystrokesLabel group = Game.label(KeystrokesLabel.class);
        group.setPosition(200, 50);
        for (KeystrokeLabel key : ScreenUtil.keystrokeLabels) key.withVisible(false);
        Game.run("/mpk gui");
        Game.tick(1);
        Game.run("click 62 102 right"); // Blip's panel is drawn here
        Game.tick(1);
        Game.run("click 205 55 right"); // then the keystrokes group's panel replaces it
        Game.tick(1);
        // Blip's panel was replaced, so this click reaches Blip itself. It becomes selected and
        // the group stays enabled.
        Game.run("click 64 104", "release 64 104");
        assertTrue(group.enabled);
        assertSame(blip, SettingsScreen.INSTANCE.selectedWidget);
        Game.run("close");
    }

    @Test
    void keyBoxIsResizedByItsEdgeAndResetToTheKeySize() {
        KeystrokesLabel group = Game.label(KeystrokesLabel.class);
        group.setPosition(100, 60);
        for (KeystrokeLabel key : ScreenUtil.keystrokeLabels) key.withVisible(false);
        // The key's position is relative to the group at 100, 60, so it sits at 100..130 and
        // 60..80.
        KeystrokeLabel w = ScreenUtil.keystrokeLabels.get(0).withPosition(0, 0).withSize(30, 20).withVisible(true);
        Game.run("/mpk keysize 27");
        try {
            Game.run("/mpk gui");
            Game.tick(1);
            Game.run("click 105 65 right"); // the keystrokes group's panel leads to the key screen
            Game.tick(1);
            clickButton("GUI");
            assertSame(HudEditScreen.INSTANCE, Game.mc.field_71462_r);

            Game.run("click 105 65 right");
            Game.tick(1);
            clickButton("Reset Size");
            // Reset Size uses the current key size of 27.
            assertEquals(Arrays.asList(27, 27), Arrays.asList(w.sizeX, w.sizeY));

            Game.run("click 105 65 right");
            Game.tick(1);
            clickButton("Resize");
            // The east edge is at x 127 after the reset. Dragging it to 150 gives 150 - 100 = 50.
            Game.run("click 127 70", "drag 150 70", "release 150 70"); // the east edge
            assertEquals(Arrays.asList(50, 27), Arrays.asList(w.sizeX, w.sizeY));

            w.withPosition(250, 150); // low and far right: 350..400, 210..237
            // Dragging the top from 210 up to 10 gives y 10 and height 237 - 10 = 227. Moving the
            // left side from 350 to 10 gives x 10 and width 400 - 10 = 390.
            Game.run("click 370 209", "drag 370 10", "release 370 10"); // the north edge up
            Game.run("click 349 100", "drag 10 100", "release 10 100"); // the west edge left
            assertEquals(Arrays.asList(10, 10, 390, 227), Arrays.asList(w.getX(), w.getY(), w.sizeX, w.sizeY));

            Game.run("click 105 65 right"); // ends resize mode, so the side list can be opened
            clickButton("<");
            Game.run("click 105 65 right");
            Game.tick(1);
            clickButton("Resize");
            Game.run("click 11 100", "drag 20 100", "release 20 100");
            Game.run("click 350 150", "drag 300 150", "release 300 150"); // in the list: no edge is held
            // Only the drag on the west edge took effect: x 20, width 400 - 20 = 380.
            assertEquals(Arrays.asList(20, 380), Arrays.asList(w.getX(), w.sizeX));

            Game.run("close");
            WidgetBox saved = ConfigManager.readBoxOrDefault(ConfigKey.keystrokes, w.getID(), new WidgetBox());
            // The saved x and y are relative to the group: 20 - 100 = -80 and 10 - 60 = -50.
            assertEquals(Arrays.toString(new int[] {-80, -50, 380, 227, 0, 1}), Arrays.toString(saved.toArray()));
        } finally {
            w.withVisible(false);
            // Resize mode and the list flag are reset so they do not carry into later tests.
            HudEditScreen.INSTANCE.panelOpen = false;
            Game.run("/mpk keysize 25");
        }
    }

    @Test
    void edgesAreTwoPixelBandsWithoutTheCorners() {
        KeystrokeLabel key = new KeystrokeLabel(Game.mc.field_71474_y.field_74351_w).withSize(20, 10);
        int[][] points = {{-1, 5}, {1, 5}, {-2, 5}, {2, 5}, {21, 5}, {22, 5}, {10, -1}, {10, 1}, {10, 11}, {0, 0}, {20, 10}, {-1, -1}};
        StringBuilder found = new StringBuilder();
        for (int[] p : points) found.append(EdgeDirection.findEdge(key, key.getX() + p[0], key.getY() + p[1])).append(' ');
        // For a 20 by 10 box, the west band is at -1 and 1, east at 21, north at -1 and 1, and
        // south at 11. Points at -2, 2, 22 and every corner are on no edge.
        assertEquals("W W null null E null N N S null null null ", found.toString());
    }
}
