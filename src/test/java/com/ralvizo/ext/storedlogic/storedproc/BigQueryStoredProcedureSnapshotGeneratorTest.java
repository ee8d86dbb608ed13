/*
 * Seeds a BigQuery test database with two procedures and one function, then checks
 * BigQueryStoredProcedureSnapshotGenerator's priorities, its lookup of one procedure by schema and
 * name, and addTo, which puts both seeded procedures on a schema.
 */
package com.ralvizo.ext.storedlogic.storedproc;

import static com.ralvizo.ext.storedlogic.BigQueryTestDatabase.open;
import static liquibase.snapshot.SnapshotGenerator.PRIORITY_ADDITIONAL;
import static liquibase.snapshot.SnapshotGenerator.PRIORITY_DEFAULT;
import static liquibase.snapshot.SnapshotGenerator.PRIORITY_NONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.datical.liquibase.ext.storedlogic.function.Function;

import java.util.List;

import liquibase.database.Database;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredProcedure;

import org.junit.jupiter.api.Test;

class BigQueryStoredProcedureSnapshotGeneratorTest {

    @Test
    void behindTheCheckProceduresComeBackWithTheirDdlAndAreAddedToTheSchema() throws Exception {
        // The second procedure is quoted with backquotes and uses CREATE OR REPLACE, and the
        // function must not turn up among the procedures or the functions of the schema.
        Database database = open("CREATE PROCEDURE ds.log_run(run_id INT64)\nBEGIN\n  SELECT run_id;\nEND",
                "CREATE OR REPLACE PROCEDURE `ds.noop`() BEGIN SELECT 1; END",
                "CREATE FUNCTION ds.add_one(x INT64) RETURNS INT64 AS (x + 1)");
        BigQueryStoredProcedureSnapshotGenerator generator = new BigQueryStoredProcedureSnapshotGenerator();
        // Expected priorities are default for StoredProcedure, additional for Schema and none for
        // Function.
        assertEquals(List.of(PRIORITY_DEFAULT, PRIORITY_ADDITIONAL, PRIORITY_NONE), List.of(
                generator.getPriorityStoredProcedure(StoredProcedure.class, database),
                generator.getPriorityStoredProcedure(Schema.class, database),
                generator.getPriorityStoredProcedure(Function.class, database)));

        Schema schema = new Schema(database.getDefaultCatalogName(), "ds");
        StoredProcedure procedure = (StoredProcedure) generator.performSnapshotAndBuildStoredObject(database,
                new StoredProcedure().setName("log_run").setSchema(schema));
        // The body keeps the DDL text and its newlines but loses the schema prefix, so
        // ds.log_run(run_id INT64) comes back as log_run(run_id INT64).
        assertEquals("CREATE PROCEDURE log_run(run_id INT64)\nBEGIN\n  SELECT run_id;\nEND", procedure.getBody());
        assertEquals(List.of("log_run", schema), List.of(procedure.getName(), procedure.getSchema()));
        // An unknown name gives null, not an exception.
        assertNull(generator.performSnapshotAndBuildStoredObject(database, new StoredProcedure().setName("missing").setSchema(schema)));

        DatabaseSnapshot snapshot = new DatabaseSnapshot(database);
        snapshot.add(schema);
        generator.addTo(schema, snapshot);
        // Names are sorted first, so the order in which addTo adds them does not matter.
        assertEquals(List.of("log_run", "noop"),
                schema.getDatabaseObjects(StoredProcedure.class).stream().map(StoredProcedure::getName).sorted().toList());
        assertTrue(schema.getDatabaseObjects(Function.class).isEmpty());
    }
}
