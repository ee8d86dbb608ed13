/*
 * Reports the progress of changesets run against BigQuery to the user interface and confirms newly
 * created objects. willRun and willRollback reset the thread-local per-statement list that
 * BigQueryJdbcExecutor fills as statements run, and willRollback also resets the running rollback
 * row total. ran and rolledBack then print one summary line with status, rows affected and elapsed
 * time, plus a per-statement breakdown, and clear those thread-locals. After an executed
 * changeset, created tables, views, functions and procedures are grouped by dataset and looked up
 * in INFORMATION_SCHEMA with one parameterized query per group. Failures are reported with the
 * driver message trimmed, and the four completion callbacks only clean up during a dry run.
 */
package com.ralvizo.ext.bigquery.listener;

import com.datical.liquibase.ext.storedlogic.function.change.CreateFunctionChange;
import com.ralvizo.ext.bigquery.executor.BigQueryJdbcExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.change.core.CreateProcedureChange;
import liquibase.change.core.CreateTableChange;
import liquibase.change.core.CreateViewChange;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.visitor.AbstractChangeExecListener;
import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.executor.LoggingExecutor;
import liquibase.logging.Logger;
import liquibase.statement.core.RawParameterizedSqlStatement;

public class BigQueryChangeExecListener extends AbstractChangeExecListener {

    private static final Logger LOGGER = Scope.getCurrentScope().getLog(BigQueryChangeExecListener.class);
    /**
     * Finds a position marker such as "at [3:5]" in an error message, capturing the line and the
     * column.
     */
    private static final Pattern LINE_COL_PATTERN = Pattern.compile("at \\[(\\d+):(\\d+)]");
    /**
     * A dataset name must be one or more word characters, because resolveSchema's result is put
     * straight into the query text rather than bound as a parameter.
     */
    private static final Pattern DATASET_NAME_PATTERN = Pattern.compile("^\\w+$");
    /**
     * Drops a trailing "[Failed SQL: ...]" part and everything after it, so only the error text
     * remains.
     */
    private static final String FAILED_SQL_REGEX = "\\s*\\[Failed SQL:.*$";
    private static final String CHANGESET_PREFIX = "ChangeSet ";

    /**
     * Baseline of the scope's rowsAffected counter taken in willRun; ran subtracts it to get this
     * changeset's rows.
     */
    private int rowsAtWillRun = 0;

    @Override
    public void willRun(ChangeSet changeSet, DatabaseChangeLog databaseChangeLog, Database database, ChangeSet.RunStatus runStatus) {
        AtomicInteger scopeRows = Scope.getCurrentScope().get("rowsAffected", AtomicInteger.class);
        // With no counter in scope the baseline is 0, so ran reports whatever the counter holds at
        // that point, or 0 if there is still none.
        rowsAtWillRun = scopeRows != null ? scopeRows.get() : 0;
        // A fresh list per changeset, so the executor's entries from an earlier changeset never
        // show up in this summary.
        BigQueryJdbcExecutor.PER_STATEMENT_ROWS.set(new ArrayList<>());
    }

    @Override
    public void ran(ChangeSet changeSet, DatabaseChangeLog databaseChangeLog, Database database, ChangeSet.ExecType execType) {
        if (isDryRun(database)) {
            // A dry run prints nothing, but the list is still removed so it cannot carry over to
            // the next changeset on this thread.
            BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
            return;
        }
        AtomicInteger scopeRows = Scope.getCurrentScope().get("rowsAffected", AtomicInteger.class);
        // Example: counter at 12 in willRun and at 17 now gives deltaRows 5.
        int deltaRows = (scopeRows != null ? scopeRows.get() : 0) - rowsAtWillRun;
        reportChangeSetSummary(changeSet, execType.name(), deltaRows);
        // Objects are confirmed only when the changeset actually executed, not for other exec
        // types such as a skipped or already-run changeset.
        if (ChangeSet.ExecType.EXECUTED.equals(execType)) {
            confirmObjects(changeSet.getChanges(), database);
        }
        // Removed only after reportChangeSetSummary, which reads this list.
        BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
    }

    @Override
    public void runFailed(ChangeSet changeSet, DatabaseChangeLog databaseChangeLog, Database database, Exception exception) {
        if (isDryRun(database)) {
            BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
            return;
        }
        Scope.getCurrentScope().getUI().sendMessage(formatErrorMessage(changeSet, "FAILED", exception));
        BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
    }

    @Override
    public void willRollback(ChangeSet changeSet, DatabaseChangeLog databaseChangeLog, Database database) {
        BigQueryJdbcExecutor.PER_STATEMENT_ROWS.set(new ArrayList<>());
        // On the rollback path the executor runs each statement with its own counter and adds only
        // DML deltas to this total, so it has to start at 0 here.
        BigQueryJdbcExecutor.ROLLBACK_ROWS_TOTAL.set(new AtomicInteger(0));
    }

