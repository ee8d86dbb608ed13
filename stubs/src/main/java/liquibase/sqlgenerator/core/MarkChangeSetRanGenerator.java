// Stand-in for the host's DATABASECHANGELOG row generator (only the helpers the plug-ins call).
package liquibase.sqlgenerator.core;

import liquibase.Liquibase;
import liquibase.changelog.ChangeSet;

public class MarkChangeSetRanGenerator {

    /** The LIQUIBASE column value. */
    public static String getLiquibaseBuildVersion() {
        return Liquibase.getBuildVersion();
    }

    /** The TAG column value: the tag the changeset gives the database, or null. */
    public static String getTagFromChangeset(ChangeSet changeSet) {
        return changeSet == null ? null : changeSet.getTag();
    }
}
