/*
 * Exercises the batched changelog history service against a BigQuery database opened through the
 * host factory. It covers tag anchor detection, how executed and removed changesets show up in
 * pending counts and the ran list, how a failed flush during reset drops all buffers, and how a
 * changeset rolled back within the run is handled.
 */
package com.ralvizo.ext.bigquery.changelog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import liquibase.ContextExpression;
import liquibase.Labels;
import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.RanChangeSet;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.exception.DatabaseException;
import liquibase.exception.UnexpectedLiquibaseException;
import liquibase.statement.SqlStatement;

import org.junit.jupiter.api.Test;

import java.util.List;

class BigQueryBatchedChangeLogHistoryServiceTest {

    /**
     * Only id, author and file vary. The SQL is fixed, and contexts and labels are empty, so the
     * changesets differ only by identity.
     */
    private static ChangeSet changeSet(String id, String author, String file) {
        return new ChangeSet(id, author, file, "SELECT 1", null, null, new ContextExpression(null), new Labels(null), null, null);
    }

    @Test
    void tagAnchorIsRecognisedAndAFailedFlushDropsTheBuffersOnReset() throws Exception {
        // A changeset with author "liquibase" and file "liquibase-internal" is treated as the tag
        // anchor; another file, or null, is not.
        assertTrue(BigQueryBatchedChangeLogHistoryService.isTagAnchorChangeSet(changeSet("1", "liquibase", "liquibase-internal")));
        assertFalse(BigQueryBatchedChangeLogHistoryService.isTagAnchorChangeSet(changeSet("1", "liquibase", "other.sql")));
        assertFalse(BigQueryBatchedChangeLogHistoryService.isTagAnchorChangeSet(null));

        Database database = Scope.getCurrentScope().getSingleton(DatabaseFactory.class)
                .openDatabase("jdbc:bigquery://localhost;ProjectId=hist;DefaultDataset=ds", null, null);
        // Every statement execution throws here, so any flush fails with the same quota message.
        BigQueryBatchedChangeLogHistoryService service = new BigQueryBatchedChangeLogHistoryService() {
            @Override
            protected void executeStatement(SqlStatement statement) throws DatabaseException {
                throw new DatabaseException("quota exceeded");
            }
        };
        service.setDatabase(database);
        service.init();
        // The EXECUTED changeset is buffered as one pending insert and listed as ran. The FAILED
        // one adds neither, as the counts below show.
        service.setExecType(changeSet("1", "a", "c.sql"), ChangeSet.ExecType.EXECUTED);
        service.setExecType(changeSet("2", "a", "c.sql"), ChangeSet.ExecType.FAILED);
        service.removeFromHistory(changeSet("0", "a", "c.sql"));
        assertEquals(1, service.getPendingInsertCount());
        assertEquals(1, service.getRanChangeSets().size());
        // reset triggers the flush, and the DatabaseException arrives wrapped as the cause of an
        // UnexpectedLiquibaseException.
        UnexpectedLiquibaseException e = assertThrows(UnexpectedLiquibaseException.class, service::reset);
        assertEquals("quota exceeded", e.getCause().getMessage());
        // After the failed flush, the pending inserts, the pending deletes and the ran list are
        // all empty, so nothing half-written is kept for the next attempt.
        assertEquals(0, service.getPendingInsertCount());
        assertEquals(0, service.getPendingDeleteCount());
        assertEquals(0, service.getRanChangeSets().size());
        database.close();
    }

    @Test
    void aChangeSetRolledBackInTheRunIsNotListedAsRanAndStaysRecordedWhenRunAgain() throws Exception {
        Database database = Scope.getCurrentScope().getSingleton(DatabaseFactory.class)
                .openDatabase("jdbc:bigquery://localhost;ProjectId=rerun;DefaultDataset=ds", null, null);
        // The plain service is used, so statements really run against the BigQuery database.
        BigQueryBatchedChangeLogHistoryService service = new BigQueryBatchedChangeLogHistoryService();
        service.setDatabase(database);
        service.init();
        service.setExecType(changeSet("1", "a", "c.sql"), ChangeSet.ExecType.EXECUTED);
        // After reset, removing changeset 1 takes it out of the ran list at once, leaving it
        // empty.
        service.reset();
        service.removeFromHistory(changeSet("1", "a", "c.sql"));
        assertEquals(List.of(), service.getRanChangeSets());

        // Changeset 2 is executed, removed and executed again before the next reset; the final
        // execution wins, and after reset only id 2 is listed.
        service.setExecType(changeSet("2", "a", "c.sql"), ChangeSet.ExecType.EXECUTED);
        service.removeFromHistory(changeSet("2", "a", "c.sql"));
        service.setExecType(changeSet("2", "a", "c.sql"), ChangeSet.ExecType.EXECUTED);
        service.reset();
        assertEquals(List.of("2"), service.getRanChangeSets().stream().map(RanChangeSet::getId).toList());
        database.close();
    }
}
