/*
 * Abstract client screen that lets the user pick, drag and nudge the HudElement widgets held in
 * `widgets`. A left click makes the widget under the cursor both pressed and selected. While it
 * stays pressed, func_173? no: func_146273_a drags it, and func_146286_b ends the drag but keeps
 * the selection. A right click selects a widget and passes it to the onWidgetSelected hook. Arrow
 * keys move the selected widget and Delete or Backspace hides it. func_73866_w_ saves the keyboard
 * repeat setting and func_146281_b restores it, so the two are meant to run as a pair.
 */
package app.hud;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public abstract class DraggableScreen extends GuiScreen {

    /**
     * Raw list, cast to ArrayList<HudElement> in every loop, so it must hold only HudElement
     * objects.
     */
    ArrayList widgets  = new ArrayList<>();
	/**
	 * Non-null only between a left press on a widget and the next release, which marks a drag in
	 * progress.
	 */
	HudElement pressedWidget;
	/**
	 * Target of the arrow and delete keys and the one widget drawn with a background; unlike
	 * pressedWidget it survives the mouse release.
	 */
	HudElement selectedWidget;
    HudElement rightClickedWidget;

    /**
     * Distance from the widget's origin to the grab point. A click at (50,30) on a widget at
     * (40,20) gives (10,10), so dragging the mouse to (100,60) places the widget at (90,50).
     */
    int dragOffsetX = 0;
    int dragOffsetY = 0;

    boolean repeatEventsWereEnabled;

    public void func_73866_w_(){
        // Saved before repeats are forced on, so func_146281_b can restore the earlier setting
        // instead of switching repeats off.
        repeatEventsWereEnabled = Keyboard.areRepeatEventsEnabled();
        Keyboard.enableRepeatEvents(true);
        super.func_73866_w_();
    }

    public void func_146281_b(){
        Keyboard.enableRepeatEvents(repeatEventsWereEnabled);
        // References are cleared so that no handler finds a widget left over from before.
        pressedWidget = null;
        selectedWidget = null;
        rightClickedWidget = null;
        super.func_146281_b();
    }

    /**
     * Empty hook, called on a right click with the hit widget and the mouse position; ModuleList
     * also calls it through SettingsScreen.INSTANCE.
     */
    public void onWidgetSelected(HudElement element, int x, int y){

    }

	public void handleMouseClick(int x, int y, int buttonPressed){
        if (buttonPressed == MouseButton.LEFT) {
            // The loop doesn't break, so among overlapping hits the last visible widget in list
            // order wins: with [A, B] both under the cursor, B is chosen.
            for (HudElement widget : (ArrayList<HudElement>) widgets) {
                if (!widget.isVisible())
                    continue;
                if (widget.containsPoint(x, y)) {
                    pressedWidget = widget;
                    selectedWidget = widget;
                }
            }
            // If no widget was hit, the selection is dropped, so clicking empty space deselects.
            if (pressedWidget != null){
                dragOffsetX = x - pressedWidget.getX();
                dragOffsetY = y - pressedWidget.getY();
            } else
                selectedWidget = null;
            // A left click always forgets the previous right-click target.
            rightClickedWidget = null;
        } else if (buttonPressed == MouseButton.RIGHT){
            boolean foundAny = false;
            for (HudElement widget : (ArrayList<HudElement>) widgets) {
                if (!widget.isVisible())
                    continue;
                if (widget.containsPoint(x, y)) {
                    rightClickedWidget = widget;
                    foundAny = true;
                }
            }
            // A right click on empty space returns early and leaves the current selection
            // untouched.
            if (!foundAny) {
                rightClickedWidget = null;
                return;
            }
            selectedWidget = rightClickedWidget;
            onWidgetSelected(rightClickedWidget, x, y);
        }
	}
    // up down left right
    public void func_146282_l(){
        int keycode = Keyboard.getEventKey();
        // Acts only on key-down events, which include repeats. Up and down move one pixel along y,
        // left and right one pixel along x.
        if (selectedWidget != null && Keyboard.getEventKeyState() && Arrays.asList(Keyboard.KEY_UP, Keyboard.KEY_DOWN, Keyboard.KEY_LEFT, Keyboard.KEY_RIGHT).contains(keycode)) {
            int xSpeed = 0;
            int ySpeed = 0;
            switch (Keyboard.getEventKey()){
                case Keyboard.KEY_UP:
                    ySpeed = -1;
                    break;
                case Keyboard.KEY_DOWN:
                    ySpeed = 1;
                    break;
                case Keyboard.KEY_LEFT:
                    xSpeed = -1;
                    break;
                case Keyboard.KEY_RIGHT:
                    xSpeed = 1;
                    break;
            }
            // While left Ctrl is held, x steps become 10 and y steps become the font's field_78288_b.
            if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
                xSpeed *= 10;
                ySpeed *= Minecraft.func_71410_x().field_71466_p.field_78288_b;
            }
            // move takes absolute coordinates, so the step is added to the current position: a
            // widget at x=40 with Ctrl+Right goes to 50.
            selectedWidget.move(selectedWidget.getX() + xSpeed, selectedWidget.getY() + ySpeed);
        }
        // Hidden widgets are skipped by both hit-test loops, so they can no longer be clicked
        // here.
        if (selectedWidget != null && Keyboard.getEventKeyState() && Arrays.asList(Keyboard.KEY_DELETE, Keyboard.KEY_BACK).contains(keycode)){
            selectedWidget.setVisible(false);
        }
        super.func_146282_l();
    }

    /**
     * Moves the pressed widget by the stored offset, so the grabbed point stays under the cursor.
     */
    protected void func_146273_a(int mouseX, int mouseY, int button, long timeSinceLastClick)//screen drag
    {
        if (this.pressedWidget != null) {
            pressedWidget.move(mouseX - dragOffsetX, mouseY - dragOffsetY);
        }
        super.func_146273_a(mouseX, mouseY, button, timeSinceLastClick);
    }

    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        // Offsets reset to zero so a later drag never reuses old values.
        pressedWidget = null;
        dragOffsetX = 0;
        dragOffsetY = 0;
        super.func_146286_b(mouseX, mouseY, state);
    }

    /**
     * Tells each widget whether it is the selected one; only that widget gets true.
     */
    public void updateSelectionState(){
        for (HudElement element: (ArrayList<HudElement>) widgets){
            element.renderWithBackground(element == selectedWidget);
        }
    }

    public boolean func_73868_f(){
    	return false;
    }

    /**
     * Pads the rectangle by 3 pixels on each side. With left=10, top=20, width=100, height=50, the
     * filled area spans x 7..113 and y 17..73.
     */
    public void drawBorder(int left, int top, int width, int height) {
        int edgeOffset = 3;
        int offset = 3;
        int backgroundColor = 0xF0100010;
        int start = 0x505000FF;
        int end = 0x5028007F;
        // One-pixel background strips just outside the padded area, so in the example the dark
        // frame reaches x 6..114 and y 16..74.
        this.func_73733_a(left - edgeOffset, top - offset - 1, left + width + edgeOffset, top - offset, backgroundColor, backgroundColor); //background Top
        this.func_73733_a(left - edgeOffset, top + height + offset, left + width + edgeOffset, top + height + offset + 1, backgroundColor, backgroundColor); //background Bottom
        this.func_73733_a(left - edgeOffset, top - offset, left + width + edgeOffset, top + height + offset, backgroundColor, backgroundColor); //background area
        this.func_73733_a(left - edgeOffset - 1, top - offset, left - edgeOffset, top + height + offset, backgroundColor, backgroundColor); //Background Left
        this.func_73733_a(left + width + edgeOffset, top - offset, left + width + edgeOffset + 1, top + height + offset, backgroundColor, backgroundColor); //background right

        // Border lines lie one pixel inside the padded area; the sides fade from start to end top
        // to bottom, the top edge uses start only and the bottom edge end only.
        this.func_73733_a(left - edgeOffset, top - offset + 1, left + - edgeOffset + 1, top + height + offset - 1, start, end); //Border Left
        this.func_73733_a(left + width + edgeOffset - 1, top - offset + 1, left + width + edgeOffset, top + height + offset - 1, start, end); //Border Right
        this.func_73733_a(left - edgeOffset, top - offset, left + width + edgeOffset, top - offset + 1, start, start); //Border Top
        this.func_73733_a(left - edgeOffset, top + height + offset - 1, left + width + edgeOffset, top + height + offset, end, end); //Border Bottom
    }
}
