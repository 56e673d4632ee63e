/*
 * Starts the game, runs the bare /mpk command and checks that it replies with one chat line whose
 * subcommand list begins anticp, axis, clearpb, color, cpzone.
 */
package app.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void helpListsTheSubcommands() throws Exception {
        Game.start();
        Game.run("/mpk");
        assertEquals(1, Game.chat().size());
        assertTrue(Game.chat().get(0).contains("anticp, axis, clearpb, color, cpzone"), Game.chat().get(0));
    }
}
