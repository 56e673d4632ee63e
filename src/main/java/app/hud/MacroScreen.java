/*
 * Editor screen for a macro file, with a scrolling list of KeyEntry rows beside a file-name field
 * and Load, Add, Duplicate and Delete buttons. The GUI rows hold the live edits. Before a change,
 * resize, load or close, the screen copies the rows into macroFile.entries with loadFromGuiRows.
 * It then changes entries and rebuilds the rows and list from them, so the two stay index-aligned.
 */
package app.hud;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;

public class MacroScreen extends DraggableScreen {
    /**
     * Init reapplies the stored macroFile, so a rebuilt screen keeps its file.
     */
    public static MacroScreen instance = new MacroScreen();

    public MacroFile macroFile;
    /**
     * One row per entry, in entry order; this lines up with entries right after setRows.
     */
    ArrayList<KeyEntry> rows = new ArrayList<>();
    KeyList list;
    GuiTextField fileNameField;
    GuiButton loadButton;
    GuiButton addButton;
    GuiButton duplicateButton;
    GuiButton deleteButton;

    public static final int FONT_HEIGHT = 9;
    /**
     * These depend on the screen size, so they are recomputed in init and on resize.
     */
    public int margin = ScreenUtil.getScreenWidth() / 18;
    public int padding = 9;
    public int listLeft = margin + 5;
    public int listRight = listLeft + KeyEntry.getWidth() + 9;
    public int listTop = 24;
    public int listBottom = ScreenUtil.getScreenHeight() - padding;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        margin = ScreenUtil.getScreenWidth() / 18;
        listLeft = margin + 5;
        listRight = listLeft + KeyEntry.getWidth() + 9;
        listBottom = ScreenUtil.getScreenHeight() - padding;

        // The controls form a column to the right of the list, reaching the right margin.
        // buttonRow counts in units of padding (9), so the field sits at y 19 and the buttons at
        // 36, 63, 81 and 99.
        int buttonX = listRight + 5;
        int buttonRow = 2;
        int buttonWidth = ScreenUtil.getScreenWidth() - margin - buttonX;
        int buttonHeight = 18;

        fileNameField = new GuiTextField(ButtonIds.FILE_NAME_FIELD, this.field_146297_k.field_71466_p,
                buttonX + 2, padding * buttonRow + 1, buttonWidth - 4, buttonHeight - 2);

        buttonRow += 2;
        loadButton = new GuiButton(ButtonIds.LOAD_FILE,
                buttonX, padding * buttonRow, buttonWidth, buttonHeight, "Load File");

        buttonRow += 3;
        addButton = new GuiButton(ButtonIds.ADD_ROW,
                buttonX, padding * buttonRow, buttonWidth, buttonHeight, "Add row");

        buttonRow += 2;
        duplicateButton = new GuiButton(ButtonIds.DUPLICATE_ROW,
                buttonX, padding * buttonRow, buttonWidth, buttonHeight, "Duplicate row");

        buttonRow += 2;
        deleteButton = new GuiButton(ButtonIds.DELETE_ROW,
                buttonX, padding * buttonRow, buttonWidth, buttonHeight, "Delete row");

        // The name field is not in this list, so the methods below draw, click, type into and tick
        // it by hand.
        this.field_146292_n.add(addButton);
        this.field_146292_n.add(duplicateButton);
        this.field_146292_n.add(deleteButton);
        this.field_146292_n.add(loadButton);

