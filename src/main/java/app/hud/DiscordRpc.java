/*
 * Connects to Discord rich presence through the discord-rpc native library. init starts a thread
 * that retries loadLibrary every ten seconds; on success, startCallbackThread publishes the
 * presence and services callbacks every half second. loadLibrary first asks JNA for the library by
 * name. If that fails, it loads by path the single file in each subdirectory of the natives
 * directory, then asks again. extractLibFile copies a library out of the mod jar into exactly that
 * layout, natives/directory/lib. The loaded library stays in the static rpc field, which
 * updatePresence and the callback thread use directly.
 */
package app.hud;

import club.minnced.discord.rpc.DiscordEventHandlers;
import club.minnced.discord.rpc.DiscordRPC;
import club.minnced.discord.rpc.DiscordRichPresence;

import com.sun.jna.Native;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.jar.JarFile;

import org.apache.commons.io.IOUtils;

public class DiscordRpc
{
  public static DiscordRPC rpc = null;

  /**
   * Returns at once when rpc is already set, so repeated calls load nothing. If
   * ModDirectories.init has not run, or the natives directory cannot be listed, the fallback
   * throws; the error is logged and false is returned.
   */
  public static boolean loadLibrary() {
    if (rpc != null) {
      return true;
    }

    try {
      rpc = (DiscordRPC) Native.loadLibrary("discord-rpc", DiscordRPC.class);
      BlockUtil.logger.info("DiscordRPC lib loaded!");
      return true;
    } catch (UnsatisfiedLinkError e) {
      try {
        for (File el : Objects.requireNonNull(ModDirectories.nativesDir.listFiles())) {
          if (el.isDirectory()) {
            File[] arrayNative = el.listFiles();
            // Only subdirectories with exactly one entry are loaded. A failing load is ignored, so
            // the next folder is still tried.
            if ((arrayNative != null) && (arrayNative.length == 1)) {
              try {
                System.load(arrayNative[0].getAbsolutePath());
              } catch (SecurityException | UnsatisfiedLinkError ignored) {
              }
            }
          }
        }
        rpc = (DiscordRPC) Native.loadLibrary("discord-rpc", DiscordRPC.class);
        BlockUtil.logger.info("DiscordRPC lib loaded!");
        return true;
      } catch (Throwable th) {
        BlockUtil.logger.info("DiscordRPC lib loading error: ", th);
      }
    }
    return false;
  }

  public static void init() {
    // Retries until loadLibrary succeeds or the thread is interrupted. After startCallbackThread
    // it exits, so each init call starts at most one callback thread.
    Thread threadRPC = new Thread(() -> {
      while (!Thread.currentThread().isInterrupted()) {
        try {
          BlockUtil.logger.info("Trying to init DiscordRPC...");
          if (!loadLibrary()) {
            BlockUtil.logger.info("DiscordRPC init failed. Trying again in 10 seconds");
            Thread.sleep(10000L);
            continue;
          }
          startCallbackThread();
        } catch (InterruptedException ignored) {
          break;
        }
        break;
      }
    });
    threadRPC.setName("RPC-Init-Handler");
    threadRPC.start();
  }

  public static void updatePresence() {
    // Shuts down before initializing, so calling this again restarts the session with a new start
    // timestamp. rpc must already be loaded.
    rpc.Discord_Shutdown();

    DiscordEventHandlers eventHandlers = new DiscordEventHandlers();
    eventHandlers.ready = user -> BlockUtil.logger.info("Discord RPC ready!");
    rpc.Discord_Initialize(ScreenUtil.discordAppId, eventHandlers, true, null);
    DiscordRichPresence rich = new DiscordRichPresence();
    // Seconds since the epoch.
    rich.startTimestamp = System.currentTimeMillis() / 1000L;
    // The brace is escaped because replaceAll takes a regex. Every {VERSION} is replaced by the
    // fixed version string.
    rich.details = ScreenUtil.discordDetails.replaceAll("\\{VERSION}", "1.2.5");
    rich.state = "";
    rich.largeImageKey = ScreenUtil.discordLargeImageKey;
    rich.largeImageText = ScreenUtil.discordLargeImageText.replaceAll("\\{VERSION}", "1.2.5");
    rich.smallImageKey = ScreenUtil.discordSmallImageKey;
    rich.smallImageText = ScreenUtil.discordSmallImageText.replaceAll("\\{VERSION}", "1.2.5");
    rpc.Discord_UpdatePresence(rich);
  }

  public static void startCallbackThread() {
    updatePresence();

    // Interrupting this thread shuts the library down and ends the loop.
    Thread cbThread = new Thread(() -> {
      while (!Thread.currentThread().isInterrupted()) {
        rpc.Discord_RunCallbacks();
        try {
          Thread.sleep(500L);
        } catch (InterruptedException e) {
          rpc.Discord_Shutdown();
          break;
        }
      }
    });
    cbThread.setName("RPC-Callback-Handler");
    cbThread.start();
  }

  public static void extractLibFile(String directory, String lib) {
    InputStream in = null;
    OutputStream out = null;
    JarFile jarFile = null;
    try {
      jarFile = new JarFile(BlockUtil.modFile.getAbsolutePath());
      in = jarFile.getInputStream(jarFile.getEntry(directory + "/" + lib));
      File nativeDir = new File(ModDirectories.nativesDir.getPath() + File.separator + directory);
      // mkdir creates only one level, so nativesDir must already exist.
      if (!nativeDir.exists())
        nativeDir.mkdir();
      File libFile = new File(nativeDir.getAbsolutePath() + File.separator + lib);
      // An existing file is never overwritten. A missing jar entry or any other failure is logged
      // by the catch below.
      if (!libFile.exists()) {
        libFile.createNewFile();
        out = new FileOutputStream(libFile);
        IOUtils.copy(in, out);
        BlockUtil.logger.info("Created lib file: " + lib);
      }
    } catch (Exception e) {
      BlockUtil.logger.info("", e);
    } finally {
      // Each resource is closed separately, so a failing close does not stop the others.
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          BlockUtil.logger.info("streamdiscordthing close", e);
        }
      }
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          BlockUtil.logger.info("streamdiscordthing close out", e);
        }
      }
      if (jarFile != null) {
        try {
          jarFile.close();
        } catch (IOException e) {
          BlockUtil.logger.info("streamdiscordthing close jar", e);
        }
      }
    }
  }
}
