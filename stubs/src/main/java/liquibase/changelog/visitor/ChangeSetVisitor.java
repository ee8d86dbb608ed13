// Stand-in for the host's changeset visitor, called by the changelog walk.
package liquibase.changelog.visitor;

import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.database.Database;
import liquibase.exception.LiquibaseException;

public interface ChangeSetVisitor {

    /**
     * Lacks Liquibase's getDirection method.
     */
    void visit(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database) throws LiquibaseException;
}
