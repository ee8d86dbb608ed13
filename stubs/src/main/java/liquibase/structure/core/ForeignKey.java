// Stand-in for the host's foreign key object (named, on the referencing table).
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

public class ForeignKey implements DatabaseObject {

    private final Table foreignKeyTable;
    private final String name;

    public ForeignKey(Table foreignKeyTable, String name) {
        this.foreignKeyTable = foreignKeyTable;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Schema getSchema() {
        return foreignKeyTable.getSchema();
    }

    public Table getForeignKeyTable() {
        return foreignKeyTable;
    }
}
