// Stand-in for the host's snapshot generator SPI (META-INF/services/liquibase.snapshot.SnapshotGenerator).
package liquibase.snapshot;

import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.structure.DatabaseObject;

public interface SnapshotGenerator {

    /** Not usable for the type and database. */
    int PRIORITY_NONE = -1;
    /** Reads objects of the type itself. */
    int PRIORITY_DEFAULT = 1;
    /** Adds objects of its own type to objects of the type (e.g. functions to a schema). */
    int PRIORITY_ADDITIONAL = 50;

    int getPriority(Class<? extends DatabaseObject> objectType, Database database);

    /** The types this generator adds its own objects to. */
    Class<? extends DatabaseObject>[] addsTo();

    /** The object read for the example, or, for a type in addsTo(), the example with objects added. */
    DatabaseObject snapshot(DatabaseObject example, DatabaseSnapshot snapshot) throws DatabaseException;
}
