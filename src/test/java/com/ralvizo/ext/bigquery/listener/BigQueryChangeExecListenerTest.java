/*
 * Runs the example BigQuery changelog through update, rollback-count and queries chained with
 * "then" in a single start call. It checks the changeset summaries, object confirmations,
 * changelog and history rows, and the flush log messages of the batched history service. A second
 * run against a missing table checks the failure output.
 */
package com.ralvizo.ext.bigquery.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvizo.stubs.Start;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The example changelog through the start: summaries, confirmations, history rows, rollback, a failure. */
class BigQueryChangeExecListenerTest {

    /**
     * Every run in this class uses this URL, which points at project "listener" and dataset ds.
     */
    private static final String URL = "--url=jdbc:bigquery://localhost;ProjectId=listener;DefaultDataset=ds";

    @Test
    void updateAndRollbackPrintSummariesAndWriteBatchedHistory(@TempDir Path dir) throws Exception {
        // Turns history on so that DATABASECHANGELOGHISTORY rows are written and can be queried at
        // the end.
        System.setProperty("liquibase.databaseChangelogHistory.enabled", "true");
        StringBuilder flushes = new StringBuilder();
        Logger history = Logger.getLogger("com.ralvizo.ext.bigquery.changelog");
        // FINE lets the flush messages reach the handler; the handler keeps only lines that start
        // with "Flushed".
        history.setLevel(Level.FINE);
        history.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                flushes.append(record.getMessage().startsWith("Flushed") ? record.getMessage() + "\n" : "");
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        // Each "then" starts the next command in the same call, so the rollback and the queries
        // see what the update wrote.
        String out = run("update", "--changelog-file=../examples/bigquery.sql", URL, "then", "rollback-count", "--count=2",
                "then", "execute-sql", "--sql=SELECT ID, EXECTYPE FROM ds.DATABASECHANGELOG",
                "then", "execute-sql", "--sql=SELECT ID, COMMAND, EXECUTEDSQL FROM ds.DATABASECHANGELOGHISTORY ORDER BY START");
        // Rows affected is the sum of the per-type lines below: 3 inserts + 1 update + 1 delete =
        // 5.
        assertTrue(out.contains("ChangeSet ../examples/bigquery.sql::2::demo: EXECUTED, rows affected: 5, elapsed: "), out);
        assertTrue(out.contains("  INSERT: 3 rows\n  UPDATE: 1 row\n  DELETE: 1 row\n"), out);
        assertTrue(out.contains("Object confirmed: customers (BASE TABLE)\n"), out);
        assertTrue(out.contains("Object confirmed: vip_customers (VIEW)\n"), out);
        assertTrue(out.contains("ChangeSet ../examples/bigquery.sql::3::demo: ROLLED BACK, elapsed: "), out);
        assertTrue(out.contains("ChangeSet ../examples/bigquery.sql::2::demo: ROLLED BACK, rows affected: 2, elapsed: "), out);
        // After rolling back two changesets, only changeset 1 is left in DATABASECHANGELOG.
        assertTrue(out.contains("output: \n{ID=1, EXECTYPE=EXECUTED}\nexecuteSql"), out);
        // In the stored SQL, the raw string keeps a single backslash, while the ordinary string
        // has its backslash doubled.
        assertTrue(out.contains("(1, 'Ada', r'C:\\temp'), (2, 'Grace', 'a\\\\b')"), out);
        // The rollback's history row records the command as rollbackCount, together with the
        // DELETE it ran.
        assertTrue(out.contains("{ID=2, COMMAND=rollbackCount, EXECUTEDSQL=DELETE FROM ds.customers WHERE id IN (1, 2);}"), out);
        // The first history row creates the table; the other two are batched, and so are the rollback's.
        assertEquals("""
                Flushed 2 buffered DBCLH entries in a single INSERT
                Flushed 3 buffered DBCL entries in a single INSERT
                Flushed 2 buffered DBCLH entries in a single INSERT
                Flushed 2 buffered DBCL deletes in a single DELETE
                """, flushes.toString());

        // The temporary changelog has one changeset that reads a missing table, forcing a failure.
        Path failing = Files.writeString(dir.resolve("fail.sql"), "--changeset t:1\nSELECT * FROM ds.missing_table;\n");
        out = run("update", "--changelog-file=" + failing, URL);
        assertTrue(out.contains("ChangeSet " + failing + "::1::t: FAILED\n  Error: Table \"missing_table\" not found"), out);
        // The failure summary shows only the error text, without the failed-SQL suffix.
        assertFalse(out.contains("[Failed SQL"), out);
    }

    /**
     * Captures stdout during the run and restores it in finally. CRLF is turned into LF so the \n
     * in the assertions holds on every platform.
     */
    private static String run(String... args) throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Start.runAll(args);
        } finally {
            System.setOut(original);
        }
        return out.toString().replace("\r\n", "\n");
    }
}
