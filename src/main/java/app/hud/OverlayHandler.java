/*
 * Draws every label in ScreenUtil.labels during the TEXT overlay pass, after running
 * ScreenUtil.renderHook if one is set. Labels are skipped while field_74330_P is set, while
 * SettingsScreen.INSTANCE is the open screen, or when ScreenUtil.labelsShown is false.
 */
package app.hud;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class OverlayHandler {
    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent event) {
        RenderGameOverlayEvent.ElementType type;
        try {
            // Calls getType by reflection and falls back to the type field if that fails, so event
            // classes with either form work.
            type = (RenderGameOverlayEvent.ElementType) event.getClass().getMethod("getType").invoke(event);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            type = event.type;
        }
        if (type != RenderGameOverlayEvent.ElementType.TEXT) return;
        // The hook runs even when the label drawing below is skipped.
        if (ScreenUtil.renderHook != null)
            ScreenUtil.renderHook.onRender();

        if (Minecraft.func_71410_x().field_71474_y.field_74330_P) return;
        if (Minecraft.func_71410_x().field_71462_r == SettingsScreen.INSTANCE) return;
        if (!ScreenUtil.labelsShown) return;

        // Render overlays
        Iterator<HudElement> iterator = ScreenUtil.labels.iterator();
        while (iterator.hasNext()) {
            HudElement label = iterator.next();
            label.render();
        }
    }
}
