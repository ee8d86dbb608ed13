// Stand-in for the host's sequence object.
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

public class Sequence implements DatabaseObject {

    private final Schema schema;
    private final String name;

    public Sequence(Schema schema, String name) {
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
}
