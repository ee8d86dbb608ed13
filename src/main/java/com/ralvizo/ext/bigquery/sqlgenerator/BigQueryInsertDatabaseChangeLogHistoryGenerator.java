/*
 * Routes BigQuery changelog-history inserts through the inherited generator, changing only how the
 * executed SQL column is supplied. The parent's value is turned into text and wrapped in
 * RawString, so the insert can write it as a raw value.
 */
package com.ralvizo.ext.bigquery.sqlgenerator;

import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryEntry;
import com.datical.liquibase.ext.sqlgenerator.InsertDatabaseChangeLogHistoryGenerator;
import com.datical.liquibase.ext.statement.InsertDatabaseChangeLogHistoryStatement;
import com.ralvizo.ext.bigquery.datatype.RawString;

import liquibase.database.Database;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorChain;

public class BigQueryInsertDatabaseChangeLogHistoryGenerator extends InsertDatabaseChangeLogHistoryGenerator {

    /**
     * PRIORITY_DATABASE outranks the generic generator, and supports limits this class to
     * BigQueryDatabase.
     */
    @Override
    public int getPriority() {
        return PRIORITY_DATABASE;
    }

    @Override
    public boolean supports(InsertDatabaseChangeLogHistoryStatement statement, Database database) {
        return database instanceof BigQueryDatabase;
    }

    @Override
    public Sql[] generateSql(InsertDatabaseChangeLogHistoryStatement statement, Database database, SqlGeneratorChain<InsertDatabaseChangeLogHistoryStatement> sqlGeneratorChain) {
        return super.generateSql(statement, database, sqlGeneratorChain);
    }

    /**
     * String.valueOf turns any returned object, including null, into its text before it is
     * wrapped.
     */
    @Override
    protected Object getExecutedSql(DatabaseChangeLogHistoryEntry entry) {
        return new RawString(String.valueOf(super.getExecutedSql(entry)));
    }
}
