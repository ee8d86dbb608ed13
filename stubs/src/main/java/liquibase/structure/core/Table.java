// Stand-in for the host's table object.
package liquibase.structure.core;

public class Table extends Relation {

    public Table(Schema schema, String name) {
        super(schema, name);
    }
}
