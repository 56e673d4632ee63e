// Stand-in for Forge 1.8.9's FMLPreInitializationEvent (stubs/): gives the mod its log4j logger, its jar or class folder and its suggested config file.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final File sourceFile;
    private final File configDir;
    private final String modId;

    /** Host hook: sourceFile is where the mod's classes were loaded from, configDir the game's config folder. */
    public FMLPreInitializationEvent(File sourceFile, File configDir, String modId) {
        this.sourceFile = sourceFile;
        this.configDir = configDir;
        this.modId = modId;
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

    public File getSourceFile() {
        return sourceFile;
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDir, modId + ".cfg");
    }
}