    @Override
    public void rolledBack(ChangeSet changeSet, DatabaseChangeLog databaseChangeLog, Database database) {
        if (isDryRun(database)) {
            BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
            BigQueryJdbcExecutor.ROLLBACK_ROWS_TOTAL.remove();
            return;
        }
        // Rollback rows come from the executor's running total, not from the scope counter that
        // ran uses.
        reportChangeSetSummary(changeSet, "ROLLED BACK",
                BigQueryJdbcExecutor.ROLLBACK_ROWS_TOTAL.get().get());
        BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
        BigQueryJdbcExecutor.ROLLBACK_ROWS_TOTAL.remove();
    }

    @Override
    public void rollbackFailed(ChangeSet changeSet, DatabaseChangeLog databaseChangeLog, Database database, Exception exception) {
        if (isDryRun(database)) {
            BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
            BigQueryJdbcExecutor.ROLLBACK_ROWS_TOTAL.remove();
            return;
        }
        Scope.getCurrentScope().getUI().sendMessage(formatErrorMessage(changeSet, "ROLLBACK FAILED", exception));
        BigQueryJdbcExecutor.PER_STATEMENT_ROWS.remove();
        BigQueryJdbcExecutor.ROLLBACK_ROWS_TOTAL.remove();
    }

    boolean isDryRun(Database database) {
        // The jdbc executor is a LoggingExecutor when statements are being written out instead of
        // run, so there are no real row counts or objects to report.
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        return executor instanceof LoggingExecutor;
    }

    private void reportChangeSetSummary(ChangeSet changeSet, String statusLabel, int deltaRows) {
        List<String> perStatementRows = BigQueryJdbcExecutor.PER_STATEMENT_ROWS.get();
        long elapsedMs = changeSet.getExecutionMilliseconds();
        StringBuilder summary = new StringBuilder();
        summary.append(CHANGESET_PREFIX).append(changeSet.toString(false)).append(": ").append(statusLabel);
        // A DML changeset that touched no rows still shows "rows affected: 0" because it recorded
        // an entry, while a changeset with no DML gets no row count at all.
        if (deltaRows > 0 || !perStatementRows.isEmpty()) {
            summary.append(", rows affected: ").append(deltaRows);
        }
        // A negative elapsed time is left out of the summary.
        if (elapsedMs >= 0) {
            summary.append(", elapsed: ").append(elapsedMs).append("ms");
        }
        Scope.getCurrentScope().getUI().sendMessage(summary.toString());
        // A single entry is not listed separately, because the summary line already covers that
        // one statement.
        if (perStatementRows.size() > 1) {
            for (String row : perStatementRows) {
                Scope.getCurrentScope().getUI().sendMessage("  " + row);
            }
        }
    }

    private void confirmObjects(List<Change> changes, Database database) {
        Map<ConfirmationQueryDto, List<String>> buckets = prepareBuckets(changes, database);
        buckets.forEach((key, names) -> {
            // A failed query for one bucket is only logged, and the remaining buckets are still
            // queried.
            try {
                queryAndReportBatch(database, key, names);
            } catch (DatabaseException e) {
                LOGGER.fine("BigQuery object confirmation skipped: " + e.getMessage());
            }
        });
    }

    private Map<ConfirmationQueryDto, List<String>> prepareBuckets(List<Change> changes, Database database) {
        // LinkedHashMap keeps buckets in first-seen order, and record equality merges changes with
        // the same dataset and view kind; for example, two tables and one view in dataset ds share
        // one TABLES query with three names.
        Map<ConfirmationQueryDto, List<String>> buckets = new LinkedHashMap<>();
        for (Change change : changes) {
            try {
                if (change instanceof CreateFunctionChange createFunctionChange) {
                    addToBucket(buckets, ConfirmationQueryDto.forRoutines(resolveSchema(createFunctionChange.getSchemaName(), database)),
                            createFunctionChange.getFunctionName());
                } else if (change instanceof CreateProcedureChange createProcedureChange) {
                    addToBucket(buckets, ConfirmationQueryDto.forRoutines(resolveSchema(createProcedureChange.getSchemaName(), database)),
                            createProcedureChange.getProcedureName());
                } else if (change instanceof CreateTableChange createTableChange) {
                    addToBucket(buckets, ConfirmationQueryDto.forTables(resolveSchema(createTableChange.getSchemaName(), database)),
                            createTableChange.getTableName());
                } else if (change instanceof CreateViewChange createViewChange) {
                    addToBucket(buckets, ConfirmationQueryDto.forTables(resolveSchema(createViewChange.getSchemaName(), database)),
                            createViewChange.getViewName());
                }
            } catch (DatabaseException e) {
                // A change whose dataset cannot be resolved is left out, while the other changes
                // are still confirmed.
                LOGGER.fine("BigQuery object confirmation skipped: " + e.getMessage());
            }
        }
        return buckets;
    }

