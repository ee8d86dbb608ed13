// Stand-in for the host's createTable change (the names it creates, and its columns).
package liquibase.change.core;

import liquibase.change.Change;
import liquibase.structure.core.Column;

import java.util.ArrayList;
import java.util.List;

public class CreateTableChange implements Change {

    private String schemaName;
    private String tableName;
    private final List<Column> columns = new ArrayList<>();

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

    /**
     * This returns the live list of structure columns, where the library's change holds column
     * configurations.
     */
    public List<Column> getColumns() {
        return columns;
    }
}
