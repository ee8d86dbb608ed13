// Stand-in for the host's database snapshot: the objects read from one database.
package liquibase.snapshot;

import liquibase.database.Database;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Column;

import java.util.ArrayList;
import java.util.List;

public class DatabaseSnapshot {

    private final Database database;
    private final List<DatabaseObject> objects = new ArrayList<>();

    public DatabaseSnapshot(Database database) {
        this.database = database;
    }

    public Database getDatabase() {
        return database;
    }

    public void add(DatabaseObject object) {
        objects.add(object);
    }

    public List<DatabaseObject> getObjects() {
        return objects;
    }

    /** The held object of the example's type and name (names compared ignoring case; a column's table too), or null. */
    @SuppressWarnings("unchecked")
    public <T extends DatabaseObject> T get(T example) {
        // Schemas are not compared here, unlike Liquibase, so same-named objects in two schemas
        // match.
        for (DatabaseObject object : objects) {
            if (object.getClass() == example.getClass() && object.getName() != null
                    && object.getName().equalsIgnoreCase(example.getName()) && sameRelation(object, example)) {
                return (T) object;
            }
        }
        return null;
    }

    private static boolean sameRelation(DatabaseObject object, DatabaseObject example) {
        return !(object instanceof Column column)
                || column.getRelation().getName().equalsIgnoreCase(((Column) example).getRelation().getName());
    }
}
