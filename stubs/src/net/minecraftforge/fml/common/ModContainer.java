// Stand-in for Forge 1.8.9's ModContainer (stubs/): the loaded mod's id, made by the host from the @Mod annotation.
package net.minecraftforge.fml.common;

public class ModContainer {
    private final String modId;

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
