/*
 * Snapshots BigQuery stored procedures from the dataset's INFORMATION_SCHEMA.ROUTINES view,
 * mirroring the function generator but filtering on routine_type PROCEDURE. Priority is granted
 * only for BigQuery with a valid Pro license. addTo lists procedure names for a schema and
 * attaches StoredProcedure stubs. performSnapshotAndBuildStoredObject fetches one routine's DDL,
 * normalizes line endings and whitespace, and strips project and dataset qualifiers from the body.
 * The SQL comes from getSnapshotObjectSql and getAddToSql and runs on the jdbc executor of the
 * current Scope.
 */
package com.ralvizo.ext.storedlogic.storedproc;

import com.datical.liquibase.ext.storedlogic.storedproc.StoredProcedureSnapshotGenerator;

import java.util.List;
import java.util.Map;

import liquibase.Scope;
import liquibase.database.AbstractJdbcDatabase;
import liquibase.database.Database;
import liquibase.exception.DatabaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.ext.bigquery.database.BigQueryDatabase;
import liquibase.ext.bigquery.snapshot.BigQuerySnapshotUtils;
import liquibase.license.LicenseServiceUtils;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.statement.core.RawParameterizedSqlStatement;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Schema;
import liquibase.structure.core.StoredDatabaseLogic;
import liquibase.structure.core.StoredProcedure;

import org.apache.commons.lang3.StringUtils;

public class BigQueryStoredProcedureSnapshotGenerator extends StoredProcedureSnapshotGenerator {

    /**
     * Other databases, or BigQuery without a Pro license, get PRIORITY_NONE so that another
     * generator handles stored procedures.
     */
    @Override
    public int getPriority(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof BigQueryDatabase) {
            if (!LicenseServiceUtils.isProLicenseValid()) {
                return PRIORITY_NONE;
            }

            return getPriorityStoredProcedure(objectType, database);
        } else {
            return PRIORITY_NONE;
        }
    }

    /**
     * StoredProcedure types get PRIORITY_DEFAULT, and types listed by addsTo get
     * PRIORITY_ADDITIONAL so procedures are added while those containers are snapshotted. Anything
     * else, or a database that is not JDBC-based, gets PRIORITY_NONE.
     */
    public int getPriorityStoredProcedure(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof AbstractJdbcDatabase) {
            if (StoredProcedure.class.isAssignableFrom(objectType)) {
                return PRIORITY_DEFAULT;
            }
            if (addsTo() != null) {
                for (Class<? extends DatabaseObject> type : addsTo()) {
                    if (type.isAssignableFrom(objectType)) {
                        return PRIORITY_ADDITIONAL;
                    }
                }
            }
        }
        return PRIORITY_NONE;
    }

    @Override
    protected StoredDatabaseLogic performSnapshotAndBuildStoredObject(Database database,
                                                                      StoredDatabaseLogic<?> storedDatabaseLogicExample) throws DatabaseException {

        String sql = getSnapshotObjectSql(storedDatabaseLogicExample, database);
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);

        Object queryResults = executor.queryForList(new RawParameterizedSqlStatement(sql));
        List<Map<String, ?>> rs = castToListOfMaps(queryResults);

        StringBuilder body = new StringBuilder();
        String name = null;
        // An empty result means the procedure does not exist, and this is reported to the caller
        // as null.
        if (rs.isEmpty()) {
            return null;
        }
        // The DDL from each row is appended with a trailing newline, and the first row supplies
        // the name; the final newline is removed by the trim that follows.
        for (Map<String, ?> row : rs) {
            if (name == null) {
                name = (String) row.get("ROUTINE_NAME");
            }

            body.append(row.get("DDL")).append("\n");
        }

        // clean string after snapshot and remove beginning and ending whitespace (tabs, newlines, spaces)
        // remove carriage return if present
        body = new StringBuilder(StringUtils.trimToEmpty(body.toString().replace("\r\n", "\n").replace("\r", "\n")));
        // snapshot in BigQuery returns `<PROJECT>.<DATASET>.<PROCEDURE_NAME>`
        // we need to strip the catalog name and the schema name to match contents of .sql
        String strippedBody = BigQuerySnapshotUtils.stripCatalogReferences(
                body.toString(), storedDatabaseLogicExample.getSchema().getCatalogName());
        strippedBody = BigQuerySnapshotUtils.stripSchemaFromObjectName(strippedBody, storedDatabaseLogicExample.getSchema().getName());
        // Unlike the function generator, no separate function name is set here, and the schema is
        // taken from the example.
        return ((StoredProcedure) createReturnObject()
                        .setSchema(storedDatabaseLogicExample.getSchema())
                        .setName(name))
                        .setBody(strippedBody);
    }

    /**
     * The schema object is formatted with %s into the backtick-quoted view path, and the example
     * name is placed in single quotes for the routine_name filter.
     */
    @Override
    protected String getSnapshotObjectSql(StoredDatabaseLogic<?> example, Database database) throws DatabaseException {
        return String.format( "SELECT * FROM `%s.INFORMATION_SCHEMA.ROUTINES` WHERE routine_name = '%s'",
                example.getSchema(), example.getName());
    }

    /**
     * The PROCEDURE filter keeps functions, which the function generator lists, out of the
     * procedure stubs.
     */
    @Override
    protected String getAddToSql(Schema schema, Database database) throws DatabaseException {
        return String.format(
                "SELECT routine_name FROM `%s.INFORMATION_SCHEMA.ROUTINES` WHERE routine_type = 'PROCEDURE'",
                schema.getSchema());
    }

    /**
     * Each returned name becomes a StoredProcedure with only its name and schema set. It is added
     * to the schema unless the database treats it as a system object, and objects that are not
     * schemas are ignored.
     */
    @Override
    protected void addTo(DatabaseObject databaseObject, DatabaseSnapshot databaseSnapshot) throws DatabaseException {
        if (databaseObject instanceof Schema) {
            Schema schema = (Schema) databaseObject;

            Database database = databaseSnapshot.getDatabase();

            Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor
                    ("jdbc", database);

            List<Map<String, ?>> rs = queryForList(databaseSnapshot, schema, executor);
            for (Map<String, ?> row : rs) {
                StoredDatabaseLogic object = ((StoredProcedure) createReturnObject().setName((String) row.get("ROUTINE_NAME"))).setSchema(schema);
                if (!database.isSystemObject(object)) {
                    schema.addDatabaseObject(object);
                }
            }
        }
    }
}
