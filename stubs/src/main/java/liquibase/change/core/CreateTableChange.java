// Stand-in for the host's createTable change (the names it creates).
package liquibase.change.core;

import liquibase.change.Change;

public class CreateTableChange implements Change {

    private String schemaName;
    private String tableName;

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
