/*
 * Draws one keystroke key as a filled box with its key name centred inside, and lets the HUD
 * editor move and resize it. Positions are stored as offsets from KeystrokesLabel.INSTANCE, so
 * getX/getY add the group origin and move/resize subtract it again. hitTestEdge must run before
 * resize: it stores the grabbed edge in dragEdge, and resize does nothing while that is null. The
 * with* builders set state and return this, and the inherited setters delegate to them.
 */
package app.hud.labels;

import app.hud.BlockUtil;
import app.hud.ChatColor;
import app.hud.HudEditScreen;
import app.hud.HudElement;
import app.hud.ScreenUtil;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

/**
 * One key box in the keystrokes group. x and y are offsets from KeystrokesLabel.INSTANCE,
 * and in the editor the box can be resized by dragging its edges.
 */
public class KeystrokeLabel extends HudElement {

    public KeyBinding keyBinding;
    /**
     * Default side length. It is copied into sizeX/sizeY when each box is built, so changing it
     * later only affects boxes created afterwards.
     */
    public static int size = 25;
    public int sizeX = size, sizeY = size;

    /**
     * Edge found by the last hitTestEdge call, or null. It stays set until the next hit test.
     */
    public EdgeDirection dragEdge = null;

    /**
     * Codes -100, -99 and -98 become LMB, RMB and WMB, and other codes go through
     * GameSettings.func_74298_c. A NONE result falls back to the binding's func_151464_g string,
     * and LCONTROL/RCONTROL are shortened to LCTRL/RCTRL.
     */
    public static String keyName(KeyBinding keyBinding) {
        String keyName;
        if (keyBinding.func_151463_i() == -100) keyName = "LMB";
        else if (keyBinding.func_151463_i() == -99) keyName = "RMB";
        else if (keyBinding.func_151463_i() == -98) keyName = "WMB";
        else keyName = GameSettings.func_74298_c(keyBinding.func_151463_i());
        if (keyName.equals("NONE")) keyName = keyBinding.func_151464_g();
        if (keyName.equals("LCONTROL")) keyName = "LCTRL";
        else if (keyName.equals("RCONTROL")) keyName = "RCTRL";
        return keyName;
    }

    public KeystrokeLabel(KeyBinding keyBinding) {
        this.keyBinding = keyBinding;
        // Turns off the inherited shadow flag, so key names are drawn without a shadow.
        shadow = false;
    }

    public String getKeyName() {
        return keyName(keyBinding);
    }

    /**
     * @return width of element
     */
    @Override
    public int getWidth() {
        return sizeX;
    }

    /**
     * @return height of element
     */
    @Override
    public int getHeight() {
        return sizeY;
    }

