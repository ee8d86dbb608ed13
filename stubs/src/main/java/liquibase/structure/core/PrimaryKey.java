// Stand-in for the host's primary key object (named, on a table).
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

public class PrimaryKey implements DatabaseObject {

    private final Table table;
    private final String name;

    public PrimaryKey(Table table, String name) {
        this.table = table;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Schema getSchema() {
        return table.getSchema();
    }

    public Table getTable() {
        return table;
    }
}
