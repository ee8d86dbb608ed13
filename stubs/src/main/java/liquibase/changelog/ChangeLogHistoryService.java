// Stand-in for the host's changelog history service (DATABASECHANGELOG). ChangeLogHistoryServiceFactory picks one by supports() and priority.
package liquibase.changelog;

import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.exception.LiquibaseException;

import java.util.List;

public interface ChangeLogHistoryService {

    int getPriority();

    boolean supports(Database database);

    void setDatabase(Database database);

    /** Creates the history table when it is missing. */
    void init() throws DatabaseException;

    List<RanChangeSet> getRanChangeSets() throws DatabaseException;

    void setExecType(ChangeSet changeSet, ChangeSet.ExecType execType) throws DatabaseException;

    void removeFromHistory(ChangeSet changeSet) throws DatabaseException;

    int getNextSequenceValue() throws LiquibaseException;

    /** Called when a command is done with the service: forgets what it read. */
    void reset();
}
