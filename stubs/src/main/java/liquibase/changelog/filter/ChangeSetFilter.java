// Stand-in for the host's changeset filter.
package liquibase.changelog.filter;

import liquibase.changelog.ChangeSet;

public interface ChangeSetFilter {

    /**
     * Liquibase's accepts returns ChangeSetFilterResult, not boolean.
     */
    boolean accepts(ChangeSet changeSet);
}
