/*
 * Checks the function snapshot generator through getPriorityFunction and direct snapshot calls. It
 * covers the priorities per object type, reading one function with its DDL and its names, null for
 * a missing one, and addTo filling a schema with functions but not procedures.
 */
package com.ralvizo.ext.storedlogic.function;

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

class BigQueryFunctionSnapshotGeneratorTest {

    @Test
    void behindTheCheckFunctionsComeBackWithTheirDdlAndAreAddedToTheSchema() throws Exception {
        // Sets up two functions, one created with OR REPLACE and a ds. prefix and one with a
        // backquoted qualified name, plus a procedure that must not be picked up.
        Database database = open("CREATE OR REPLACE FUNCTION ds.add_one(x INT64) RETURNS INT64 AS (x + 1)",
                "CREATE FUNCTION `ds.greet`(name STRING) RETURNS STRING AS (CONCAT('hi ', name))",
                "CREATE PROCEDURE ds.noop() BEGIN SELECT 1; END");
        BigQueryFunctionSnapshotGenerator generator = new BigQueryFunctionSnapshotGenerator();
        // getPriorityFunction gives DEFAULT for Function, ADDITIONAL for Schema and NONE for
        // StoredProcedure, while getPriority in the licence-gate test gives NONE for all three.
        assertEquals(List.of(PRIORITY_DEFAULT, PRIORITY_ADDITIONAL, PRIORITY_NONE), List.of(
                generator.getPriorityFunction(Function.class, database),
                generator.getPriorityFunction(Schema.class, database),
                generator.getPriorityFunction(StoredProcedure.class, database)));

        // The schema uses the database's default catalog and dataset ds, matching where the
        // functions were created.
        Schema schema = new Schema(database.getDefaultCatalogName(), "ds");
        Function function = (Function) generator.performSnapshotAndBuildStoredObject(database,
                new Function().setName("add_one").setSchema(schema));
        // The stored body is normalised: OR REPLACE and the ds. qualifier are gone from the CREATE
        // FUNCTION text.
        assertEquals("CREATE FUNCTION add_one(x INT64) RETURNS INT64 AS (x + 1)", function.getBody());
        // Both name fields hold add_one, and the result points at the schema that was passed in.
        assertEquals(List.of("add_one", "add_one", schema), List.of(function.getName(), function.getFunctionName(), function.getSchema()));
        // A function that does not exist gives null rather than an empty object.
        assertNull(generator.performSnapshotAndBuildStoredObject(database, new Function().setName("missing").setSchema(schema)));

        DatabaseSnapshot snapshot = new DatabaseSnapshot(database);
        // The schema is added to the snapshot first; addTo then fills it with the functions found
        // in the dataset.
        snapshot.add(schema);
        generator.addTo(schema, snapshot);
        // The names are sorted because their order is not asserted. greet is found despite its
        // backquoted ds.greet form.
        assertEquals(List.of("add_one", "greet"),
                schema.getDatabaseObjects(Function.class).stream().map(Function::getName).sorted().toList());
        // The procedure from the setup SQL is not added to the schema.
        assertTrue(schema.getDatabaseObjects(StoredProcedure.class).isEmpty());
    }
}
