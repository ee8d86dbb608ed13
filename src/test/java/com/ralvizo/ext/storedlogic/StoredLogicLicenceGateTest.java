/*
 * Without a licence, checks that the stored-logic snapshot generators found through the service
 * locator report PRIORITY_NONE for every type on BigQuery and on H2. It also checks that the
 * createFunction change reports a licence error on BigQuery and an unsupported-database error on
 * H2.
 */
package com.ralvizo.ext.storedlogic;

import static com.ralvizo.ext.storedlogic.BigQueryTestDatabase.open;
import static liquibase.snapshot.SnapshotGenerator.PRIORITY_NONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.datical.liquibase.ext.storedlogic.function.Function;
import com.ralvizo.ext.storedlogic.function.BigQueryFunctionSnapshotGenerator;
import com.ralvizo.ext.storedlogic.function.change.BigQueryCreateFunctionChange;
import com.ralvizo.ext.storedlogic.storedproc.BigQueryStoredProcedureSnapshotGenerator;

import java.util.List;

import liquibase.Scope;
import liquibase.change.Change;
import liquibase.change.ChangeFactory;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.snapshot.SnapshotGenerator;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredProcedure;

import org.junit.jupiter.api.Test;

class StoredLogicLicenceGateTest {

    @Test
    void unlicensedTheRegisteredGeneratorsAndChangeStepAside() throws Exception {
        // No setup SQL is needed; open() still gives each call its own fresh project.
        Database bigQuery = open();
        Database h2 = Scope.getCurrentScope().getSingleton(DatabaseFactory.class).openDatabase("jdbc:h2:mem:gate", null, null);
        // Exactly these two generators are expected among the registered SnapshotGenerator
        // services, in this order.
        List<SnapshotGenerator> generators = Scope.getCurrentScope().getServiceLocator().findInstances(SnapshotGenerator.class);
        assertEquals(List.of(BigQueryFunctionSnapshotGenerator.class, BigQueryStoredProcedureSnapshotGenerator.class),
                generators.stream().map(Object::getClass).toList());
        for (SnapshotGenerator generator : generators) {
            // Schema is included because the function generator otherwise claims Schema at
            // PRIORITY_ADDITIONAL to add functions to it.
            for (Class<? extends DatabaseObject> type : List.of(Function.class, StoredProcedure.class, Schema.class)) {
                assertEquals(PRIORITY_NONE, generator.getPriority(type, bigQuery));
                assertEquals(PRIORITY_NONE, generator.getPriority(type, h2));
            }
        }

        // The name createFunction resolves to the BigQuery change class.
        Change change = assertInstanceOf(BigQueryCreateFunctionChange.class,
                Scope.getCurrentScope().getSingleton(ChangeFactory.class).create("createFunction"));
        // On BigQuery, the only error is the missing PRO licence.
        assertEquals(List.of("A valid PRO licence is required to use createFunction"),
                change.validate(bigQuery).getErrorMessages());
        // On H2, the error is the unsupported database instead, and no licence message appears.
        assertEquals(List.of("createFunction is not supported on h2"), change.validate(h2).getErrorMessages());
    }
}
