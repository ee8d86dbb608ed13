// Stand-in for the host's changeset execution listener.
package liquibase.changelog.visitor;

import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.database.Database;

/**
 * Holds only the changeset callbacks; Liquibase's interface also has per-change and precondition
 * callbacks.
 */
public interface ChangeExecListener {

    void willRun(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, ChangeSet.RunStatus runStatus);

    void ran(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, ChangeSet.ExecType execType);

    void runFailed(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, Exception exception);

    void willRollback(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database);

    void rolledBack(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database);

    void rollbackFailed(ChangeSet changeSet, DatabaseChangeLog changeLog, Database database, Exception exception);
}
