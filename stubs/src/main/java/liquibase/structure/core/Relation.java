// Stand-in for the host's relation: a table or view with its columns, in a schema.
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

import java.util.ArrayList;
import java.util.List;

public abstract class Relation implements DatabaseObject {

    private final Schema schema;
    private final String name;
    private final List<Column> columns = new ArrayList<>();

    protected Relation(Schema schema, String name) {
        this.schema = schema;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Schema getSchema() {
        return schema;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** The column of that name (ignoring case), or null. */
    public Column getColumn(String columnName) {
        return columns.stream().filter(c -> c.getName().equalsIgnoreCase(columnName)).findFirst().orElse(null);
    }

    @Override
    public String toString() {
        return name;
    }
}
