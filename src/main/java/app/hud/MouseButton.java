/*
 * Button numbers compared with the mouseButton argument of click handlers.
 */
package app.hud;

public class MouseButton {
    public static int LEFT = 0;
    public static int RIGHT = 1;
	public static int MIDDLE = 2;

}