    private void addToBucket(Map<ConfirmationQueryDto, List<String>> buckets, ConfirmationQueryDto confirmationQueryDto, String name) {
        buckets.computeIfAbsent(confirmationQueryDto, k -> new ArrayList<>()).add(name);
    }

    private String resolveSchema(String changeSchema, Database database) throws DatabaseException {
        // The change's own schema wins; an empty or null schema falls back to the database
        // default.
        String schema = (changeSchema != null && !changeSchema.isEmpty())
                ? changeSchema : (database != null ? database.getDefaultSchemaName() : null);
        if (schema == null || !DATASET_NAME_PATTERN.matcher(schema).matches()) {
            throw new DatabaseException("Cannot confirm object: invalid or missing BigQuery dataset name");
        }
        return schema;
    }

    private void queryAndReportBatch(Database database, ConfirmationQueryDto confirmationQueryDto, List<String> names) throws DatabaseException {
        // One placeholder per name, for example "?, ?, ?" for three names, so the names are bound
        // rather than put into the SQL text.
        String placeholders = String.join(", ", Collections.nCopies(names.size(), "?"));
        String sql = String.format(
                "SELECT %s, %s FROM `%s.INFORMATION_SCHEMA.%s` WHERE %s IN (%s)",
                confirmationQueryDto.nameCol(), confirmationQueryDto.typeCol(),
                confirmationQueryDto.schema(), confirmationQueryDto.infoSchemaName(),
                confirmationQueryDto.nameCol(), placeholders);

        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);

        // Rows are read by upper-cased column names, so these lookups depend on the result maps
        // using upper-case keys.
        String upperNameCol = confirmationQueryDto.nameCol().toUpperCase();
        String upperTypeCol = confirmationQueryDto.typeCol().toUpperCase();

        List<Map<String, ?>> rows = executor.queryForList(new RawParameterizedSqlStatement(sql, names.toArray()));

        for (Map<String, ?> row : rows) {
            String name = (String) row.get(upperNameCol);
            String type = (String) row.get(upperTypeCol);
            StringBuilder message = new StringBuilder("Object confirmed: ")
                    .append(name).append(" (").append(type).append(")");
            // Only routines get the compiled note; tables and views are reported by name and type
            // alone.
            if ("FUNCTION".equals(type) || "PROCEDURE".equals(type)) {
                message.append(" - compiled successfully");
            }
            Scope.getCurrentScope().getUI().sendMessage(message.toString());
        }
    }

    private String formatErrorMessage(ChangeSet changeSet, String statusPrefix, Exception exception) {
        String cleanMessage = extractCleanMessage(exception);
        Matcher matcher = LINE_COL_PATTERN.matcher(cleanMessage);
        // Example: "Syntax error: Unexpected keyword at [3:5]" gives "Compilation error at [3:5]:
        // Syntax error: Unexpected keyword".
        if (matcher.find()) {
            String position = matcher.group(0);
            String description = cleanMessage.substring(0, matcher.start()).trim();
            return CHANGESET_PREFIX + changeSet.toString(false) + ": " + statusPrefix + "\n"
                    + "  Compilation error " + position + ": " + description;
        }
        return CHANGESET_PREFIX + changeSet.toString(false) + ": " + statusPrefix + "\n"
                + "  Error: " + cleanMessage;
    }

    private String extractCleanMessage(Exception exception) {
        Throwable cause = exception.getCause();
        // Takes the direct cause's message when there is a cause, looking one level down only.
        String msg = (cause != null) ? cause.getMessage() : exception.getMessage();
        if (msg == null) {
            return "Unknown error";
        }
        // For driver-prefixed messages, only the text after "Message: " is kept.
        if (msg.startsWith("[Simba]")) {
            int messageIdx = msg.indexOf("Message: ");
            if (messageIdx >= 0) {
                msg = msg.substring(messageIdx + "Message: ".length());
            }
        }
        return msg.replaceFirst(FAILED_SQL_REGEX, "").trim();
    }

    /**
     * Used as the bucket key, so two DTOs are equal exactly when all four components match.
     */
    private record ConfirmationQueryDto(String schema, String infoSchemaName, String nameCol, String typeCol) {

        private static final String INFO_SCHEMA_TABLES = "TABLES";
        private static final String INFO_SCHEMA_ROUTINES = "ROUTINES";
        private static final String NAME_COL_TABLES = "table_name";
        private static final String TYPE_COL_TABLES = "table_type";
        private static final String NAME_COL_ROUTINES = "routine_name";
        private static final String TYPE_COL_ROUTINES = "routine_type";

        static ConfirmationQueryDto forTables(String schema) {
            return new ConfirmationQueryDto(schema, INFO_SCHEMA_TABLES, NAME_COL_TABLES, TYPE_COL_TABLES);
        }

        static ConfirmationQueryDto forRoutines(String schema) {
            return new ConfirmationQueryDto(schema, INFO_SCHEMA_ROUTINES, NAME_COL_ROUTINES, TYPE_COL_ROUTINES);
        }
    }
}
