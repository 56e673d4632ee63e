// Stand-in for Forge 1.8.9's ForgeVersion (stubs/): the version check results; nothing is fetched, the host sets a mod's result (its --update option).
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraftforge.fml.common.ModContainer;

public class ForgeVersion {
    public enum Status {
        PENDING, FAILED, UP_TO_DATE, OUTDATED, AHEAD, BETA, BETA_OUTDATED
    }

    public static class CheckResult {
        public final Status status;
        /** The newest version the check found, or null when there is none to offer. */
        public final String target;
        public final String url;

        CheckResult(Status status, String target, String url) {
            this.status = status;
            this.target = target;
            this.url = url;
        }
    }

    private static final Map<String, CheckResult> results = new ConcurrentHashMap<String, CheckResult>();

    /** The mod's result; UP_TO_DATE with no target when the host set none. */
    public static CheckResult getResult(ModContainer mod) {
        CheckResult result = results.get(mod.getModId());
        return result != null ? result : new CheckResult(Status.UP_TO_DATE, null, null);
    }

    /** Host hook: what the version check reports for the mod with this id. */
    public static void setResult(String modId, Status status, String target, String url) {
        results.put(modId, new CheckResult(status, target, url));
    }
}