    @Override
    public String getName() {
        return getKeyName();
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public String getText() {
        return getKeyName();
    }

    @Override
    protected String getFormattedText() {
        String text = getText();
        // When either the whole group or this key is disabled, any § codes are stripped first. The
        // name is then drawn grey with §m and closed with §r, so it shows as struck through.
        if (!KeystrokesLabel.INSTANCE.enabled || !enabled) text = ChatColor.GRAY + "§m" + text.replaceAll("§.", "") + "§r";
        return text;
    }

    /**
     * @return horizontal position of element
     */
    @Override
    public int getX() {
        // x is an offset from the group origin. For example, offset 30 with the group at 100 draws
        // at 130.
        return x + KeystrokesLabel.INSTANCE.x;
    }

    /**
     * @return vertical position of element
     */
    @Override
    public int getY() {
        return y + KeystrokesLabel.INSTANCE.y;
    }

    /**
     * Renders element with its background
     *
     * @param isEditing draws the highlight overlay when true
     */
    @Override
    public void renderWithBackground(boolean isEditing) {
        // This is the editor variant: unlike render, it still draws disabled keys, using the
        // struck-through formatted text.
        if (!visible) return;
        Gui.func_73734_a(getX(), getY(), getX() + getWidth(), getY() + getHeight(), getKeyBackgroundColor());
        // Centres the text. Width 25 and text width 10 give getX() + round(12.5) - 5 = getX() + 8.
        int textPosX = getX() + Math.round(getWidth() / 2f) - (getTextWidth() / 2);
        int textPosY = getY() + Math.round(getHeight() / 2f) - (getTextHeight() / 2);
        fontRenderer.func_78276_b(getFormattedText(), textPosX, textPosY, getTextColor());
        // The overlay is drawn after the text so it covers both the box and the name. The red
        // border is drawn only while HudEditScreen.INSTANCE is the open screen.
        if (isEditing) Gui.func_73734_a(getX(), getY(), getX() + getWidth(), getY() + getHeight(), getBackgroundColor());
        else { // draw border
            if (Minecraft.func_71410_x().field_71462_r == HudEditScreen.INSTANCE) {
                // Border thickness of half a unit. It is passed to BlockUtil.drawRect as doubles.
                double sw = 0.5;
                BlockUtil.drawRect(getX(), getY(), getX() + sw, getY() + getHeight(), Color.RED); // left
                BlockUtil.drawRect(getX(), getY(), getX() + getWidth(), getY() + sw, Color.RED); // up
                BlockUtil.drawRect(getX() + getWidth() - sw, getY(), getX() + getWidth(), getY() + getHeight(), Color.RED); // right
                BlockUtil.drawRect(getX(), getY() + getHeight() - sw, getX() + getWidth(), getY() + getHeight(), Color.RED); // down
            }
        }
    }

    /**
     * Renders the key box and its label
     */
    @Override
    public void render() {
        // The in-game draw skips disabled keys entirely and uses the plain getText result instead
        // of the formatted text.
        if (!visible) return;
        if (!enabled) return;
        Gui.func_73734_a(getX(), getY(), getX() + getWidth(), getY() + getHeight(), getKeyBackgroundColor());
        int textPosX = getX() + Math.round(getWidth() / 2f) - (getTextWidth() / 2);
        int textPosY = getY() + Math.round(getHeight() / 2f) - (getTextHeight() / 2);
        fontRenderer.func_78276_b(getText(), textPosX, textPosY, getTextColor());
    }

    @Override
    public void move(int x, int y) {
        // The absolute target is turned back into a group offset and clamped so the box stays on
        // screen. For example, group x 100, screen width 400, width 25 and target 390 give
        // clamp(290, -100, 275) = 275, so the box spans 375 to 400.
        this.x = BlockUtil.clamp(x - KeystrokesLabel.INSTANCE.x, -KeystrokesLabel.INSTANCE.x, ScreenUtil.getScreenWidth() - getWidth() - KeystrokesLabel.INSTANCE.x);
        this.y = BlockUtil.clamp(y - KeystrokesLabel.INSTANCE.y, -KeystrokesLabel.INSTANCE.y, ScreenUtil.getScreenHeight() - getHeight() - KeystrokesLabel.INSTANCE.y);
    }

    /**
     * Each edge gets a white band 2 wide, centred on the edge line (from -1 to +1). This matches
     * the integer points that findEdge accepts.
     */
    public void drawOutline(int mouseX, int mouseY) {
        int lineSize = 2;
        // left
        Gui.func_73734_a(getX() - lineSize / 2, getY(), getX() + lineSize / 2, getY() + getHeight(), Color.WHITE.getRGB());
        // up
        Gui.func_73734_a(getX(), getY() - lineSize / 2, getX() + getWidth(), getY() + lineSize / 2, Color.WHITE.getRGB());
        // right
        Gui.func_73734_a(getX() + getWidth() - lineSize / 2, getY(), getX() + getWidth() + lineSize / 2, getY() + getHeight(), Color.WHITE.getRGB());
        // down
        Gui.func_73734_a(getX(), getY() + getHeight() - lineSize / 2, getX() + getWidth(), getY() + getHeight() + lineSize / 2, Color.WHITE.getRGB());
    }

    /**
     * The edge is stored as well as tested, so a later resize acts on the edge grabbed here.
     */
    public boolean hitTestEdge(int mouseX, int mouseY) {
        dragEdge = EdgeDirection.findEdge(this, mouseX, mouseY);
        return dragEdge != null;
    }

    public void resize(int mouseX, int mouseY) {
        if (dragEdge == null) return;
        int x = getX();
        int y = getY();
        int w = getWidth();
        int h = getHeight();
        // The font renderer's field_78288_b is used as the smallest allowed width and height.
        int lineSize = fontRenderer.field_78288_b;
        if (dragEdge == EdgeDirection.N) {
            // Moving the top edge keeps the bottom fixed. The new top is clamped between 0 and the
            // old bottom minus the minimum, and the height becomes the old bottom minus the new
            // top. With top 100, height 25, minimum 9 and mouse 90, this gives top 90 and height
            // 35. this.y must be set before sizeY reads getY().
            this.y = BlockUtil.clamp(mouseY, 0, y + h - lineSize) - KeystrokesLabel.INSTANCE.y;
            sizeY = BlockUtil.clamp(y + h - getY(), lineSize, ScreenUtil.getScreenHeight() - getY());
        } else if (dragEdge == EdgeDirection.W) {
            // Same as the top edge, applied to the left edge and the width.
            this.x = BlockUtil.clamp(mouseX, 0, x + w - lineSize) - KeystrokesLabel.INSTANCE.x;
            sizeX = BlockUtil.clamp(x + w - getX(), lineSize, ScreenUtil.getScreenWidth() - getX());
        } else if (dragEdge == EdgeDirection.S) {
            // The bottom and right edges only change size. The new size is the mouse position
            // minus the fixed top or left, at least the minimum and at most the space left to the
            // screen edge.
            sizeY = BlockUtil.clamp(mouseY - y, lineSize, ScreenUtil.getScreenHeight() - y);
        } else if (dragEdge == EdgeDirection.E) {
            sizeX = BlockUtil.clamp(mouseX - x, lineSize, ScreenUtil.getScreenWidth() - x);
        }
    }

    /**
     * Test if x and y point are within the bounds of this element
     *
     * @param x horizontal coordinate
     * @param y vertical coordinate
     * @return true if (x, y) is within element
     */
    @Override
    public boolean containsPoint(int x, int y) {
        int w = getWidth();
        int h = getHeight();
        // All four bounds are inclusive, so a point on the right or bottom edge counts as inside.
        return x >= getX() && x <= getX() + w && y >= getY() && y <= getY() + h;
    }

    public int getKeyBackgroundColor() {
        // The box is solid black while the editor is open. Otherwise it is translucent white
        // (alpha 95) while func_151470_d() is true and faint dark grey (alpha 47) the rest of the
        // time.
        if (Minecraft.func_71410_x().field_71462_r == HudEditScreen.INSTANCE) return Color.BLACK.getRGB();
        if (keyBinding.func_151470_d()) return new Color(255, 255, 255, 95).getRGB();
        return new Color(31, 31, 31, 47).getRGB();
    }

    public int getTextColor() {
        // Black text on the light fill and white text otherwise, so the name contrasts with
        // getKeyBackgroundColor outside the editor.
        if (keyBinding.func_151470_d()) return new Color(0, 0, 0, 255).getRGB();
        return new Color(255, 255, 255, 255).getRGB();
    }

    @Override
    public String getID() {
        // The ID comes from the binding's func_151464_g string, so two boxes for the same binding
        // share an ID.
        return "keystroke_"+ keyBinding.func_151464_g();
    }

    public KeystrokeLabel withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public KeystrokeLabel withVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public KeystrokeLabel withPosition(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public KeystrokeLabel withSize(int sizeX, int sizeY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        return this;
    }

    /**
     * The inherited setters return this same instance through the with* builders.
     */
    @Override
    public HudElement setPosition(int x, int y) {
        return withPosition(x, y);
    }

    @Override
    public HudElement setEnabled(boolean enabled) {
        return withEnabled(enabled);
    }

    @Override
    public HudElement setVisible(boolean visible) {
        return withVisible(visible);
    }
}
