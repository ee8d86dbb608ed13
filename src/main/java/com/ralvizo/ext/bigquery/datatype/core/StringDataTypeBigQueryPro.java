/*
 * Maps the string type, and its varchar, clob and java.lang.String aliases, to BigQuery's STRING
 * for a BigQueryDatabase, passing the type's parameters through unchanged; for any other database
 * it falls back to the parent mapping.
 */
package com.ralvizo.ext.bigquery.datatype.core;

import liquibase.database.Database;
import liquibase.datatype.DataTypeInfo;
import liquibase.datatype.DatabaseDataType;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.ext.bigquery.datatype.core.StringDataTypeBigQuery;

@DataTypeInfo(name = "string", minParameters = 0, maxParameters = 0, priority = 10,
        aliases = {"varchar", "clob", "java.lang.String"})
public class StringDataTypeBigQueryPro extends StringDataTypeBigQuery {

    @Override
    public DatabaseDataType toDatabaseDataType(Database database) {
        if (database instanceof BigQueryDatabase) {
            return new DatabaseDataType("STRING", this.getParameters());
        }
        return super.toDatabaseDataType(database);
    }
}
