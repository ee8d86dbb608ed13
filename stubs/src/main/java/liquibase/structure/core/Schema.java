// Stand-in for the host's schema object: a named schema in a catalog, holding the objects found in it.
package liquibase.structure.core;

import liquibase.structure.DatabaseObject;

import java.util.ArrayList;
import java.util.List;

public class Schema implements DatabaseObject {

    private final Catalog catalog;
    private final String name;
    private final List<DatabaseObject> databaseObjects = new ArrayList<>();

    public Schema(String catalogName, String name) {
        this.catalog = new Catalog(catalogName);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Schema getSchema() {
        return this;
    }

    public Catalog getCatalog() {
        return catalog;
    }

    public String getCatalogName() {
        return catalog.getName();
    }

    public void addDatabaseObject(DatabaseObject databaseObject) {
        databaseObjects.add(databaseObject);
    }

    public <T extends DatabaseObject> List<T> getDatabaseObjects(Class<T> type) {
        return databaseObjects.stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Override
    public String toString() {
        return name;
    }
}
