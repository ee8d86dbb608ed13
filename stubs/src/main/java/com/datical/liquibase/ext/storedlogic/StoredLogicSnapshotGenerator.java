// Stand-in for the host's commercial stored-logic snapshot base: reads one routine, or adds a schema's routines.
package com.datical.liquibase.ext.storedlogic;

import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.executor.Executor;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.snapshot.jvm.JdbcSnapshotGenerator;
import liquibase.statement.core.RawParameterizedSqlStatement;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredDatabaseLogic;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Subclasses give the SQL of one routine and of a schema's routines, and build the objects. */
public abstract class StoredLogicSnapshotGenerator<T extends StoredDatabaseLogic<T>> extends JdbcSnapshotGenerator {

    private final Supplier<T> factory;

    protected StoredLogicSnapshotGenerator(Class<T> type, Supplier<T> factory) {
        super(type, Schema.class);
        this.factory = factory;
    }

    /** A new, empty object of the generator's type. */
    protected T createReturnObject() {
        return factory.get();
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, ?>> castToListOfMaps(Object queryResults) {
        return (List<Map<String, ?>>) queryResults;
    }

    /** The rows of {@link #getAddToSql} for the schema. */
    protected List<Map<String, ?>> queryForList(DatabaseSnapshot snapshot, Schema schema, Executor executor) throws DatabaseException {
        return executor.queryForList(new RawParameterizedSqlStatement(getAddToSql(schema, snapshot.getDatabase())));
    }

    @Override
    protected DatabaseObject snapshotObject(DatabaseObject example, DatabaseSnapshot snapshot) throws DatabaseException {
        return performSnapshotAndBuildStoredObject(snapshot.getDatabase(), (StoredDatabaseLogic<?>) example);
    }

    /** The routine named by the example, or null when there is none. */
    protected abstract StoredDatabaseLogic performSnapshotAndBuildStoredObject(Database database,
            StoredDatabaseLogic<?> example) throws DatabaseException;

    protected abstract String getSnapshotObjectSql(StoredDatabaseLogic<?> example, Database database) throws DatabaseException;

    protected abstract String getAddToSql(Schema schema, Database database) throws DatabaseException;
}
