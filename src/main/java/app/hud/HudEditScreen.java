/*
 * Editing screen for keystroke labels, which appear as draggable widgets. A toggle button opens an
 * ElementList of hidden labels on the right, and right-clicking a label opens a ButtonPanel with
 * an enabled check box, Resize and Reset Size. A press goes first to the open button panel, then
 * to resize mode or the screen's widget handling left of the list, and otherwise to the list.
 * While resizingKey is set, drags resize that label and its outline is drawn each frame.
 * func_146281_b saves the labels before calling the superclass.
 */
package app.hud;

import java.util.Iterator;

import app.hud.labels.KeystrokeLabel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.client.config.GuiCheckBox;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HudEditScreen extends DraggableScreen {
    /**
     * Shared instance; ElementList, ButtonPanel and SettingsScreen reach this screen's state
     * through it.
     */
    public static HudEditScreen INSTANCE = new HudEditScreen();
    ButtonPanel buttonPanel;
    ElementList elementList;
    /**
     * Survives repeated func_73866_w_ calls, and the toggle button's text is rebuilt from it each
     * time.
     */
    boolean panelOpen = false;
    GuiButton toggleButton;

    /**
     * Set by the Resize button and cleared by a press that is not on its edge.
     */
    KeystrokeLabel resizingKey = null;

    /**
     * Rebuilds list, panel and buttons on every call; the list runs from screen width minus a
     * quarter minus 15 to the right edge, e.g. 225 to 320 on a 320 wide screen.
     */
    public void func_73866_w_() {
        super.func_73866_w_();
        int w = ScreenUtil.getScreenWidth() / 4;
        int x = 15;
        int y = Minecraft.func_71410_x().field_71466_p.field_78288_b * 2 + 5;
        elementList = new ElementList(Minecraft.func_71410_x(), w, ScreenUtil.getScreenHeight(),
                y,
                ScreenUtil.getScreenHeight(),
                ScreenUtil.getScreenWidth() - w - x,
                ScreenUtil.getScreenWidth(), Minecraft.func_71410_x().field_71466_p.field_78288_b * 2);

        buttonPanel = new ButtonPanel();
        buttonPanel.addCheckBox(EditButtonIds.ENABLED, "Enabled", true);
        buttonPanel.addButton(EditButtonIds.RESIZE, "Resize");
        buttonPanel.addButton(EditButtonIds.RESET_SIZE, "Reset Size");


        // Both lists are cleared first so repeated calls do not duplicate buttons or widgets.
        field_146292_n.clear();
        widgets.clear();
        field_146292_n.add(new GuiButton(EditButtonIds.CLOSE, field_146294_l / 2 - 50, field_146295_m - field_146295_m / 8 + 10, 100, field_146289_q.field_78288_b * 2, "Close"));
        int size = field_146289_q.field_78288_b * 2;
        toggleButton = new GuiButton(EditButtonIds.SWITCH, field_146294_l - size - 5, 5, size, size, panelOpen ? ">" : "<");
        field_146292_n.add(toggleButton);
        // The widgets are the keystroke label objects themselves, so moving them changes the
        // labels directly.
        widgets.addAll(ScreenUtil.keystrokeLabels);
    }


    /**
     * Moves the panel to the click point and copies the widget's enabled flag into the check box;
     * without an ENABLED entry only the position changes.
     */
    public void onWidgetSelected(HudElement widget, int x, int y) {
        GuiCheckBox checkBox = (GuiCheckBox) buttonPanel.findButton(EditButtonIds.ENABLED);
        buttonPanel.setPosition(x, y);
        if (checkBox != null) checkBox.setIsChecked(widget.enabled);
    }

    public void func_146274_d() {
        // Skipped while a list entry is dragged or a widget is pressed, so those drags are not
        // also handled by the list.
        if (panelOpen && elementList.dragged == null && pressedWidget == null) {
            elementList.func_178039_p();
        }
        super.func_146274_d();
    }

    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case EditButtonIds.CLOSE:
                field_146297_k.func_147108_a(SettingsScreen.INSTANCE);
                break;
            case EditButtonIds.SWITCH:
                panelOpen = !panelOpen;
                toggleButton.field_146126_j = panelOpen ? ">" : "<";
                break;
        }
    }

    /**
     * After the superclass handles the drag, a label in resize mode is resized to follow the
     * cursor.
     */
    protected void func_146273_a(int mouseX, int mouseY, int button, long timeSinceLastClick) {
        super.func_146273_a(mouseX, mouseY, button, timeSinceLastClick);
        if (resizingKey != null) {
            resizingKey.resize(mouseX, mouseY);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        int index;
        // Panel hits take priority; getButtonAt tests positions from the last drawButtons call,
        // which runs only while rightClickedWidget is set.
        if (rightClickedWidget != null && (index = buttonPanel.getButtonAt(mouseX, mouseY)) != -1) {
            switch (index) {
                case EditButtonIds.ENABLED:
                    rightClickedWidget.enabled = ((GuiCheckBox) buttonPanel.findButton(EditButtonIds.ENABLED)).isChecked();
                    break;
                case EditButtonIds.RESIZE:
                    // The right-clicked widget must be a KeystrokeLabel for this cast; clearing
                    // rightClickedWidget closes the panel.
                    resizingKey = (KeystrokeLabel) rightClickedWidget;
                    rightClickedWidget = null;
                    break;
                case EditButtonIds.RESET_SIZE:
                    ((KeystrokeLabel) rightClickedWidget).withSize(KeystrokeLabel.size, KeystrokeLabel.size);
                    rightClickedWidget = null;
                    break;
            }
        } else if (!panelOpen || mouseX <= elementList.field_148152_e) {
            // A press where hitTestEdge is true keeps resize mode; any other press ends resize
            // mode without also selecting a widget.
            if (resizingKey != null && resizingKey.hitTestEdge(mouseX, mouseY))
                ;
            else {
                if (resizingKey != null) resizingKey = null;
                else
                    handleMouseClick(mouseX, mouseY, mouseButton);
            }
        } else {
            // Over the open list the list takes the press, and a left press also closes the button
            // panel.
            elementList.func_148179_a(mouseX, mouseY, mouseButton);
            if (mouseButton == MouseButton.LEFT) {
                rightClickedWidget = null;
            }
        }
        // The superclass runs after every branch.
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        // A release ends the edge drag; only a new press on an edge starts another.
        if (resizingKey != null) resizingKey.dragEdge = null;
        // Only the open list finishes its drag and rebuilds its entries on release.
        if (panelOpen) elementList.func_148181_b(mouseX, mouseY, state);
        super.func_146286_b(mouseX, mouseY, state);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Drawing order sets layering: background, selected highlight, resize outline, list,
        // buttons, panel, dragged name, and last the pressed widget on top.
        this.func_146276_q_();
        updateSelectionState();

        if (selectedWidget != null)
            selectedWidget.renderWithBackground(true);

        if (resizingKey != null) resizingKey.drawOutline(mouseX, mouseY);

        if (panelOpen) elementList.func_148128_a(mouseX, mouseY, partialTicks);
        Iterator iterator = field_146292_n.iterator();

        while (iterator.hasNext()) {
            GuiButton button = (GuiButton) iterator.next();
            BlockUtil.drawButton(button, mouseX, mouseY);
        }

        // Drawn only while a widget is right-clicked, which drawButtons relies on.
        if (rightClickedWidget != null) buttonPanel.drawButtons(mouseX, mouseY);
        if (panelOpen) elementList.updateDrag(mouseX, mouseY, partialTicks);
        // The pressed widget gets the highlight only when it is also the selected one.
        if (pressedWidget != null) pressedWidget.renderWithBackground(pressedWidget == selectedWidget);
    }

    public void func_146281_b() {
        // Labels are saved on every close, before the superclass runs.
        ScreenUtil.saveLabels();
        super.func_146281_b();
    }
}
