// Stand-in for the host's JDBC snapshot generator base: one object type read, others added to.
package liquibase.snapshot.jvm;

import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.snapshot.SnapshotGenerator;
import liquibase.structure.DatabaseObject;

public abstract class JdbcSnapshotGenerator implements SnapshotGenerator {

    private final Class<? extends DatabaseObject> defaultFor;
    private final Class<? extends DatabaseObject>[] addsTo;

    @SafeVarargs
    protected JdbcSnapshotGenerator(Class<? extends DatabaseObject> defaultFor, Class<? extends DatabaseObject>... addsTo) {
        this.defaultFor = defaultFor;
        this.addsTo = addsTo;
    }

    @Override
    public int getPriority(Class<? extends DatabaseObject> objectType, Database database) {
        // The database argument is ignored here, whereas Liquibase's JdbcSnapshotGenerator gives
        // PRIORITY_NONE for a database that is not an AbstractJdbcDatabase.
        if (defaultFor.isAssignableFrom(objectType)) {
            return PRIORITY_DEFAULT;
        }
        for (Class<? extends DatabaseObject> type : addsTo) {
            if (type.isAssignableFrom(objectType)) {
                return PRIORITY_ADDITIONAL;
            }
        }
        return PRIORITY_NONE;
    }

    @Override
    public Class<? extends DatabaseObject>[] addsTo() {
        return addsTo;
    }

    @Override
    public DatabaseObject snapshot(DatabaseObject example, DatabaseSnapshot snapshot) throws DatabaseException {
        if (defaultFor.isInstance(example)) {
            return snapshotObject(example, snapshot);
        }
        addTo(example, snapshot);
        return example;
    }

    protected abstract DatabaseObject snapshotObject(DatabaseObject example, DatabaseSnapshot snapshot) throws DatabaseException;

    protected abstract void addTo(DatabaseObject foundObject, DatabaseSnapshot snapshot) throws DatabaseException;
}
