package com.ralvizo.ext.bigquery.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;

import org.junit.jupiter.api.Test;

class CommercialBigQueryDatabaseTest {

    /**
     * Opening a jdbc:bigquery URL through the factory must give CommercialBigQueryDatabase. Its
     * connection URL keeps only the host and ProjectId, while DefaultDataset becomes the default
     * schema.
     */
    @Test
    void chosenForBigQueryAndResolvedUrlKeepsTheProjectId() throws Exception {
        DatabaseFactory factory = Scope.getCurrentScope().getSingleton(DatabaseFactory.class);
        Database database = factory.openDatabase("jdbc:bigquery://localhost;ProjectId=dbtest;DefaultDataset=ds", null, null);
        assertInstanceOf(CommercialBigQueryDatabase.class, database);
        assertEquals("jdbc:bigquery://localhost;ProjectId=dbtest", database.getConnection().getURL());
        assertEquals("ds", database.getDefaultSchemaName());
        database.close();
        // The query-string form with projectID in another case, plus an OAuthType parameter,
        // becomes the semicolon form ProjectId=My-Proj. The value keeps its case and the extra
        // parameter is dropped.
        database = factory.openDatabase("jdbc:bigquery://h?projectID=My-Proj&OAuthType=0", null, null);
        assertEquals("jdbc:bigquery://h;ProjectId=My-Proj", database.getConnection().getURL());
        database.close();
    }
}
