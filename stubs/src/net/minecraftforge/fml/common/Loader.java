// Stand-in for Forge 1.8.9's Loader (stubs/): knows the one mod the host loaded; the host sets it before calling the mod's handlers.
package net.minecraftforge.fml.common;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    private volatile ModContainer activeModContainer;

    public static Loader instance() {
        return INSTANCE;
    }

    public ModContainer activeModContainer() {
        return activeModContainer;
    }

    /** Host hook: the container of the @Mod class being loaded. */
    public void setActiveModContainer(ModContainer container) {
        this.activeModContainer = container;
    }
}
