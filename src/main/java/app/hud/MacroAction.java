/*
 * Holds one step of macro input: four movement flags, sprint, sneak, jump, both mouse buttons, and
 * yaw and pitch deltas. Rows come in from CSV cells through parse and the string constructor, and
 * go back out through toString in the same column order. run applies a row to the game: it sets
 * the key bindings, adds the deltas to the player's rotation, and sends clicks through
 * InteractionHelper.
 */
package app.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class MacroAction {
    /**
     * Every cell is empty, so all flags are false and both deltas are zero; running it passes
     * false for every key.
     */
    public static MacroAction empty() {
        return new MacroAction("", "", "", "", "", "", "", "", "", "", "");
    }


    public boolean moveForward;
    public boolean moveLeft;
    public boolean moveBack;
    public boolean moveRight;
    public boolean sprint;
    public boolean sneak;
    public boolean jump;
    public boolean leftClick;
    public boolean rightClick;
    public double deltaYaw;
    public double deltaPitch;

    public MacroAction() {
        this.moveForward = false;
        this.moveLeft = false;
        this.moveBack = false;
        this.moveRight = false;

        this.sprint = false;
        this.sneak = false;
        this.jump = false;

        this.leftClick = false;
        this.rightClick = false;

        this.deltaYaw = 0;
        this.deltaPitch = 0;

    }

    /**
     * True only when no flag is set and both deltas are exactly zero.
     */
    public boolean isEmpty() {
        return !moveForward && !moveLeft && !moveBack && !moveRight
                && !sprint && !sneak && !jump
                && !leftClick && !rightClick
                && deltaYaw == 0 && deltaPitch == 0;
    }

    public MacroAction(boolean moveForward, boolean moveLeft, boolean moveBack, boolean moveRight, boolean sprint, boolean sneak, boolean jump, boolean leftClick, boolean rightClick, double deltaYaw, double deltaPitch) {
        this.moveForward = moveForward;
        this.moveLeft = moveLeft;
        this.moveBack = moveBack;
        this.moveRight = moveRight;

        this.sprint = sprint;
        this.sneak = sneak;
        this.jump = jump;

        this.leftClick = leftClick;
        this.rightClick = rightClick;

        this.deltaYaw = deltaYaw;
        this.deltaPitch = deltaPitch;
    }

    /**
     * Only the exact string "1" sets a flag, so "true", " 1" and an empty cell all give false. A
     * null flag cell throws on equals.
     */
    public MacroAction(String moveForward, String moveLeft, String moveBack, String moveRight, String sprint, String sneak, String jump, String leftClick, String rightClick, String deltaYaw, String deltaPitch) {
        this.moveForward = moveForward.equals("1");
        this.moveLeft = moveLeft.equals("1");
        this.moveBack = moveBack.equals("1");
        this.moveRight = moveRight.equals("1");

        this.sprint = sprint.equals("1");
        this.sneak = sneak.equals("1");
        this.jump = jump.equals("1");

        this.leftClick = leftClick.equals("1");
        this.rightClick = rightClick.equals("1");


        // Null, empty or "0" give zero without parsing, and text that parseDouble rejects also
        // gives zero. For example, "15.5" gives 15.5 and "abc" gives 0.
        if (deltaYaw == null || deltaYaw.isEmpty() || deltaYaw.equals("0")) {
            this.deltaYaw = 0;
        } else {
            try {
                this.deltaYaw = Double.parseDouble(deltaYaw);
            } catch (NumberFormatException e) {
                this.deltaYaw = 0;
            }
        }
        if (deltaPitch == null || deltaPitch.isEmpty() || deltaPitch.equals("0")) {
            this.deltaPitch = 0;
        } else {
            try {
                this.deltaPitch = Double.parseDouble(deltaPitch);
            } catch (NumberFormatException e) {
                this.deltaPitch = 0;
            }
        }

    }

    @Override
    public String toString() {
        // A set flag is written as "1" and a clear flag as an empty cell. For example, forward
        // plus jump with yaw 5 gives "1,,,,,,1,,,5.0,0.0", which the string constructor reads back
        // the same.
        return "" +
                (moveForward ? "1" : "") + "," +
                (moveLeft ? "1" : "") + "," +
                (moveBack ? "1" : "") + "," +
                (moveRight ? "1" : "") + "," +
                (sprint ? "1" : "") + "," +
                (sneak ? "1" : "") + "," +
                (jump ? "1" : "") + "," +
                (leftClick ? "1" : "") + "," +
                (rightClick ? "1" : "") + "," +
                deltaYaw + "," +
                deltaPitch;
    }

    /**
     * Each of the seven key flags is passed to KeyBinding with its binding's key code, so false
     * flags are written too. The deltas are added to the current rotation, so they accumulate
     * across rows.
     */
    public void run() {
        GameSettings gameSettings = Minecraft.func_71410_x().field_71474_y;

        KeyBinding.func_74510_a(gameSettings.field_74351_w.func_151463_i(), moveForward);
        KeyBinding.func_74510_a(gameSettings.field_74370_x.func_151463_i(), moveLeft);
        KeyBinding.func_74510_a(gameSettings.field_74368_y.func_151463_i(), moveBack);
        KeyBinding.func_74510_a(gameSettings.field_74366_z.func_151463_i(), moveRight);

        KeyBinding.func_74510_a(gameSettings.field_151444_V.func_151463_i(), sprint);
        KeyBinding.func_74510_a(gameSettings.field_74311_E.func_151463_i(), sneak);
        KeyBinding.func_74510_a(gameSettings.field_74314_A.func_151463_i(), jump);

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        player.field_70177_z += deltaYaw;
        player.field_70125_A += deltaPitch;

        // Clicks are not key states: each set flag makes one InteractionHelper call per run.
        if (leftClick) {
            InteractionHelper.attackBlock();
        }
        if (rightClick) {
            InteractionHelper.placeBlock();
        }
    }

    /**
     * Returns null unless there are exactly eleven cells. MacroFile pads short lines, so only
     * lines with too many cells get null.
     */
    public static MacroAction parse(String[] strArr) {
        if (strArr.length != 11) {
            return null;
        }
        return new MacroAction(strArr[0], strArr[1], strArr[2], strArr[3], strArr[4], strArr[5], strArr[6], strArr[7], strArr[8], strArr[9], strArr[10]);
    }

    /**
     * All fields are primitives, so editing the copy leaves this row unchanged.
     */
    public MacroAction copy() {
        return new MacroAction(moveForward, moveLeft, moveBack, moveRight, sprint, sneak, jump, leftClick, rightClick, deltaYaw, deltaPitch);
    }
}
