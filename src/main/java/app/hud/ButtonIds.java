/*
 * Integer ids that the macro screen gives its widgets and matches on when a button is clicked.
 */
package app.hud;

public class ButtonIds {
    public static final int ADD_ROW = 1;
    public static final int DUPLICATE_ROW = 2;
    public static final int DELETE_ROW = 3;
    public static final int FILE_NAME_FIELD = 4;
    public static final int LOAD_FILE = 5;
}
