// Stand-in for Forge 1.8.9's FMLPreInitializationEvent (stubs/): gives the mod its log4j logger and its jar or class folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final File sourceFile;
    private final String modId;

    /** Host hook: sourceFile is where the mod's classes were loaded from. */
    public FMLPreInitializationEvent(File sourceFile, String modId) {
        this.sourceFile = sourceFile;
        this.modId = modId;
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

    public File getSourceFile() {
        return sourceFile;
    }
}
