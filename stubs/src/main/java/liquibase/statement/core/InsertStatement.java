// Stand-in for the host's insert statement: a table and its column values in order.
package liquibase.statement.core;

import liquibase.statement.SqlStatement;

import java.util.LinkedHashMap;
import java.util.Map;

public class InsertStatement implements SqlStatement {

    private final String catalogName;
    private final String schemaName;
    private final String tableName;
    private final Map<String, Object> columnValues = new LinkedHashMap<>();

    public InsertStatement(String catalogName, String schemaName, String tableName) {
        this.catalogName = catalogName;
        this.schemaName = schemaName;
        this.tableName = tableName;
    }

    public InsertStatement addColumnValue(String columnName, Object newValue) {
        columnValues.put(columnName, newValue);
        return this;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getTableName() {
        return tableName;
    }

    public Map<String, Object> getColumnValues() {
        return columnValues;
    }
}
