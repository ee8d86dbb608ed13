// Stand-in for the host's stored logic object (procedures, functions): a named body in a schema.
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

public class StoredDatabaseLogic<T extends StoredDatabaseLogic<T>> implements DatabaseObject {

    private String name;
    private Schema schema;
    private String body;

    @Override
    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public T setName(String name) {
        this.name = name;
        return (T) this;
    }

    @Override
    public Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("unchecked")
    public T setSchema(Schema schema) {
        this.schema = schema;
        return (T) this;
    }

    public String getBody() {
        return body;
    }

    @SuppressWarnings("unchecked")
    public T setBody(String body) {
        this.body = body;
        return (T) this;
    }
}