        // Refills the new name field and rebuilds the rows from entries; with no file, only the
        // list is built.
        setMacroFile(macroFile);
        rebuildList();
    }

    @Override
    public void func_175273_b(Minecraft mc, int width, int height) {

        int scroll = 0;
        KeyEntry selected = null;
        int selectedIndex = -1;

        if (list != null) {
            margin = ScreenUtil.getScreenWidth() / 18;
            listLeft = margin + 5;
            listRight = listLeft + KeyEntry.getWidth() + 9;
            listBottom = ScreenUtil.getScreenHeight() - padding;

            list.field_148152_e = listLeft;
            list.field_148151_d = listRight;
            list.field_148154_c = listBottom;

            scroll = list.func_148148_g();
            selected = list.selected;
            selectedIndex = list.currentIndex;
        }
        // Init rebuilds the rows from the entries, so unsaved GUI edits are pulled in first.
        if (macroFile != null) macroFile.loadFromGuiRows(rows);
        super.func_175273_b(mc, width, height);

        list.func_148145_f(scroll);
        if (selected != null) {
            list.selected = rows.get(selectedIndex);
            list.currentIndex = selectedIndex;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {

        if (button.field_146127_k == ButtonIds.LOAD_FILE) {
            // An empty name is ignored; MacroFile creates the file if it is missing.
            if ((fileNameField.func_146179_b()).isEmpty()) {
                return;
            }
            // The open file keeps its GUI edits, as closing the screen would save them.
            if (macroFile != null) {
                macroFile.loadFromGuiRows(rows);
                macroFile.save();
            }
            setMacroFile(new MacroFile(fileNameField.func_146179_b()));
            return;
        }
        if (macroFile == null || list == null) {
            return;
        }
        int scroll = list.func_148148_g();
        int selectedIndex = -1;
        if (list.selected != null) {
            selectedIndex = list.currentIndex;
        }

        macroFile.loadFromGuiRows(rows);
        switch (button.field_146127_k) {
            case ButtonIds.ADD_ROW:
                // With nothing selected the index is -1, so the new row goes first; otherwise it
                // goes after the selection.
                macroFile.insertEmptyRow(selectedIndex);
                break;
            case ButtonIds.DUPLICATE_ROW:
                if (list.selected == null) {
                    return;
                }
                // The copy goes right after its source, so duplicating row 1 of [a,b,c] gives
                // [a,b,b',c].
                macroFile.insertRow(macroFile.entries.get(selectedIndex).copy(), selectedIndex);
                break;
            case ButtonIds.DELETE_ROW:
                if (list.selected == null) {
                    return;
                }
                macroFile.remove(selectedIndex);
                break;
            default:
                break;
        }
        setRows(macroFile.entries);

        // After deleting the last row, the index is pulled back to the new last row. With no rows
        // left it becomes -1 and nothing is selected.
        if (selectedIndex >= rows.size()) {
            selectedIndex = rows.size() - 1;
        }
        if (selectedIndex >= 0) {
            list.currentIndex = selectedIndex;
            list.selected = rows.get(list.currentIndex);
        }
        list.func_148145_f(scroll);

    }

    @Override
    public void func_146281_b() {
        if (macroFile != null) {
            macroFile.loadFromGuiRows(rows);
            macroFile.save();
        }
        ScreenUtil.onMacroScreenClosed();
        super.func_146281_b();
    }

    /**
     * A fresh list loses its scroll and selection unless the caller restores them.
     */
    public void rebuildList() {
        list = new KeyList(
                Minecraft.func_71410_x(),
                ScreenUtil.getScreenWidth(),
                ScreenUtil.getScreenHeight(),
                listTop,
                listBottom,
                listLeft,
                listRight,
                KeyEntry.ROW_HEIGHT);
    }


    /**
     * Null leaves the screen empty. Otherwise the name field gets the file name without ".csv", so
     * fileNameField must already exist from init.
     */
    public void setMacroFile(MacroFile macroFile) {
        this.macroFile = macroFile;
        if (macroFile == null) {
            return;
        }
        fileNameField.func_146180_a(macroFile.file.getName().substring(0, macroFile.file.getName().length() - 4));
        setRows(macroFile.entries);
    }

    public void setRows(ArrayList<MacroAction> data) {
        rows.clear();
        for (MacroAction macroAction : data) {
            rows.add(new KeyEntry(macroAction));
        }
        rebuildList();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

        // Draws the panel and its border across the full height between the margins, then the
        // list, the hint, the field, and the buttons via super.
        this.func_146276_q_();
        int outlineWidth = ScreenUtil.getScreenWidth() - margin * 2;
        int outlineHeight = ScreenUtil.getScreenHeight();

        // background
        func_73733_a(margin - 3, 0 - 4, margin + outlineWidth + 3, 0 - 3, -267386864, -267386864);
        func_73733_a(margin - 3, 0 + outlineHeight + 3, margin + outlineWidth + 3, 0 + outlineHeight + 4, -267386864, -267386864);
        func_73733_a(margin - 3, 0 - 3, margin + outlineWidth + 3, 0 + outlineHeight + 3, -267386864, -267386864);
        func_73733_a(margin - 4, 0 - 3, margin - 3, 0 + outlineHeight + 3, -267386864, -267386864);
        func_73733_a(margin + outlineWidth + 3, 0 - 3, margin + outlineWidth + 4, 0 + outlineHeight + 3, -267386864, -267386864);

        int borderStart = 1347420415;
        int borderEnd = 1344798847;
        // border
        func_73733_a(margin - 3, 0 - 3 + 1, margin - 3 + 1, 0 + outlineHeight + 3 - 1, borderStart, borderEnd);
        func_73733_a(margin + outlineWidth + 2, 0 - 3 + 1, margin + outlineWidth + 3, 0 + outlineHeight + 3 - 1, borderStart, borderEnd);
        func_73733_a(margin - 3, 0 - 3, margin + outlineWidth + 3, 0 - 3 + 1, borderStart, borderStart);
        func_73733_a(margin - 3, 0 + outlineHeight + 2, margin + outlineWidth + 3, 0 + outlineHeight + 3, borderEnd, borderEnd);

        if (list != null) {
            list.func_148128_a(mouseX, mouseY, partialTicks);
        }

        // With no file, a two-line hint is centred in the list area, one font height apart.
        if (macroFile == null) {
            int listCurrentWidth = listRight - listLeft;
            int listCurrentHeight = listBottom - listTop;
            func_73732_a(this.field_146289_q, "Type a name into the textfield and", listLeft + listCurrentWidth / 2, this.listTop + listCurrentHeight / 2, Color.WHITE.getRGB());
            func_73732_a(this.field_146289_q, "press load file to create a new file", listLeft + listCurrentWidth / 2, this.listTop + listCurrentHeight / 2 + FONT_HEIGHT, Color.WHITE.getRGB());
        }

        fileNameField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {

        // forwards the click to the text field via reflection
        try {
            fileNameField.getClass().getMethod("func_146192_a", int.class, int.class, int.class)
                    .invoke(fileNameField, mouseX, mouseY, mouseButton);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // A reflection failure is only printed, and the click still reaches the list and
            // buttons.
            e.printStackTrace();
        }
        // A left click the list handles never reaches the buttons.
        if (list != null && mouseButton == MouseButton.LEFT && list.func_148179_a(mouseX, mouseY, mouseButton)) {
            return;
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int mouseButton) {

        // A left release the list handles is kept from super.
        if (list != null && mouseButton == MouseButton.LEFT && list.func_148181_b(mouseX, mouseY, mouseButton)) {
            return;
        }
        super.func_146286_b(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // Every key goes to the base screen, the name field and every row.
        super.func_73869_a(typedChar, keyCode);
        fileNameField.func_146201_a(typedChar, keyCode);

        for (KeyEntry row : rows) {
            row.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void func_146274_d() {
        super.func_146274_d();
        if (list != null) {
            // The list gets mouse input after the base screen has handled it.
            list.func_178039_p();
        }
    }

    @Override
    public void func_73876_c() {
        super.func_73876_c();
        // Each tick is passed to the name field and every row.
        fileNameField.func_146178_a();
        for (KeyEntry row : rows) {
            row.updateScreen();
        }
    }
}
