// Stand-in for Forge 1.8.9's ModContainer (stubs/): the loaded mod's id, name and version, made by the host from the @Mod annotation.
package net.minecraftforge.fml.common;

public class ModContainer {
    private final String modId;
    private final String name;
    private final String version;

    public ModContainer(String modId, String name, String version) {
        this.modId = modId;
        this.name = name;
        this.version = version;
    }

    public String getModId() {
        return modId;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
