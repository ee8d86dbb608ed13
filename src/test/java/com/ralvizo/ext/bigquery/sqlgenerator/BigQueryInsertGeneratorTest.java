/*
 * Checks BigQuery INSERT generation on a real table. VARCHAR maps to STRING, ordinary text is
 * escaped, a RawString value is written as an r'' literal, and both kinds of value read back
 * unchanged.
 */
package com.ralvizo.ext.bigquery.sqlgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralvizo.ext.bigquery.datatype.RawString;

import java.util.List;
import java.util.Map;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.datatype.DataTypeFactory;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.sqlgenerator.SqlGeneratorChain;
import liquibase.statement.core.InsertStatement;
import liquibase.statement.core.RawParameterizedSqlStatement;

import org.junit.jupiter.api.Test;

class BigQueryInsertGeneratorTest {

    @Test
    void rawStringsKeepBackslashesOtherTextIsEscapedAndStringsAreString() throws Exception {
        Database database = Scope.getCurrentScope().getSingleton(DatabaseFactory.class)
                .openDatabase("jdbc:bigquery://localhost;ProjectId=gen;DefaultDataset=ds", null, null);
        // VARCHAR(255) is expressed as BigQuery STRING, with no length.
        assertEquals("STRING", DataTypeFactory.getInstance().fromDescription("VARCHAR(255)", database)
                .toDatabaseDataType(database).toString());
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        executor.execute(new RawParameterizedSqlStatement("CREATE TABLE ds.t (a STRING, b STRING, c INT64)"));
        // RawString marks a value to be written as a raw literal, so its backslash is not escaped.
        InsertStatement insert = new InsertStatement(null, "ds", "t")
                .addColumnValue("a", "it's a\\b").addColumnValue("b", new RawString("C:\\temp")).addColumnValue("c", 7);
        // Worked example: it's a\b becomes 'it''s a\\b', with the quote and the backslash both
        // doubled; C:\temp stays r'C:\temp'; and 7 is written unquoted.
        assertEquals("INSERT INTO ds.t (a, b, c) VALUES ('it''s a\\\\b', r'C:\\temp', 7)",
                SqlGeneratorChain.generate(insert, database)[0].toSql());
        executor.execute(insert);
        // Only a and b are selected. Reading them back gives the original text, which shows that
        // both forms of escaping round-trip.
        assertEquals(List.of(Map.of("a", "it's a\\b", "b", "C:\\temp")),
                executor.queryForList(new RawParameterizedSqlStatement("SELECT a, b FROM ds.t")));
        database.close();
    }
}
