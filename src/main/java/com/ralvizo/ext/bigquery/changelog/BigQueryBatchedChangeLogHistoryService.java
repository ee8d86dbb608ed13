package com.ralvizo.ext.bigquery.changelog;

import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryService;
import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import liquibase.ChecksumVersion;
import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.RanChangeSet;
import liquibase.changelog.StandardChangeLogHistoryService;
import liquibase.database.Database;
import liquibase.database.ObjectQuotingStrategy;
import liquibase.exception.DatabaseException;
import liquibase.exception.LiquibaseException;
import liquibase.exception.UnexpectedLiquibaseException;
import liquibase.executor.ExecutorService;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.sqlgenerator.core.MarkChangeSetRanGenerator;
import liquibase.statement.SqlStatement;
import liquibase.statement.core.RawParameterizedSqlStatement;
import liquibase.util.StringUtil;

/**
 * Defers recording of DATABASECHANGELOG entries in BigQuery by buffering executed changesets in-memory and
 * flushing them in a single INSERT statement during {@link #reset()} or an explicit {@link #flush()}.
 */
public class BigQueryBatchedChangeLogHistoryService extends StandardChangeLogHistoryService {

    /**
     * Entries wait here in execution order and are written only by flush(); the order of this list
     * becomes the VALUES order of the single INSERT.
     */
    private final List<BufferedEntry> pendingInserts = new ArrayList<>();
    /**
     * Held separately from inserts, and deleted only after the inserts are written, so a changeset
     * both inserted and removed in one run ends up removed.
     */
    private final List<ChangeSet> pendingDeletes = new ArrayList<>();
    /** In-memory ran list for changesets buffered in {@link #pendingInserts} but not yet flushed to BQ. */
    private final List<RanChangeSet> bufferedRanChangeSets = new ArrayList<>();

    @Override
    public int getPriority() {
        // Priority 5 lets this service take precedence over lower-priority history services for
        // BigQuery databases.
        return 5;
    }

    @Override
    public boolean supports(Database database) {
        return database instanceof BigQueryDatabase;
    }

