// Stand-in for the host's database: a dialect over a connection. Chosen by DatabaseFactory (supports + priority).
package liquibase.database;

import liquibase.changelog.RanChangeSet;
import liquibase.exception.DatabaseException;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Schema;

import java.util.List;

public interface Database {

    int getPriority();

    /** Whether this dialect is meant for the database behind the connection. */
    boolean isCorrectDatabaseImplementation(DatabaseConnection connection);

    void setConnection(DatabaseConnection connection);

    DatabaseConnection getConnection();

    String getShortName();

    String getDefaultSchemaName();

    String getDefaultCatalogName();

    String getLiquibaseCatalogName();

    String getLiquibaseSchemaName();

    String getDatabaseChangeLogTableName();

    String getDatabaseChangeLogLockTableName();

    String escapeTableName(String catalogName, String schemaName, String tableName);

    String getCurrentDateTimeFunction();

    /** A column name quoted for this database, for names that are reserved words. */
    default String escapeColumnName(String columnName) {
        // Always double-quoted here; Liquibase quotes by the dialect's quoting strategy and quote
        // character.
        return '"' + columnName + '"';
    }

    ObjectQuotingStrategy getObjectQuotingStrategy();

    void setObjectQuotingStrategy(ObjectQuotingStrategy strategy);

    List<RanChangeSet> getRanChangeSetList() throws DatabaseException;

    void commit() throws DatabaseException;

    void rollback() throws DatabaseException;

    void close() throws DatabaseException;

    /** Whether the object is the database's own (in its INFORMATION_SCHEMA) rather than a user's. */
    default boolean isSystemObject(DatabaseObject example) {
        Schema schema = example.getSchema();
        return schema != null && "INFORMATION_SCHEMA".equalsIgnoreCase(schema.getName());
    }
}
