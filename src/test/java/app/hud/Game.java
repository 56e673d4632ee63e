package app.hud;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.main.Main;
import net.minecraft.client.entity.EntityPlayerSP;

/**
 * Starts the game stand-in and loads the mod through the host once per test JVM, as ./play does,
 * and puts the player back between tests. The working directory is target/test-game.
 */
public final class Game {
    public static Minecraft mc;

    public static Minecraft start() throws Exception {
        if (mc == null) {
            delete(new File("config"));
            delete(new File(ModDirectories.MOD_NAME));
            Main.setUpdate("9.9.9", "https://example.org/download");
            mc = Main.createGame();
            Main.loadMod(ClientMod.class, new File("mod.jar"));
        }
        mc.func_147108_a(null);
        run("singleplayer", "look none", "hold none", "flying off", "sprinting off", "yaw 0", "pitch 0");
        for (String key : new String[] {"forward", "left", "back", "right", "jump", "sneak", "sprint", "attack", "use"}) {
            run("key " + key + " up");
        }
        CurrentScreen.screenToOpen = null;
        ScreenUtil.pendingTask = null;
        EntityPlayerSP p = mc.field_71439_g;
        p.field_70165_t = p.field_70142_S = 0.5;
        p.field_70163_u = p.field_70137_T = 64;
        p.field_70161_v = p.field_70136_U = 0.5;
        p.field_70122_E = true;
        tick(1);
        p.chatLines.clear();
        return mc;
    }

    /** Console lines, as typed into ./play (use tick() for ticks: the console paces them). */
    public static void run(String... lines) {
        for (String line : lines) Main.command(line);
    }

    public static void tick(int n) {
        for (int i = 0; i < n; i++) mc.runTick();
    }

    /** One tick in which the player moves to x y z. */
    public static void move(double x, double y, double z, boolean onGround) {
        mc.queueMove(x, y, z, onGround);
        mc.runTick();
    }

    public static List<String> chat() {
        return mc.field_71439_g.chatLines;
    }

    /** The HUD strings of the last frame, without § codes. */
    public static List<String> hud() {
        List<String> texts = new ArrayList<>();
        for (FontRenderer.DrawnString s : mc.hudStrings) texts.add(s.text.replaceAll("§.", ""));
        return texts;
    }

    /** The label of that class, shown and enabled. */
    @SuppressWarnings("unchecked")
    public static <T extends HudElement> T label(Class<T> type) {
        for (HudElement label : ScreenUtil.labels) {
            if (label.getClass() == type) {
                label.setVisible(true).setEnabled(true);
                return (T) label;
            }
        }
        throw new AssertionError("no label " + type);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
