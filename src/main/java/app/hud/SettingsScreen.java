/*
 * Settings screen for all overlay labels, shown as draggable widgets. A toggle button opens a
 * ModuleList on the right, and right-clicking a label opens one of two SettingsButtonPanels.
 * KeystrokesLabel.INSTANCE gets the right panel, which has an enabled check box and a GUI button
 * that opens HudEditScreen; any other label gets the left panel, which has only the check box.
 * Presses go to the matching panel first, then to widget handling left of the list, then to the
 * list. Labels are saved in func_146281_b.
 */
package app.hud;

import app.hud.labels.KeystrokesLabel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.fml.client.config.GuiCheckBox;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class SettingsScreen extends DraggableScreen {
    /**
     * Shared instance; HudEditScreen's Close button and HudElementEntry's border drawing use it.
     */
    public static SettingsScreen INSTANCE = new SettingsScreen();
    SettingsButtonPanel leftPanel;
    SettingsButtonPanel rightPanel;
    ModuleList elementList;
    /**
     * Survives repeated func_73866_w_ calls, so the toggle button's text is rebuilt to match.
     */
    boolean panelOpen = false;
    GuiButton toggleButton;

    public void func_73866_w_() {
        super.func_73866_w_();
        // Same geometry as HudEditScreen: the list spans from a quarter of the width plus 15 in
        // from the right edge to the edge.
        int w = ScreenUtil.getScreenWidth() / 4;
        int x = 15;
        int y = Minecraft.func_71410_x().field_71466_p.field_78288_b * 2 + 5;
        elementList = new ModuleList(Minecraft.func_71410_x(), w, ScreenUtil.getScreenHeight(),
                y,
                ScreenUtil.getScreenHeight(),
                ScreenUtil.getScreenWidth() - w - x,
                ScreenUtil.getScreenWidth(), Minecraft.func_71410_x().field_71466_p.field_78288_b * 2);

        leftPanel = new SettingsButtonPanel();
        leftPanel.addCheckBox(SettingsButtonIds.ENABLED, "Enabled", true);

        // A second panel because only the keystrokes label gets the extra GUI button.
        rightPanel = new SettingsButtonPanel();
        rightPanel.addCheckBox(SettingsButtonIds.ENABLED, "Enabled", true);
        rightPanel.addButton(SettingsButtonIds.GUI, "GUI");

        // Cleared first so repeated calls do not duplicate buttons or widgets.
        field_146292_n.clear();
        widgets.clear();
        field_146292_n.add(new GuiButton(SettingsButtonIds.CLOSE, field_146294_l / 2 - 50, field_146295_m - field_146295_m / 8 + 10, 100, field_146289_q.field_78288_b * 2, "Close"));
        int size = field_146289_q.field_78288_b * 2;
        toggleButton = new GuiButton(SettingsButtonIds.SWITCH, field_146294_l - size - 5, 5, size, size, panelOpen ? ">" : "<");
        field_146292_n.add(toggleButton);
        // All labels here, whereas the HUD editor holds only keystroke labels.
        widgets.addAll(ScreenUtil.labels);
    }


    /**
     * Picks the panel by identity with KeystrokesLabel.INSTANCE; only the chosen panel moves, and
     * the other keeps its last position.
     */
    public void onWidgetSelected(HudElement widget, int x, int y) {
        GuiCheckBox checkBox;
        if (widget == KeystrokesLabel.INSTANCE) {
            checkBox = (GuiCheckBox) rightPanel.getButtonById(SettingsButtonIds.ENABLED);
            rightPanel.setPosition(x, y);
        } else {
            checkBox = (GuiCheckBox) leftPanel.getButtonById(SettingsButtonIds.ENABLED);
            leftPanel.setPosition(x, y);
        }
        if (checkBox != null) checkBox.setIsChecked(widget.enabled);
    }

    public void func_146274_d() {
        // Skipped while a list entry is dragged or a widget is pressed, so those drags are not
        // also handled by the list.
        if (panelOpen && elementList.draggedEntry == null && pressedWidget == null) {
            elementList.func_178039_p();
        }
        super.func_146274_d();
    }

    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case SettingsButtonIds.CLOSE:
                // Close calls func_71053_j on field_71439_g instead of switching to another
                // screen.
                field_146297_k.field_71439_g.func_71053_j();
                break;
            case SettingsButtonIds.SWITCH:
                panelOpen = !panelOpen;
                toggleButton.field_146126_j = panelOpen ? ">" : "<";
                break;
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        int index;
        int buttonId;
        // The right panel is tested only for the keystrokes label and the left panel only for
        // other right-clicked widgets, matching the panel drawn for that widget.
        if (rightClickedWidget == KeystrokesLabel.INSTANCE && (index = rightPanel.buttonIdAt(mouseX, mouseY)) != -1) {
            switch (index) {
                case SettingsButtonIds.ENABLED:
                    rightClickedWidget.enabled = ((GuiCheckBox) rightPanel.getButtonById(SettingsButtonIds.ENABLED)).isChecked();
                    break;
                case SettingsButtonIds.GUI:
                    // rightClickedWidget stays set on this screen after switching to the HUD
                    // editor.
                    field_146297_k.func_147108_a(HudEditScreen.INSTANCE);
                    break;
            }
        } else if (rightClickedWidget != null && rightClickedWidget != KeystrokesLabel.INSTANCE && (buttonId = leftPanel.buttonIdAt(mouseX, mouseY)) != -1) {
            switch (buttonId) {
                case SettingsButtonIds.ENABLED:
                    rightClickedWidget.enabled = ((GuiCheckBox) leftPanel.getButtonById(SettingsButtonIds.ENABLED)).isChecked();
                    break;
            }
        } else if (!panelOpen || mouseX <= elementList.field_148152_e) {
            handleMouseClick(mouseX, mouseY, mouseButton);
        } else {
            // Over the open list the list takes the press, and a left press also closes the panel.
            elementList.func_148179_a(mouseX, mouseY, mouseButton);
            if (mouseButton == MouseButton.LEFT) {
                rightClickedWidget = null;
            }
        }

        // The superclass runs after every branch.
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        // Only the open list finishes its drag and rebuilds its entries on release.
        if (panelOpen) elementList.func_148181_b(mouseX, mouseY, state);
        super.func_146286_b(mouseX, mouseY, state);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        updateSelectionState();
        if (panelOpen) elementList.func_148128_a(mouseX, mouseY, partialTicks);
        // The list is drawn before the superclass so widgets and buttons end up above it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
        if (rightClickedWidget != null) {
            // Uses the same identity test as onWidgetSelected so the drawn panel is the one that
            // was positioned.
            if (rightClickedWidget == KeystrokesLabel.INSTANCE) rightPanel.drawPanel(mouseX, mouseY);
            else leftPanel.drawPanel(mouseX, mouseY);
        }
        // The dragged name is drawn after the panels, and the pressed widget last so it appears on
        // top.
        if (panelOpen) elementList.updateDrag(mouseX, mouseY, partialTicks);
        if (pressedWidget != null) pressedWidget.renderWithBackground(pressedWidget == selectedWidget);
    }

    public void func_146281_b() {
        // Labels are saved on every close, before the superclass runs.
        ScreenUtil.saveLabels();
        super.func_146281_b();
    }
}
