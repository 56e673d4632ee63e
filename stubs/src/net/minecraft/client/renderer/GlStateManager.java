// Stand-in for Minecraft 1.8.9's GlStateManager (stubs/): only what the mod uses; nothing is rendered, so each call does nothing.
package net.minecraft.client.renderer;

/** OpenGL state switches: no-ops here. */
public class GlStateManager {
    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179118_c() {
    }

    public static void func_179141_d() {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    public static void func_179103_j(int mode) {
    }
}
