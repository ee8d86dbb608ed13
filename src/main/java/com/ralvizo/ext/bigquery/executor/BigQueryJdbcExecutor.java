package com.ralvizo.ext.bigquery.executor;

import com.datical.liquibase.ext.statement.InsertDatabaseChangeLogHistoryStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.exception.LiquibaseException;
import liquibase.executor.jvm.JdbcExecutor;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.logging.Logger;
import liquibase.sql.visitor.SqlVisitor;
import liquibase.statement.SqlStatement;

/**
 * Executor that records per-statement DML row counts for the change listener, using the
 * rowsAffected scope counter.
 */
public class BigQueryJdbcExecutor extends JdbcExecutor {

    private static final Logger LOGGER = Scope.getCurrentScope().getLog(BigQueryJdbcExecutor.class);

    /**
     * Per-statement DML type/row count entries accumulated for the current changeset.
     * Initialized to a fresh ArrayList in {@link com.ralvizo.ext.bigquery.listener.BigQueryChangeExecListener#willRun}
     * and cleared in {@link com.ralvizo.ext.bigquery.listener.BigQueryChangeExecListener#ran}.
     * INFORMATION_SCHEMA queries are excluded by construction because this list is only
     * reset at changeset boundaries and those queries do not pass through {@link #execute}.
     * Format: "INSERT: 5 rows", "DELETE: 1 row", etc.
     */
    public static final ThreadLocal<List<String>> PER_STATEMENT_ROWS =
            ThreadLocal.withInitial(ArrayList::new);

    /**
     * Running total of rows affected across all DML statements within the current rollback scope.
     * Initialized to 0 in {@link com.ralvizo.ext.bigquery.listener.BigQueryChangeExecListener#willRollback}
     * and read+cleared in {@link com.ralvizo.ext.bigquery.listener.BigQueryChangeExecListener#rolledBack}.
     * CREATE TABLE and other non-DML rollback statements do not contribute.
     */
    public static final ThreadLocal<AtomicInteger> ROLLBACK_ROWS_TOTAL =
            ThreadLocal.withInitial(() -> new AtomicInteger(0));

    private static final Pattern DML_TYPE_PATTERN =
            Pattern.compile("^(INSERT|UPDATE|DELETE|MERGE)\\s", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean supports(Database database) {
        return  database instanceof BigQueryDatabase;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public void execute(SqlStatement sql, List<SqlVisitor> sqlVisitors) throws LiquibaseException {
        // The counter is shared by the whole run, so a statement's count is the difference before
        // and after it.
        AtomicInteger counter = Scope.getCurrentScope().get("rowsAffected", AtomicInteger.class);
        String dmlType = resolveDmlType(sql, sqlVisitors);
        if (counter != null) {
            // A rows-affected counter is already in scope: measure this statement by the delta
            int before = counter.get();
            super.execute(sql, sqlVisitors);
            // The type is resolved before execution, so the delta is only labelled if the SQL text
            // starts with a DML keyword.
            recordStatement(dmlType, counter.get() - before);
        } else {
            // No counter in scope (rollback path): run the statement with its own counter
            // so its row count is not mixed with other executions
            AtomicInteger stmtRowsCounter = new AtomicInteger(0);
            try {
                // A child scope gives this statement a fresh counter, so delta is exactly its own
                // rows.
                executeSqlInRollbackScope(sql, sqlVisitors, stmtRowsCounter);
            } catch (DatabaseException e) {
                throw e;          // already right type, not double-wrapped
            } catch (Exception e) {
                throw new DatabaseException(e);
            }
            int delta = stmtRowsCounter.get();
            // Only DML statements add to the rollback total; CREATE TABLE and similar leave it
            // unchanged.
            if (dmlType != null) {
                ROLLBACK_ROWS_TOTAL.get().addAndGet(delta);
            }
            recordStatement(dmlType, delta);
        }
    }

    /**
     * Calls {@code super.execute()} inside a child {@link Scope} that sets the
     * {@code rowsAffected} key to the given counter,
     * so concurrent executions each use their own counter.
     */
    protected void executeSqlInRollbackScope(SqlStatement sql, List<SqlVisitor> sqlVisitors,
            AtomicInteger counter) throws Exception {
        Scope.child(Collections.singletonMap("rowsAffected", counter),
                () -> super.execute(sql, sqlVisitors));
    }

    private void recordStatement(String dmlType, int delta) {
        if (dmlType != null) {
            // Produces entries such as "INSERT: 1 row" or "DELETE: 3 rows"; statements with no DML
            // type are not listed.
            PER_STATEMENT_ROWS.get().add(dmlType + ": " + delta + (delta == 1 ? " row" : " rows"));
        }
    }

    String resolveDmlType(SqlStatement sql, List<SqlVisitor> sqlVisitors) {
        // Changelog history inserts are bookkeeping and are never counted.
        if (sql instanceof InsertDatabaseChangeLogHistoryStatement) return null;
        try {
            // Only the first SQL string after visitors is inspected, so a multi-statement result
            // is labelled by its first statement.
            String[] sqls = this.applyVisitors(sql, sqlVisitors);
            if (sqls == null || sqls.length == 0) return null;
            String changelogTable = this.database != null ? this.database.getDatabaseChangeLogTableName() : null;
            String changelogLockTable = this.database != null ? this.database.getDatabaseChangeLogLockTableName() : null;
            return extractDmlType(sqls[0], changelogTable, changelogLockTable);
        } catch (DatabaseException e) {
            LOGGER.fine("Could not determine DML type for per-statement breakdown: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns null for any SQL that mentions a tracking table anywhere, so changelog and lock
     * updates stay out of the breakdown.
     */
    static String extractDmlType(String sqlText, String... trackingTableNames) {
        if (sqlText == null || sqlText.isEmpty()) return null;
        String upperSql = sqlText.toUpperCase(java.util.Locale.ROOT);
        for (String trackingTable : trackingTableNames) {
            if (trackingTable != null && upperSql.contains(trackingTable.toUpperCase(java.util.Locale.ROOT))) {
                return null;
            }
        }
        // Leading whitespace is stripped and the keyword must be followed by whitespace, so
        // "INSERTX" or "INSERT(" does not match.
        Matcher m = DML_TYPE_PATTERN.matcher(sqlText.stripLeading());
        return m.find() ? m.group(1).toUpperCase(java.util.Locale.ROOT) : null;
    }
}
