/*
 * Keeps one macro as a CSV file in the mod directory, with its rows held in entries. The
 * constructor creates the file with a header if needed and loads every later line. The screen
 * copies its GUI rows in with loadFromGuiRows, edits entries with insert and remove, and save
 * rewrites the whole file. run plays entries back one row per call, tracked by playbackIndex.
 */
package app.hud;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class MacroFile {

    /**
     * A comma or a tab ends a cell, so tab-separated lines load too.
     */
    public static final String DELIMITER = "[,\t]";

    public File file;
    public ArrayList<MacroAction> entries = new ArrayList<>();
    /**
     * Ranges from 0 to entries.size(); the extra step plays one empty action.
     */
    public int playbackIndex = 0;

    /**
     * "walk" and "walk.csv" both open walk.csv.
     */
    public MacroFile(String filename) {
        if (!filename.endsWith(".csv")) {
            filename += ".csv";
        }


        this.file = new File(ModDirectories.modDir.getAbsolutePath() + File.separator + filename);
        try {
            if (!this.file.exists()) {
                this.file.createNewFile();
                final BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(this.file));
                bufferedWriter.append("W,A,S,D,SPRINT,SNEAK,JUMP,LMB,RMB,ANGLE_X,ANGLE_Y");
                bufferedWriter.flush();
                bufferedWriter.close();
            }
            final BufferedReader bufferedReader = new BufferedReader(new FileReader(this.file));
            // The first line is always skipped as the header.
            bufferedReader.readLine();
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                // split drops trailing empty cells, so "1,,,,,,,,,," becomes a single cell.
                // Padding with empty cells restores the blank columns.
                final ArrayList<String> splitLineList = new ArrayList<>(Arrays.asList(line.split(DELIMITER)));
                if (splitLineList.size() < 11) {
                    for (int i = splitLineList.size(); i < 11; i++) {
                        splitLineList.add("");
                    }
                }
                final MacroAction macroAction = MacroAction.parse(splitLineList.toArray(new String[0]));
                // Only lines with more than eleven cells reach this; they are logged and skipped.
                if (macroAction == null) {
                    System.out.println("ERROR: wrong format" + '\n' + line);
                    continue;
                }
                entries.add(macroAction);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips the ".csv" the constructor guarantees.
     */
    public String getFilename() {
        return file.getName().substring(0, file.getName().length() - 4);
    }

    public void insertEmptyRow(int index) {
        insertRow(new MacroAction(), index);
    }

    /**
     * index is the row after which mac is placed, so -1 puts it first and on an empty list only -1
     * is accepted. For example, [a,b,c] with index 1 gives [a,b,mac,c]. Indexes below -1 or past
     * the end are ignored.
     */
    public void insertRow(MacroAction mac, int index) {
        if (index < -1 || index >= entries.size()) {
            return;
        }

        ArrayList<MacroAction> newEntries = new ArrayList<>();

        for (int i = 0; i <= index; i++) {
            newEntries.add(entries.get(i));
        }
        newEntries.add(mac);
        for (int i = index + 1; i < entries.size(); i++) {
            newEntries.add(entries.get(i));
        }
        entries = newEntries;
    }

    /**
     * Negative indexes are ignored; an index past the end throws.
     */
    public void remove(int index) {
        if (index >= 0) {
            entries.remove(index);
        }
    }

    /**
     * Replaces entries with one action per GUI row, in order. Yaw or pitch text that is not a
     * number, including empty text, becomes zero.
     */
    public void loadFromGuiRows(List<KeyEntry> guiRowList) {
        entries.clear();
        for (KeyEntry keyEntry : guiRowList) {
            double yaw;
            try {
                yaw = Double.parseDouble(keyEntry.yawField.func_146179_b());
            } catch (NumberFormatException e) {
                yaw = 0;
            }

            double pitch;
            try {
                pitch = Double.parseDouble(keyEntry.pitchField.func_146179_b());
            } catch (NumberFormatException e) {
                pitch = 0;
            }
            entries.add(new MacroAction(
                    keyEntry.wToggle.isChecked(),
                    keyEntry.aToggle.isChecked(),
                    keyEntry.sToggle.isChecked(),
                    keyEntry.dToggle.isChecked(),
                    keyEntry.sprintToggle.isChecked(),
                    keyEntry.sneakToggle.isChecked(),
                    keyEntry.jumpToggle.isChecked(),
                    keyEntry.lmbToggle.isChecked(),
                    keyEntry.rmbToggle.isChecked(),
                    yaw,
                    pitch
            ));
        }
    }

    /**
     * Truncates the file and writes the header plus one toString line per entry.
     */
    public void save() {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            final BufferedWriter writer = new BufferedWriter(new FileWriter(file));
            writer.write("W,A,S,D,SPRINT,SNEAK,JUMP,LMB,RMB,ANGLE_X,ANGLE_Y");
            writer.newLine();
            for (MacroAction entry : entries) {
                writer.append(entry.toString());
                writer.newLine();
            }
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without advancing while the Minecraft check fails. For example, with 3 rows, calls
     * play rows 0, 1 and 2, then the empty action, and the fifth call clears
     * ScreenUtil.pendingTask.
     */
    public void run() {
        if (!Minecraft.func_71410_x().func_71356_B()) {
            return;
        }

        if (playbackIndex < 0 || playbackIndex > entries.size()) {
            ScreenUtil.pendingTask = null;
            return;
        }
        if (playbackIndex == entries.size()) {
            MacroAction.empty().run();
        } else {
            entries.get(playbackIndex).run();
        }
        playbackIndex++;
    }

    /**
     * Draws a red "MACRO" centred horizontally near one eighth of the screen height.
     */
    public void renderTitle() {
        String title = "MACRO";
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        int width = fontRenderer.func_78256_a(title);
        fontRenderer.func_78276_b(title, ScreenUtil.getScreenWidth() / 2 - width / 2, ScreenUtil.getScreenHeight() / 8 - fontRenderer.field_78288_b / 2, Color.RED.getRGB());
    }
}
