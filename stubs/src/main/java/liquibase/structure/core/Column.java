// Stand-in for the host's column object: name, SQL type and nullability in a relation.
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

public class Column implements DatabaseObject {

    private final Relation relation;
    private final String name;
    private final String type;
    private final boolean nullable;

    public Column(Relation relation, String name, String type, boolean nullable) {
        this.relation = relation;
        this.name = name;
        this.type = type;
        this.nullable = nullable;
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

    /**
     * The type is plain text here, where Liquibase's Column gives a DataType object.
     */
    public String getType() {
        return type;
    }

    public boolean isNullable() {
        return nullable;
    }

    @Override
    public String toString() {
        return relation + "." + name;
    }
}
