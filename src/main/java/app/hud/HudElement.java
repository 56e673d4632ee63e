/*
 * Base text label for the overlay: it draws "name: value" in ScreenUtil's primary and secondary
 * colours, greyed when disabled, and its size is that of its drawn text. Subclasses supply
 * getName, getValue and getID. Position and the enabled and visible flags are public and are
 * changed directly by the edit screens. Each element makes its own HudElementEntry, so list
 * rebuilds reuse it, and elements sort by name.
 */
package app.hud;

import java.awt.Color;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

public class HudElement implements Comparable {
    public Minecraft mc = Minecraft.func_71410_x();
    public FontRenderer fontRenderer = mc.field_71466_p;
    public String text = "defaultText";

    public int x;
    public int y;
    public int color = Color.WHITE.getRGB();
    public boolean shadow = true;
    public boolean enabled;
    public boolean visible = false;

    /**
     * One per element; ElementList collects these instead of creating new entries.
     */
    public HudElementEntry entry = new HudElementEntry(this);

    /**
     * Drawn in the overlay only when both enabled and visible.
     */
    public void render() {
        if (!enabled) return;
        if (!visible) return;
        drawFormatted(x, y);
    }

    private void drawFormatted(int x, int y) {
        fontRenderer.func_175065_a(getFormattedText(), x, y, color, shadow);
    }

    public void drawName(int x, int y) {
        fontRenderer.func_175065_a(getLabel(), x, y, color, shadow);
    }

    public static int getBackgroundColor() {
        // requireNonNull throws if ChatColor.fromCode finds no colour for ScreenUtil.primaryColor.
        Color base = Objects.requireNonNull(ChatColor.fromCode(ScreenUtil.primaryColor)).getColor();
        // Same colour at alpha 100 of 255, giving a translucent highlight.
        return new Color(base.getRed(), base.getGreen(), base.getBlue(), 100).getRGB();
    }

    /**
     * Unlike render this ignores enabled, so disabled labels still show, greyed, while editing.
     */
    public void renderWithBackground(boolean isSelected) {
        if (!visible) return;
        if (isSelected)
            Gui.func_73734_a(x, y, x + getWidth(), y + getHeight(), getBackgroundColor());
        drawFormatted(x, y);
    }

    public void renderAtPosition() {
        drawCentered(x, y);
    }

    /**
     * Centres the text on the point, e.g. text 40 wide at x 100 starts at 80, and y moves up by
     * half the font line height.
     */
    public void drawCentered(int x, int y) {
        x -= getTextWidth() / 2;
        y -= getTextHeight() / 2;
        if (shadow) {
            fontRenderer.func_175063_a(getText(), x, y, color);
        } else {
            fontRenderer.func_78276_b(getText(), x, y, color);
        }
    }

    protected int getTextWidth() {
        return fontRenderer.func_78256_a(getText());
    }

    protected int getNameWidth() {
        return fontRenderer.func_78256_a(getName());
    }

    protected int getTextHeight() {
        return fontRenderer.field_78288_b;
    }

    public boolean isVisible() {
        return visible;
    }

    public HudElement setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public void move(int x, int y) {
        // Keeps the whole label on screen, e.g. a 50 wide label on a 320 wide screen gets x at
        // most 270.
        this.x = BlockUtil.clamp(x, 0, ScreenUtil.getScreenWidth() - getWidth());
        this.y = BlockUtil.clamp(y, 0, ScreenUtil.getScreenHeight() - getHeight());
    }


    public boolean containsPoint(int mouseX, int mouseY) {
        int labelWidth = getWidth();
        int labelHeight = getHeight();
        // Both edges are inclusive, so the hit area is one pixel wider and taller than the label.
        return mouseX >= x && mouseX <= x + labelWidth && mouseY >= y && mouseY <= y + labelHeight;
    }

    public int getWidth() {
        return getTextWidth();
    }

    public int getHeight() {
        return getTextHeight();
    }

    protected String getFormattedText() {
        String content = getText();
        // Removes each § and the character after it, then wraps the plain text in grey, §m and a
        // closing §r.
        if (!enabled) content = ChatColor.GRAY + "§m" + content.replaceAll("§.", "") + "§r";
        return content;
    }

    protected String getLabel() {
        // Name only, used for list rows and the dragged name.
        if (enabled) return ScreenUtil.primaryColor + getName() + "§r";
        return ChatColor.GRAY + "§m" + getName() + "§r";
    }

    public String getText() {
        // Each colour section ends with §r so its colour does not carry into text that follows.
        return ScreenUtil.primaryColor + getName() + ": " + "§r" + ScreenUtil.secondaryColor + getValue() + "§r";
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public String getID() {
        return "defaultLabel";
    }

    public String getName() {
        return "DefaultLabel";
    }

    public String getValue() {
        return "Nothing";
    }

    public HudElement setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public HudElement setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public String format(double value) {
        return ScreenUtil.formatNumber(value);
    }

    public EntityPlayerSP getPlayer() {
        return mc.field_71439_g;
    }

    public int compareByName(HudElement other) {
        return this.getName().compareTo(other.getName());
    }

    @Override
    public int compareTo(Object o) {
        // Casts, so comparing with anything that is not a HudElement throws ClassCastException.
        return compareByName((HudElement) o);
    }
}
