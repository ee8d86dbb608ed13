/*
 * Checks the messages BigQueryCreateFunctionChange.validateChange gives against a
 * BigQueryTestDatabase as path, procedure text, replaceIfExists and dbms are set one after another
 * on one change, so each assertion depends on the setters before it.
 */
package com.ralvizo.ext.storedlogic.function.change;

import static com.ralvizo.ext.storedlogic.BigQueryTestDatabase.open;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import liquibase.database.Database;

import org.junit.jupiter.api.Test;

class BigQueryCreateFunctionChangeTest {

    @Test
    void behindTheCheckExactlyOneOfPathAndTextIsRequired() throws Exception {
        Database database = open();
        BigQueryCreateFunctionChange change = new BigQueryCreateFunctionChange();
        // Blank text such as " \n " counts as absent and gets the same message as no text at all.
        String neither = "Must specify either 'path' or a nested procedure text in createFunction";
        assertEquals(List.of(neither), change.validateChange(database).getErrorMessages());
        change.setProcedureText(" \n ");
        assertEquals(List.of(neither), change.validateChange(database).getErrorMessages());

        change.setProcedureText("CREATE FUNCTION ds.f() AS (1)");
        assertEquals(List.of(), change.validateChange(database).getErrorMessages());
        change.setPath("functions/f.sql");
        assertEquals(List.of("Cannot specify both 'path' and a nested procedure text in createFunction"),
                change.validateChange(database).getErrorMessages());
        // Clearing the text leaves only the path, which is valid on its own.
        change.setProcedureText(null);
        assertEquals(List.of(), change.validateChange(database).getErrorMessages());

        change.setReplaceIfExists(true);
        assertEquals(List.of("replaceIfExists is not allowed on bigquery"), change.validateChange(database).getErrorMessages());
        // Excluding bigquery through dbms removes the replaceIfExists error.
        change.setDbms("!bigquery");
        assertEquals(List.of(), change.validateChange(database).getErrorMessages());
    }
}
