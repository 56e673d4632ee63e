/*
 * A rectangle with enabled and visible flags. It is saved as six ints in the order x, y, sizeX,
 * sizeY, enabled, visible, with each flag as 1 or 0.
 */
package app.hud;

import app.hud.labels.KeystrokeLabel;

public class WidgetBox
{
  public int x;
  public int y;
  public int sizeX;
  public int sizeY;
  public boolean enabled;
  public boolean visible;

  /**
   * Both flags default to false here, whereas fromArray on an empty array gives visible true.
   */
  WidgetBox()
  {
    this(0, 0, KeystrokeLabel.size, KeystrokeLabel.size, false, false);
  }

  WidgetBox(int x, int y, int sizeX, int sizeY, boolean enabled, boolean visible)
  {
    this.x = x;
    this.y = y;
    this.sizeX = sizeX;
    this.sizeY = sizeY;
    this.enabled = enabled;
    this.visible = visible;
  }

  public static WidgetBox fromArray(int[] array)
  {
    // Shorter arrays still load: [5, 7] gives x 5, y 7, both sizes KeystrokeLabel.size, enabled
    // false and visible true. Any flag value other than 1 reads as false.
    int x = array.length > 0 ? array[0] : 0;
    int y = array.length > 1 ? array[1] : 0;
    int sizeX = array.length > 2 ? array[2] : KeystrokeLabel.size;
    int sizeY = array.length > 3 ? array[3] : KeystrokeLabel.size;
    boolean enabled = (array.length > 4) && (array[4] == 1);
    boolean visible = (array.length <= 5) || (array[5] == 1);

    return new WidgetBox(x, y, sizeX, sizeY, enabled, visible);
  }

  public int[] toArray()
  {
    // The order matches fromArray, so a round trip returns the same values.
    return new int[] { this.x, this.y, this.sizeX, this.sizeY, this.enabled ? 1 : 0, this.visible ? 1 : 0 };
  }
}
