/*
 * Snapshots BigQuery user-defined functions by querying the dataset's INFORMATION_SCHEMA.ROUTINES
 * view, and is used only for BigQuery with a valid Pro license. addTo lists the function names for
 * a schema and attaches stub Function objects to it. performSnapshotAndBuildStoredObject fetches
 * one routine's DDL and builds a Function whose body has its project and dataset qualifiers
 * removed. Both SQL strings come from getSnapshotObjectSql and getAddToSql, and the queries run on
 * the jdbc executor from the current Scope.
 */
package com.ralvizo.ext.storedlogic.function;

import com.datical.liquibase.ext.storedlogic.function.Function;
import com.datical.liquibase.ext.storedlogic.function.FunctionSnapshotGenerator;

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

import org.apache.commons.lang3.StringUtils;

public class BigQueryFunctionSnapshotGenerator extends FunctionSnapshotGenerator {

    /**
     * Returning PRIORITY_NONE for other databases, or when there is no Pro license, leaves
     * function snapshotting to other generators.
     */
    @Override
    public int getPriority(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof BigQueryDatabase) {
            if (!LicenseServiceUtils.isProLicenseValid()) {
                return PRIORITY_NONE;
            }

            return getPriorityFunction(objectType, database);
        } else {
            return PRIORITY_NONE;
        }
    }

    /**
     * Gives PRIORITY_DEFAULT for Function and its subclasses, and PRIORITY_ADDITIONAL for any type
     * listed by addsTo, so functions can be added while such a container is snapshotted. A
     * database that is not JDBC-based gets PRIORITY_NONE.
     */
    public int getPriorityFunction(Class<? extends DatabaseObject> objectType, Database database) {
        if (database instanceof AbstractJdbcDatabase) {
            if (Function.class.isAssignableFrom(objectType)) {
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
        // No matching routine row means the function was not found, and this is signalled by
        // returning null.
        if (rs.isEmpty()) {
            return null;
        }
        // The DDL of every row is joined with newlines, while the name is taken from the first row
        // only.
        for (Map<String, ?> row : rs) {
            if (name == null) {
                name = (String) row.get("ROUTINE_NAME");
            }

            body.append(row.get("DDL")).append("\n");
        }

        // clean string after snapshot and remove beginning and ending whitespace (tabs, newlines, spaces)
        // remove carriage return if present
        body = new StringBuilder(StringUtils.trimToEmpty(body.toString().replace("\r\n", "\n").replace("\r", "\n")));
        // snapshot in BigQuery returns `<PROJECT>.<DATASET>.<FUNCTION_NAME>`
        // we need to strip the catalog name and the schema name to match contents of .sql
        String strippedBody = BigQuerySnapshotUtils.stripCatalogReferences(
                body.toString(), storedDatabaseLogicExample.getSchema().getCatalogName());
        strippedBody = BigQuerySnapshotUtils.stripSchemaFromObjectName(strippedBody, storedDatabaseLogicExample.getSchema().getName());
        // The same name fills both name and functionName, and the schema comes from the example
        // rather than the query result.
        return ((((Function) createReturnObject()
                        .setSchema(storedDatabaseLogicExample.getSchema()))
                        .setName(name))
                        .setFunctionName(name)
                        .setBody(strippedBody));
    }

    /**
     * The example's schema object is formatted with %s into the backtick-quoted view path, and its
     * name is placed inside single quotes as the routine_name filter.
     */
    @Override
    protected String getSnapshotObjectSql(StoredDatabaseLogic<?> example, Database database) throws DatabaseException {
        return String.format( "SELECT * FROM `%s.INFORMATION_SCHEMA.ROUTINES` WHERE routine_name = '%s'",
                example.getSchema(), example.getName());
    }

    /**
     * Restricting routine_type to FUNCTION keeps procedures out; the procedure generator queries
     * the same view with PROCEDURE.
     */
    @Override
    protected String getAddToSql(Schema schema, Database database) throws DatabaseException {
        return String.format(
                "SELECT routine_name FROM `%s.INFORMATION_SCHEMA.ROUTINES` WHERE routine_type = 'FUNCTION'",
                schema.getSchema());
    }

    /**
     * Only Schema objects are filled in. Each row becomes a Function that carries just its name
     * and schema, and names the database reports as system objects are skipped.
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
                StoredDatabaseLogic object = ((Function) ((Function) createReturnObject().setName((String) row.get("ROUTINE_NAME"))).setSchema(schema));
                if (!database.isSystemObject(object)) {
                    schema.addDatabaseObject(object);
                }
            }
        }
    }
}
