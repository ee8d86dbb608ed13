// Stand-in for the host's view object.
package liquibase.structure.core;

public class View extends Relation {

    public View(Schema schema, String name) {
        super(schema, name);
    }
}
