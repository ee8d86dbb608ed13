// Stand-in for the host's BigQuery string type: STRING, with its length if given.
package liquibase.ext.bigquery.datatype.core;

import liquibase.database.Database;
import liquibase.datatype.DataTypeInfo;
import liquibase.datatype.DatabaseDataType;
import liquibase.datatype.LiquibaseDataType;
import liquibase.ext.bigquery.database.BigQueryDatabase;

@DataTypeInfo(name = "string", minParameters = 0, maxParameters = 1, priority = 5,
        aliases = {"varchar", "clob", "java.lang.String"})
public class StringDataTypeBigQuery extends LiquibaseDataType {

    @Override
    public boolean supports(Database database) {
        return database instanceof BigQueryDatabase;
    }

    @Override
    public DatabaseDataType toDatabaseDataType(Database database) {
        return new DatabaseDataType("STRING", getParameters());
    }
}
