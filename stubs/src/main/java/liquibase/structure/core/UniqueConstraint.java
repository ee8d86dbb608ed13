// Stand-in for the host's UniqueConstraint object (named, on a relation).
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

public class UniqueConstraint implements DatabaseObject {

    private final Relation relation;
    private final String name;

    public UniqueConstraint(Relation relation, String name) {
        this.relation = relation;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Schema getSchema() {
        return relation.getSchema();
    }

    public Relation getRelation() {
        return relation;
    }
}
