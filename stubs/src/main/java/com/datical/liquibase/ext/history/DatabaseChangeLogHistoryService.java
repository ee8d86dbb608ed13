// Stand-in for the host's commercial history-of-changes service (DATABASECHANGELOGHISTORY).
package com.datical.liquibase.ext.history;

import liquibase.changelog.ChangeSet;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.exception.LiquibaseException;

import java.util.concurrent.atomic.AtomicBoolean;

public interface DatabaseChangeLogHistoryService {

    /** Negative when the service is not meant for the database. */
    int getPriority(Database database);

    /** Records one changeset event; createdTable says the table exists (or was created). */
    void insertHistoryEntry(ChangeSet changeSet, Database database, String outcome, CommandScope commandScope,
                            AtomicBoolean createdTable) throws LiquibaseException;
}
