// Stand-in for Minecraft 1.8.9's Minecraft (stubs/): only what the mod and the host use.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The game: a singleplayer world with one stone block at 0 63 0 and the player standing on it at
 * 0.5 64 0.5, a 854x480 display at GUI scale 2 (427x240 GUI pixels). The host drives it: runTick
 * (one client tick and its frame), processInput (waiting Mouse and Keyboard events), drawScreen.
 * Nothing moves the player but the host's queued moves.
 */
public class Minecraft {
    private static Minecraft theMinecraft;

    public EntityPlayerSP field_71439_g;
    public FontRenderer field_71466_p;
    public GameSettings field_71474_y;
    public GuiScreen field_71462_r;
    public WorldClient field_71441_e;
    public PlayerControllerMP field_71442_b;
    public EntityRenderer field_71460_t;
    public MovingObjectPosition field_71476_x;

    /** Display size in pixels. */
    public int displayWidth = 854;
    public int displayHeight = 480;

    /** Host: ticks run so far. */
    public long tickCount;
    /** Host: the strings the HUD drew in the last frame. */
    public final List<FontRenderer.DrawnString> hudStrings = new ArrayList<>();
    /** Host: the strings, buttons and rectangles of the last drawScreen. */
    public final List<FontRenderer.DrawnString> screenStrings = new ArrayList<>();
    public final List<Gui.DrawnButton> screenButtons = new ArrayList<>();
    public final List<Gui.Rect> screenRects = new ArrayList<>();
    public final List<String> screenShapes = new ArrayList<>();

    private final SoundHandler soundHandler = new SoundHandler();
    private ServerData serverData;
    /** The tick of each frame drawn lately. */
    private final Deque<Long> frameTicks = new ArrayDeque<>();
    private final Deque<double[]> moves = new ArrayDeque<>();

    public Minecraft() {
        theMinecraft = this;
        field_71474_y = new GameSettings();
        field_71466_p = new FontRenderer();
        field_71441_e = new WorldClient();
        field_71441_e.setBlock(new BlockPos(0, 63, 0), Blocks.stone);
        field_71439_g = new EntityPlayerSP(this, field_71441_e);
        field_71439_g.field_70165_t = field_71439_g.field_70142_S = 0.5;
        field_71439_g.field_70163_u = field_71439_g.field_70137_T = 64;
        field_71439_g.field_70161_v = field_71439_g.field_70136_U = 0.5;
        field_71439_g.field_70122_E = true;
        field_71442_b = new PlayerControllerMP(this);
        field_71460_t = new EntityRenderer();
        field_71476_x = new MovingObjectPosition(MovingObjectPosition.MovingObjectType.MISS, null, null, null);
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /**
     * Opens a screen (null: back to the game). The old screen is told it closed; the new one is
     * sized to the GUI and builds its buttons.
     */
    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        if (old != null) old.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    /** True unless the host is playing on a server. */
    public boolean func_71356_B() {
        return serverData == null;
    }

    public ServerData func_147104_D() {
        return serverData;
    }

    /** Frames drawn during the last 20 ticks (one second). */
    public static int func_175610_ah() {
        theMinecraft.forgetOldFrames();
        return theMinecraft.frameTicks.size();
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** Singleplayer with a screen open that pauses the game. */
    public boolean func_147113_T() {
        return func_71356_B() && field_71462_r != null && field_71462_r.func_73868_f();
    }

    private void forgetOldFrames() {
        Iterator<Long> it = frameTicks.iterator();
        while (it.hasNext()) {
            if (it.next() <= tickCount - 20) it.remove();
        }
    }

    // ---- host ----

    /** Host: play on a server (null: back to singleplayer). */
    public void setServer(ServerData data) {
        this.serverData = data;
    }

    /** Host: where the player is after a coming tick; each tick takes the next queued move. */
    public void queueMove(double x, double y, double z, boolean onGround) {
        moves.add(new double[] {x, y, z, onGround ? 1 : 0});
    }

    /**
     * Host: one client tick. START is posted, waiting input is handled, the open screen is
     * updated, the player's last-tick position becomes its position and the next queued move is
     * applied (the step it makes is the motion; no move: motion 0), END is posted and a frame is
     * drawn.
     */
    public void runTick() {
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        processInput();
        if (field_71462_r != null) field_71462_r.func_73876_c();
        EntityPlayerSP p = field_71439_g;
        p.field_70142_S = p.field_70165_t;
        p.field_70137_T = p.field_70163_u;
        p.field_70136_U = p.field_70161_v;
        double[] move = moves.poll();
        if (move != null) {
            p.field_70159_w = move[0] - p.field_70165_t;
            p.field_70179_y = move[2] - p.field_70161_v;
            p.field_70165_t = move[0];
            p.field_70163_u = move[1];
            p.field_70161_v = move[2];
            p.field_70122_E = move[3] != 0;
        } else {
            p.field_70159_w = 0;
            p.field_70179_y = 0;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        drawFrame();
    }

    /**
     * Host: draws a frame: the HUD (RenderGameOverlayEvent TEXT), whose strings are kept in
     * hudStrings, then the open screen (drawScreen).
     */
    public void drawFrame() {
        clearDrawn();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
        hudStrings.clear();
        hudStrings.addAll(field_71466_p.drawn);
        frameTicks.add(tickCount);
        forgetOldFrames();
        if (field_71462_r != null) drawScreen();
    }

    /**
     * Host: draws the open screen at the mouse position and posts DrawScreenEvent.Post; what it
     * drew is kept in screenStrings, screenButtons and screenRects.
     */
    public void drawScreen() {
        clearDrawn();
        screenStrings.clear();
        screenButtons.clear();
        screenRects.clear();
        screenShapes.clear();
        GuiScreen screen = field_71462_r;
        if (screen == null) return;
        int x = Mouse.getX() * screen.field_146294_l / displayWidth;
        int y = screen.field_146295_m - Mouse.getY() * screen.field_146295_m / displayHeight - 1;
        screen.func_73863_a(x, y, 0);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, x, y));
        screenStrings.addAll(field_71466_p.drawn);
        screenButtons.addAll(Gui.drawnButtons);
        screenRects.addAll(Gui.drawnRects);
        screenShapes.addAll(Tessellator.drawnShapes);
    }

    private void clearDrawn() {
        field_71466_p.drawn.clear();
        Gui.drawnButtons.clear();
        Gui.drawnRects.clear();
        Tessellator.drawnShapes.clear();
    }

    /**
     * Host: handles the waiting Mouse and Keyboard events. With a screen open they go to it;
     * otherwise they hold or release the key bindings of their keys (mouse button b is code
     * b - 100), a press is counted, F3 toggles the debug screen and each key event posts
     * KeyInputEvent.
     */
    public void processInput() {
        if (field_71462_r != null) {
            field_71462_r.func_146269_k();
            return;
        }
        while (Mouse.next()) {
            int button = Mouse.getEventButton();
            if (button < 0) continue;
            boolean down = Mouse.getEventButtonState();
            KeyBinding.func_74510_a(button - 100, down);
            if (down) KeyBinding.func_74507_a(button - 100);
        }
        while (Keyboard.next()) {
            int key = Keyboard.getEventKey();
            boolean down = Keyboard.getEventKeyState();
            KeyBinding.func_74510_a(key, down);
            if (down) {
                KeyBinding.func_74507_a(key);
                if (key == Keyboard.KEY_F3) field_71474_y.field_74330_P = !field_71474_y.field_74330_P;
            }
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        }
    }
}
