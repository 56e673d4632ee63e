/*
 * Acts as one handle for the KeystrokeLabel entries in ScreenUtil.keystrokeLabels. Drawing,
 * hit-testing and placement work through the visible keys. The label's own name box stands in only
 * when none of them is visible. Moving sets only this label's x and y, clamped by the combined
 * extent of the visible keys.
 */
package app.hud.labels;

import app.hud.BlockUtil;
import app.hud.HudElement;
import app.hud.ScreenUtil;

import net.minecraft.client.gui.Gui;

public class KeystrokesLabel extends HudElement {
	/**
	 * A shared instance is created when the class loads.
	 */
	public static KeystrokesLabel INSTANCE = new KeystrokesLabel();

    public KeystrokesLabel() {
    }

    @Override
    public String getName() {
        return "Keystrokes";
    }

    @Override
    public String getValue() {
        return "Keystrokes";
    }

	@Override
	public void renderWithBackground(boolean isSelected) {
		if (!this.visible) return;

		int count = 0;
		for (KeystrokeLabel key : ScreenUtil.keystrokeLabels) {
			if (key.visible) {
				count += 1;
			}
			// Every key is asked to render, hidden ones included. Only visible keys count toward
			// the placeholder decision.
			key.renderWithBackground(isSelected);
		}

		// With no visible key, draw the label itself as a placeholder
		if (count == 0) {
			if (isSelected) {
				Gui.func_73734_a(x, y, x + getNameWidth(), this.y + getHeight(), getBackgroundColor());
			}

			fontRenderer.func_175065_a(getLabel(), x, y, color, shadow);
		}
	}
	@Override
	public void move(int x, int y) {
		// Starting at 0 keeps the origin inside the box. With keys spanning x 10 to 50, minX stays
		// 0 and maxX becomes 50.
		int minX = 0;
		int minY = 0;
		int maxX = 0;
		int maxY = 0;
		int count = 0;
		// Bounding box of all visible keys, so none of them leaves the screen
		for (KeystrokeLabel key : ScreenUtil.keystrokeLabels) {
			if (!key.visible) continue;

			count += 1;
			minX = Math.min(minX, key.x);
			minY = Math.min(minY, key.y);

			maxX = Math.max(maxX, key.x + key.sizeX);
			maxY = Math.max(maxY, key.y + key.sizeY);
		}

		// With no visible key, the box is the name box, matching what renderWithBackground
		// draws.
		if (count == 0) {
			maxX = getNameWidth();
			maxY = getHeight();
		}

		// The range is [-minX, width - maxX]. With a width of 320 and maxX 50, x is capped at 270.
		this.x = BlockUtil.clamp(x, -minX, ScreenUtil.getScreenWidth() - maxX);
		this.y = BlockUtil.clamp(y, -minY, ScreenUtil.getScreenHeight() - maxY);
	}

	@Override
	public void render() {
		// Unlike renderWithBackground, this also requires enabled, then calls render on every key
		// whatever its visibility.
		if (!this.visible || !this.enabled) return;

		for (KeystrokeLabel key : ScreenUtil.keystrokeLabels) {
			key.render();
		}
	}

	@Override
	public boolean containsPoint(int mouseX, int mouseY) {
		// A hit on any visible key returns true at once. The name box, with inclusive edges, is
		// tested only when no key is visible.
		int count = 0;
		for (KeystrokeLabel key : ScreenUtil.keystrokeLabels) {
			if (!key.visible) continue;

			count += 1;
			if (key.containsPoint(mouseX, mouseY)) return true;
		}

		if (count == 0) {
			final int boxWidth = getNameWidth();
			final int boxHeight = getHeight();

			return mouseX >= this.x && mouseX <= this.x + boxWidth && mouseY >= this.y && mouseY <= this.y + boxHeight;
		} else {
			return false;
		}
	}

	@Override
    public String getID() {
        return "labelkeystrokes";
    }
}
