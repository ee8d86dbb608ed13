package com.ralvizo.ext.bigquery.changelog;

import com.datical.liquibase.ext.config.DatabaseChangelogHistoryConfiguration;
import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryEntry;
import com.datical.liquibase.ext.history.StandardDatabaseChangeLogHistoryService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.command.CommandScope;
import liquibase.database.Database;
import liquibase.database.ObjectQuotingStrategy;
import liquibase.exception.LiquibaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.executor.LoggingExecutor;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.statement.SqlStatement;
import liquibase.statement.core.RawParameterizedSqlStatement;

/**
 * Defers recording of DATABASECHANGELOGHISTORY entries in BigQuery by buffering them in-memory
 * and flushing them in a single INSERT statement on {@link #flush()}.
 */
public class BigQueryBatchedDatabaseChangeLogHistoryService extends StandardDatabaseChangeLogHistoryService {

    private final List<DatabaseChangeLogHistoryEntry> pendingEntries = new ArrayList<>();
    /**
     * This is set by the most recent insertHistoryEntry call and is used by flush and
     * executeStatement; it stays null until the first entry arrives.
     */
    private Database database;
    /**
     * Tracks whether the DBCLH table is known to exist (either created in this run through the
     * standard flow, or already present).
     */
    private final AtomicBoolean tableCreated = new AtomicBoolean(false);

    public int getPriority(Database database) {
        return (database instanceof BigQueryDatabase)
              ? 5
              : -1;
    }

    @Override
    public void insertHistoryEntry(ChangeSet changeSet, Database database, String outcome,
          CommandScope commandScope, AtomicBoolean createdTable) throws LiquibaseException {
        this.database = database;

        // createdTable is shared with the caller. If either flag is set, the table is treated as
        // existing and the entry is buffered.
        if (!tableCreated.get() && !createdTable.get()) {
            Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class)
                  .getExecutor("jdbc", database);
            // A LoggingExecutor only emits SQL, so no real table is needed before the INSERTs are
            // buffered.
            if (executor instanceof LoggingExecutor || historyTableExists(database)) {
                // The DBCLH table already exists, or this run only needs the SQL text rather
                // than a real CREATE TABLE. We can safely buffer INSERTs for the later flush.
                tableCreated.set(true);
            } else {
                // When the table is missing, the first entry goes through the standard flow, which
                // creates the table, and is committed at once. Buffered INSERTs need the table to
                // exist when they are flushed.
                super.insertHistoryEntry(changeSet, database, outcome, commandScope, createdTable);
                database.commit();
                tableCreated.set(true);
                return;
            }
        }

        DatabaseChangeLogHistoryEntry entry = buildEntry(changeSet, outcome, commandScope, database);
        pendingEntries.add(entry);

        Scope.getCurrentScope().getLog(getClass()).fine("Buffered DBCLH INSERT for changeset "
              + (changeSet == null ? "(command-level event)" : changeSet.getId())
              + " (" + pendingEntries.size() + " pending)");
    }

    /**
     * Flushes all buffered DBCLH entries in a single INSERT statement.
     */
    public void flush() throws LiquibaseException {
        if (pendingEntries.isEmpty()) {
            return;
        }
        // Without a recorded database the entries are kept rather than dropped, and a later flush
        // can write them.
        if (database == null) {
            // No database has been recorded by insertHistoryEntry yet.
            return;
        }
        String tableName = database.escapeTableName(
              database.getLiquibaseCatalogName(),
              database.getLiquibaseSchemaName(),
              DatabaseChangelogHistoryConfiguration.getTableName(database));

        StringBuilder sql = new StringBuilder();
        sql.append("INSERT INTO ").append(tableName);
        sql.append(" (ID, AUTHOR, FILENAME, COMMAND, INTERNAL_COMMAND, ARGUMENTS, OUTCOME, ");
        // END is a reserved word in BigQuery, so it is backtick-quoted; the LEGACY quoting
        // strategy would not quote it.
        sql.append("START, `END`, TAG, CONTEXTS, LABELS, MD5SUM, DESCRIPTION, COMMENTS, ");
        sql.append("DEPLOYMENT_ID, EXECUTEDSQL, LIQUIBASEVERSION, HOSTNAME, SYSTEMUSER, ");
        sql.append("INTERFACE, EXTENSIONS)");
        sql.append(" VALUES ");

        // Each row binds 22 parameters, one per column, in the same order as the column list.
        List<Object> parameters = new ArrayList<>(pendingEntries.size() * 22);

        for (int i = 0; i < pendingEntries.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            appendEntryPlaceholders(sql, parameters, pendingEntries.get(i));
        }

        // Force LEGACY quoting for the duration of the flush, commit, then restore the caller's strategy.
        ObjectQuotingStrategy currentStrategy = database.getObjectQuotingStrategy();
        // The caller's strategy is put back even if the execute or commit throws. On failure
        // pendingEntries stays filled.
        database.setObjectQuotingStrategy(ObjectQuotingStrategy.LEGACY);
        try {
            executeStatement(new RawParameterizedSqlStatement(sql.toString(), parameters.toArray()));
            database.commit();
        } finally {
            database.setObjectQuotingStrategy(currentStrategy);
        }

        int flushedCount = pendingEntries.size();
        pendingEntries.clear();

        Scope.getCurrentScope().getLog(getClass()).fine("Flushed " + flushedCount
              + " buffered DBCLH entries in a single INSERT");
    }

    private static void appendEntryPlaceholders(StringBuilder sql, List<Object> parameters,
          DatabaseChangeLogHistoryEntry e) {
        sql.append("(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        parameters.add(e.getId());
        parameters.add(e.getAuthor());
        parameters.add(e.getFilename());
        parameters.add(e.getCommand());
        parameters.add(e.getInternalCommand());
        parameters.add(e.getArguments());
        parameters.add(e.getOutcome());
        // Start and end are passed as java.sql.Timestamp so JDBC binds them as timestamps, not as
        // plain dates.
        parameters.add(toTimestamp(e.getStart()));
        parameters.add(toTimestamp(e.getEnd()));
        parameters.add(e.getTag());
        parameters.add(e.getContexts());
        parameters.add(e.getLabels());
        parameters.add(e.getMd5Sum());
        parameters.add(e.getDescription());
        parameters.add(e.getComments());
        parameters.add(e.getDeploymentId());
        parameters.add(e.getExecutedSql());
        parameters.add(e.getLiquibaseVersion());
        parameters.add(e.getHostname());
        parameters.add(e.getSystemUser());
        parameters.add(e.getIinterface());
        parameters.add(e.getExtensions());
    }

    /**
     * Converts a date to a {@link Timestamp}, keeping null as null.
     */
    private static Timestamp toTimestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    /**
     * Discards all buffered entries without executing the insert.
     */
    void clearPending() {
        pendingEntries.clear();
    }

    /**
     * Returns the count of buffered entries.
     */
    int getPendingCount() {
        return pendingEntries.size();
    }

    /**
     * Executes a statement through the "jdbc" executor; overridable by subclasses.
     */
    protected void executeStatement(SqlStatement statement) throws LiquibaseException {
        Scope.getCurrentScope().getSingleton(ExecutorService.class)
              .getExecutor("jdbc", database)
              .execute(statement);
    }
}