    /**
     * Buffer the DBCL INSERT instead of executing it immediately. Skips FAILED/SKIPPED. Delegates to
     * super for already-ran and tag-anchor entries — see {@link #isTagAnchorChangeSet}.
     */
    @Override
    public void setExecType(ChangeSet changeSet, ChangeSet.ExecType execType) throws DatabaseException {
        // FAILED and SKIPPED results are neither buffered nor written to DATABASECHANGELOG.
        if (execType.equals(ChangeSet.ExecType.FAILED) || execType.equals(ChangeSet.ExecType.SKIPPED)) {
            return;
        }

        // Re-runs of already recorded changesets are written at once through the base class, which
        // updates existing rows rather than adding a new one.
        if (execType.ranBefore) {
            super.setExecType(changeSet, execType);
            return;
        }

        // Tag-anchor entries are written right away instead of being buffered.
        if (isTagAnchorChangeSet(changeSet)) {
            super.setExecType(changeSet, execType);
            return;
        }

        // Checked exceptions from the sequence lookup are rethrown as DatabaseException.
        try {
            // The sequence number is taken now, at execution time, so ORDEREXECUTED follows the
            // real run order even though the row is written later.
            int orderExecuted = getNextSequenceValue();
            // The deployment id is captured now because the scope may differ when the flush runs.
            String deploymentId = Scope.getCurrentScope().getDeploymentId();
            pendingInserts.add(new BufferedEntry(changeSet, execType, orderExecuted, deploymentId));
            // Track the newly-executed entry in-memory so later reads within the same run can see it.
            // Without this, the base class's getRanChangeSets would return the stale pre-run snapshot.
            bufferedRanChangeSets.add(new RanChangeSet(changeSet, execType, null, null));
            Scope.getCurrentScope().getLog(getClass()).fine("Buffered DBCL INSERT for changeset "
                  + (changeSet == null ? "(command-level event)" : changeSet.getId())
                  + " (" + pendingInserts.size() + " pending)");
        } catch (LiquibaseException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Returns DB-committed ran changesets combined with the in-memory buffered entries so that
     * within-run consumers see entries that executed earlier but haven't been flushed yet.
     */
    @Override
    public List<RanChangeSet> getRanChangeSets() throws DatabaseException {
        // Buffered entries go after the committed rows, so callers see the pre-run history
        // followed by this run's entries in execution order.
        List<RanChangeSet> dbChangeSets = super.getRanChangeSets();
        if (bufferedRanChangeSets.isEmpty() && pendingDeletes.isEmpty()) {
            return dbChangeSets;
        }
        List<RanChangeSet> combined = new ArrayList<>(dbChangeSets);
        combined.removeIf(ran -> pendingDeletes.stream().anyMatch(cs -> cs != null && cs.isSameAs(ran)));
        combined.addAll(bufferedRanChangeSets);
        // The combined list is read-only, so callers cannot change the buffer through it.
        return Collections.unmodifiableList(combined);
    }

    /**
     * Buffer the DBCL DELETE instead of executing immediately. Matches by (ID, AUTHOR, FILENAME).
     */
    @Override
    public void removeFromHistory(ChangeSet changeSet) throws DatabaseException {
        // A changeset still waiting in the insert buffer has no row yet, so its buffered entry is dropped.
        if (changeSet != null && pendingInserts.removeIf(entry -> sameChangeSet(entry.changeSet, changeSet))) {
            bufferedRanChangeSets.removeIf(changeSet::isSameAs);
            return;
        }
        // Nothing is written here; the row stays in DATABASECHANGELOG until flushDeletes runs.
        pendingDeletes.add(changeSet);
        Scope.getCurrentScope().getLog(getClass()).fine("Buffered DBCL DELETE for changeset "
              + (changeSet == null ? "(command-level event)" : changeSet.getId())
              + " (" + pendingDeletes.size() + " pending)");
    }

    /**
     * Flush pending DBCLH batch, then pending DBCL inserts, then pending DBCL deletes.
     * Also called by {@link #reset()}.
     */
    public void flush() throws LiquibaseException {
        // History entries are written first, then inserts, then deletes. If one step throws, the
        // steps after it do not run and their buffers stay filled.
        flushDbclhService();
        flushInserts();
        flushDeletes();
    }

    /**
     * Writes all buffered entries with a single multi-row INSERT.
     */
    private void flushInserts() throws LiquibaseException {
        if (pendingInserts.isEmpty()) {
            return;
        }

        Database database = getDatabase();
        String tableName = database.escapeTableName(
              getLiquibaseCatalogName(),
              getLiquibaseSchemaName(),
              getDatabaseChangeLogTableName());
        String dateFunction = database.getCurrentDateTimeFunction();
        String liquibaseVersion = MarkChangeSetRanGenerator.getLiquibaseBuildVersion();

        StringBuilder sql = new StringBuilder();
        sql.append("INSERT INTO ").append(tableName);
        sql.append(" (ID, AUTHOR, FILENAME, DATEEXECUTED, ORDEREXECUTED, MD5SUM, ");
        sql.append("DESCRIPTION, COMMENTS, EXECTYPE, CONTEXTS, LABELS, LIQUIBASE, DEPLOYMENT_ID, TAG)");
        sql.append(" VALUES ");

        // Each row binds 13 parameters. DATEEXECUTED is inlined as a SQL function, so it has no
        // placeholder among the 14 columns.
        List<Object> parameters = new ArrayList<>(pendingInserts.size() * 13);

        for (int i = 0; i < pendingInserts.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            appendInsertPlaceholders(sql, parameters, pendingInserts.get(i), dateFunction, liquibaseVersion);
        }

        // A failure here leaves both buffers untouched; reset() then discards them.
        executeWithLegacyQuoting(database, new RawParameterizedSqlStatement(sql.toString(), parameters.toArray()));

        int flushedCount = pendingInserts.size();
        pendingInserts.clear();
        // Once flushed, these rows come from the table, so keeping them in the buffer would list
        // them twice in getRanChangeSets.
        bufferedRanChangeSets.clear();

        Scope.getCurrentScope().getLog(getClass()).fine("Flushed " + flushedCount
              + " buffered DBCL entries in a single INSERT");
    }

    private static void appendInsertPlaceholders(StringBuilder sql, List<Object> parameters,
          BufferedEntry entry, String dateFunction, String liquibaseVersion) {
        ChangeSet cs = entry.changeSet;
        // Placeholders and parameters must stay in the same order as the column list above. With 3
        // placeholders, then the inlined date, then 10 more, the row has 14 values for 14 columns.
        String tag = MarkChangeSetRanGenerator.getTagFromChangeset(cs);

        // The date function is inlined as SQL text, so every row in the batch gets the database's
        // current time when the INSERT runs.
        sql.append("(?, ?, ?, ").append(dateFunction).append(", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        parameters.add(cs.getId());
        parameters.add(cs.getAuthor());
        parameters.add(cs.getFilePath());
        parameters.add(entry.orderExecuted);
        // The checksum is computed at flush time with the latest checksum version.
        parameters.add(cs.generateCheckSum(ChecksumVersion.latest()).toString());
        // Description and comments are cut to 250 characters to fit the table columns. Null
        // comments become an empty string.
        parameters.add(StringUtil.limitSize(cs.getDescription(), 250));
        parameters.add(StringUtil.limitSize(StringUtil.trimToEmpty(cs.getComments()), 250));
        parameters.add(entry.execType.value);
        parameters.add(cs.buildFullContext());
        parameters.add(cs.buildFullLabels());
        parameters.add(liquibaseVersion);
        parameters.add(entry.deploymentId);
        parameters.add(tag);
    }

    /**
     * Removes all buffered entries with a single DELETE matching on (ID, AUTHOR, FILENAME).
     */
    private void flushDeletes() throws LiquibaseException {
        if (pendingDeletes.isEmpty()) {
            return;
        }

        Database database = getDatabase();
        String tableName = database.escapeTableName(
              getLiquibaseCatalogName(),
              getLiquibaseSchemaName(),
              getDatabaseChangeLogTableName());

        StringBuilder sql = new StringBuilder();
        sql.append("DELETE FROM ").append(tableName);
        // BigQuery accepts a tuple IN list here, so all deletes go out in one statement with 3
        // parameters per changeset.
        sql.append(" WHERE (ID, AUTHOR, FILENAME) IN (");

        List<Object> parameters = new ArrayList<>(pendingDeletes.size() * 3);

        for (int i = 0; i < pendingDeletes.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            ChangeSet cs = pendingDeletes.get(i);
            sql.append("(?, ?, ?)");
            parameters.add(cs.getId());
            parameters.add(cs.getAuthor());
            // The stored file path is used because that value identifies the existing row, while
            // inserts use getFilePath.
            parameters.add(cs.getStoredFilePath());
        }

        sql.append(")");

        executeWithLegacyQuoting(database, new RawParameterizedSqlStatement(sql.toString(), parameters.toArray()));

        int flushedCount = pendingDeletes.size();
        pendingDeletes.clear();

        Scope.getCurrentScope().getLog(getClass()).fine("Flushed " + flushedCount
              + " buffered DBCL deletes in a single DELETE");
    }

    /**
     * Executes a generated statement under {@link ObjectQuotingStrategy#LEGACY} and commits it,
     * restoring the caller's quoting strategy afterwards.
     */
    private void executeWithLegacyQuoting(Database database, SqlStatement statement) throws LiquibaseException {
        ObjectQuotingStrategy currentStrategy = database.getObjectQuotingStrategy();
        database.setObjectQuotingStrategy(ObjectQuotingStrategy.LEGACY);
        try {
            executeStatement(statement);
            // Each batch is committed right away, so the inserts are already durable even if the
            // later delete step fails.
            database.commit();
        } finally {
            // The caller's quoting strategy is put back even when the execute or commit throws.
            database.setObjectQuotingStrategy(currentStrategy);
        }
    }

    /**
     * Flushes the companion batched DBCLH service, if installed.
     */
    void flushDbclhService() throws LiquibaseException {
        // The DBCLH service is looked up from the factory each time; any other service type is
        // left alone.
        var factory = Scope.getCurrentScope().getSingleton(DatabaseChangeLogHistoryServiceFactory.class);
        var dbclhService = factory.getService(getDatabase());
        if (dbclhService instanceof BigQueryBatchedDatabaseChangeLogHistoryService batchedDbclh) {
            batchedDbclh.flush();
        }
    }

    /**
     * Discards buffered DBCLH entries of the companion batched service without flushing.
     * Used by {@link #reset()} when {@link #flush()} throws; failures are only logged.
     */
    private void clearDbclhService() {
        try {
            var factory = Scope.getCurrentScope().getSingleton(DatabaseChangeLogHistoryServiceFactory.class);
            var dbclhService = factory.getService(getDatabase());
            if (dbclhService instanceof BigQueryBatchedDatabaseChangeLogHistoryService batchedDbclh) {
                batchedDbclh.clearPending();
            }
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(getClass()).severe("Failed to clear buffered DBCLH entries", e);
        }
    }

    @Override
    public void reset() {
        LiquibaseException flushException = null;
        try {
            // On success this empties all buffers. On failure the inserts and deletes that were
            // not written are dropped, not kept for a retry.
            flush();
        } catch (LiquibaseException e) {
            // Discard buffered entries so a later flush does not pick up stale entries.
            pendingInserts.clear();
            pendingDeletes.clear();
            bufferedRanChangeSets.clear();
            // Failures while clearing the DBCLH buffer are only logged, so the original flush
            // exception is the one rethrown.
            clearDbclhService();
            flushException = e;
        }
        // Always delegate to super so the base reset runs even when the flush failed.
        super.reset();
        // Rethrow the flush failure after super.reset().
        if (flushException != null) {
            // This is thrown unchecked because reset() declares no checked exceptions.
            throw new UnexpectedLiquibaseException(
                  "Failed to flush buffered BigQuery DBCL/DBCLH entries — DDL has committed but tracking is "
                        + "incomplete.", flushException);
        }
    }

    /**
     * Returns the number of buffered insert entries still pending.
     */
    int getPendingInsertCount() {
        return pendingInserts.size();
    }

    /**
     * Returns the number of buffered delete entries still pending.
     */
    int getPendingDeleteCount() {
        return pendingDeletes.size();
    }

    /**
     * Executes a statement through the "jdbc" executor; overridable by subclasses.
     */
    protected void executeStatement(SqlStatement statement) throws LiquibaseException {
        Scope.getCurrentScope().getSingleton(ExecutorService.class)
              .getExecutor("jdbc", getDatabase())
              .execute(statement);
    }

    private static boolean sameChangeSet(ChangeSet a, ChangeSet b) {
        return a != null && b != null
                && Objects.equals(a.getId(), b.getId())
                && Objects.equals(a.getAuthor(), b.getAuthor())
                && Objects.equals(a.getFilePath(), b.getFilePath());
    }

    /**
     * Identifies the synthetic tag-anchor changeset (author "liquibase", file "liquibase-internal"),
     * which is written eagerly instead of being buffered.
     */
    static boolean isTagAnchorChangeSet(ChangeSet changeSet) {
        // A null changeset is never a tag anchor, so it goes on to be buffered.
        return changeSet != null
                && "liquibase".equals(changeSet.getAuthor())
                && "liquibase-internal".equals(changeSet.getFilePath());
    }

    private static class BufferedEntry {
        final ChangeSet changeSet;
        final ChangeSet.ExecType execType;
        final int orderExecuted;
        final String deploymentId;

        BufferedEntry(ChangeSet changeSet, ChangeSet.ExecType execType, int orderExecuted, String deploymentId) {
            this.changeSet = changeSet;
            this.execType = execType;
            this.orderExecuted = orderExecuted;
            this.deploymentId = deploymentId;
        }
    }
}
