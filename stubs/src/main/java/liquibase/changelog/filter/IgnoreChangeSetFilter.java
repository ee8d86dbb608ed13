// Stand-in for the host's "ignored changeset" filter; formatted-SQL changesets here are never marked ignored.
package liquibase.changelog.filter;

import liquibase.changelog.ChangeSet;

public class IgnoreChangeSetFilter implements ChangeSetFilter {

    @Override
    public boolean accepts(ChangeSet changeSet) {
        // Liquibase rejects changesets marked ignore; this stub accepts all.
        return true;
    }
}
