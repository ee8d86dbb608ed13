// Stand-in for the host's parsed changelog: its path and changesets in file order.
package liquibase.changelog;

import java.util.List;

public class DatabaseChangeLog {

    private final String physicalFilePath;
    private final List<ChangeSet> changeSets;

    public DatabaseChangeLog(String physicalFilePath, List<ChangeSet> changeSets) {
        this.physicalFilePath = physicalFilePath;
        this.changeSets = changeSets;
    }

    public String getPhysicalFilePath() {
        return physicalFilePath;
    }

    public List<ChangeSet> getChangeSets() {
        return changeSets;
    }

    /** The changeset a history row stands for, or null. */
    public ChangeSet getChangeSet(RanChangeSet ranChangeSet) {
        return changeSets.stream().filter(cs -> cs.isSameAs(ranChangeSet)).findFirst().orElse(null);
    }

    /** Forward slashes, without a leading "./" or "classpath:", so equal paths compare equal. */
    public static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        String normalized = path.replace('\\', '/').replaceFirst("^classpath:", "");
        while (normalized.startsWith("./")) {
            normalized = normalized.substring(2);
        }
        return normalized;
    }
}
