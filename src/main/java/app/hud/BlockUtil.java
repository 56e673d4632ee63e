package app.hud;

import java.awt.Color;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;

import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeVersion;

/**
 * Helpers shared across the mod. Block lookups go through reflection, so a missing class or
 * member gives null or false instead of an error.
 */
public class BlockUtil {
    public static Logger logger;
    public static File modFile;
    public static ForgeVersion.CheckResult versionCheck;

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static void sendMessage(String message) {
        Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText(message));
    }

    public static void drawButton(GuiButton button, int mouseX, int mouseY) {
        button.func_146112_a(Minecraft.func_71410_x(), mouseX, mouseY);
    }

    public static void drawRect(double x1, double y1, double x2, double y2, Color color) {
        Tessellator tes = Tessellator.func_178181_a();
        WorldRenderer renderer = tes.func_178180_c();
        float r = color.getRed() / 255.0F, g = color.getGreen() / 255.0F, b = color.getBlue() / 255.0F, a = color.getAlpha() / 255.0F;
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        GlStateManager.func_179120_a(770, 771, 1, 0);
        renderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        renderer.func_181662_b(x1, y2, 0).func_181666_a(r, g, b, a).func_181675_d();
        renderer.func_181662_b(x2, y2, 0).func_181666_a(r, g, b, a).func_181675_d();
        renderer.func_181662_b(x2, y1, 0).func_181666_a(r, g, b, a).func_181675_d();
        renderer.func_181662_b(x1, y1, 0).func_181666_a(r, g, b, a).func_181675_d();
        tes.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }

    public static void openLink(URI uri) throws IOException {
        Desktop.getDesktop().browse(uri);
    }

    /**
     * Looks the class up under net.minecraft.util first and net.minecraft.util.math second.
     */
    private static Class<?> findClass(String name) {
        try {
            return BlockUtil.class.getClassLoader().loadClass("net.minecraft.util." + name);
        } catch (ClassNotFoundException e) {
            try {
                return BlockUtil.class.getClassLoader().loadClass("net.minecraft.util.math." + name);
            } catch (ClassNotFoundException e1) {
                return null;
            }
        }
    }

    public static Class<?> getBlockPosClass() {
        return findClass("BlockPos");
    }

    public static Class<?> getAabbClass() {
        return findClass("AxisAlignedBB");
    }

    /**
     * The position type that the newer getBoundingBox takes.
     */
    public static Class<?> getVec3iClass() {
        return getBlockPosClass();
    }

    public static Object createVec3(double x, double y, double z) throws InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return getBlockPosClass().getConstructor(double.class, double.class, double.class).newInstance(x, y, z);
    }

    public static IBlockState getBlockState(Object pos) {
        Object world = Minecraft.func_71410_x().field_71441_e;
        try {
            return (IBlockState) world.getClass().getMethod("func_180495_p", getBlockPosClass()).invoke(world, pos);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    public static IBlockState getBlockState(int x, int y, int z) {
        try {
            return getBlockState(createVec3(x, y, z));
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            return null;
        }
    }

    public static Block getBlock(Object pos) {
        IBlockState state = getBlockState(pos);
        return state == null ? null : state.func_177230_c();
    }

    /**
     * True when the player can walk through the block at pos.
     */
    public static boolean isPassable(Object pos) {
        Block block = getBlock(pos);
        try {
            return block != null && (Boolean) block.getClass().getMethod("func_176205_b", IBlockAccess.class, getBlockPosClass()).invoke(block, Minecraft.func_71410_x().field_71441_e, pos);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * True when the block holds a tile entity, so a macro click never opens or edits it.
     */
    public static boolean shouldIgnoreBlock(Object pos) {
        Object world = Minecraft.func_71410_x().field_71441_e;
        try {
            return world.getClass().getMethod("func_175625_s", getBlockPosClass()).invoke(world, pos) != null;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }
}
