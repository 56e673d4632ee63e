/*
 * Creates a mod folder relative to the working directory, with a natives folder inside it. Both
 * are kept as static files that DiscordRpc uses to find and store native libraries.
 */
package app.hud;

import java.io.File;

public class ModDirectories
{
  public static final String MOD_NAME = "MPKMod";

  public static File modDir;
  public static String nativesDirName = "natives";
  public static File nativesDir;

  /**
   * The parent is created first because mkdir makes only one level. nativesDir stays null until
   * this runs.
   */
  public static void init()
  {
    modDir = new File(MOD_NAME);
    if (!modDir.exists()) {
      modDir.mkdir();
    }

    //join natives folder
    nativesDir = new File(modDir.getPath() + File.separator + nativesDirName);
    if (!nativesDir.exists()) {
      nativesDir.mkdir();
    }
  }
}
