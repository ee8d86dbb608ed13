/*
 * Builds INSERT values for BigQuery. RawString values are written as r-prefixed raw literals, and
 * backslashes in ordinary strings are doubled so that BigQuery's escape processing gives back the
 * original text.
 */
package com.ralvizo.ext.bigquery.sqlgenerator;

import com.ralvizo.ext.bigquery.datatype.RawString;

import liquibase.database.Database;
import liquibase.datatype.DataTypeFactory;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.sqlgenerator.core.InsertGenerator;
import liquibase.statement.core.InsertStatement;

public class BigQueryInsertGenerator extends InsertGenerator {

    @Override
    public int getPriority() {
        return PRIORITY_DATABASE;
    }

    @Override
    public boolean supports(InsertStatement statement, Database database) {
        return database instanceof BigQueryDatabase;
    }

    @Override
    public void appendValue(StringBuilder sql, Database database, Object newValue) {
        // The r prefix makes the quoted literal that follows a BigQuery raw string, where
        // backslashes are kept as typed, so no doubling is done here.
        if (newValue instanceof RawString rawString) {
            sql.append("r");

            String value = rawString.getValue();
            sql.append(DataTypeFactory.getInstance().fromObject(value, database ).objectToSql(value, database));
        } else {
            // For example a\b becomes a\\b, which a normal BigQuery string literal reads back as
            // a\b; values that are not strings pass through unchanged.
            if (newValue instanceof String) {
                newValue = ((String) newValue).replace("\\", "\\\\");
            }
            super.appendValue(sql, database, newValue);
        }
    }
}
