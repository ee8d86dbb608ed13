// Stand-in for the host's commercial statement that inserts one DATABASECHANGELOGHISTORY row.
package com.datical.liquibase.ext.statement;

import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryEntry;
import liquibase.statement.SqlStatement;

public class InsertDatabaseChangeLogHistoryStatement implements SqlStatement {

    private final String catalogName;
    private final String schemaName;
    private final String tableName;
    private final DatabaseChangeLogHistoryEntry entry;

    public InsertDatabaseChangeLogHistoryStatement(String catalogName, String schemaName, String tableName,
                                                   DatabaseChangeLogHistoryEntry entry) {
        this.catalogName = catalogName;
        this.schemaName = schemaName;
        this.tableName = tableName;
        this.entry = entry;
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

    public DatabaseChangeLogHistoryEntry getEntry() {
        return entry;
    }
}
