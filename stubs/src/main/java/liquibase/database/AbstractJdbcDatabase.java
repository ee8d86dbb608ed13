// Stand-in for the host's JDBC database base class.
package liquibase.database;

import liquibase.Scope;
import liquibase.changelog.ChangeLogHistoryServiceFactory;
import liquibase.changelog.RanChangeSet;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.DatabaseException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public abstract class AbstractJdbcDatabase implements Database {

    private DatabaseConnection connection;
    private ObjectQuotingStrategy quotingStrategy = ObjectQuotingStrategy.LEGACY;

    /** Changesets run in transactions, so JDBC connections are switched out of auto-commit. */
    @Override
    public void setConnection(DatabaseConnection connection) {
        this.connection = connection;
        if (connection instanceof JdbcConnection) {
            try {
                ((JdbcConnection) connection).getUnderlyingConnection().setAutoCommit(false);
            } catch (SQLException e) {
                Scope.getCurrentScope().getLog(getClass()).warning("Cannot switch off auto-commit: " + e.getMessage());
            }
        }
    }

    @Override
    public DatabaseConnection getConnection() {
        return connection;
    }

    @Override
    public String getDefaultSchemaName() {
        return jdbc(Connection::getSchema);
    }

    @Override
    public String getDefaultCatalogName() {
        return jdbc(Connection::getCatalog);
    }

    @Override
    public String getLiquibaseCatalogName() {
        return getDefaultCatalogName();
    }

    @Override
    public String getLiquibaseSchemaName() {
        return getDefaultSchemaName();
    }

    @Override
    public String getDatabaseChangeLogTableName() {
        // A fixed name in this stub; Liquibase takes the change log table name from its
        // configuration, with DATABASECHANGELOG as the default.
        return "DATABASECHANGELOG";
    }

    @Override
    public String getDatabaseChangeLogLockTableName() {
        // Also fixed here, unlike Liquibase, where this name is configurable too.
        return "DATABASECHANGELOGLOCK";
    }

    @Override
    public String escapeTableName(String catalogName, String schemaName, String tableName) {
        // This stub ignores the catalog and the quoting strategy and never quotes names, whereas
        // Liquibase escapes each part for the database.
        return schemaName == null ? tableName : schemaName + "." + tableName;
    }

    @Override
    public String getCurrentDateTimeFunction() {
        return "CURRENT_TIMESTAMP";
    }

    @Override
    public ObjectQuotingStrategy getObjectQuotingStrategy() {
        return quotingStrategy;
    }

    @Override
    public void setObjectQuotingStrategy(ObjectQuotingStrategy strategy) {
        this.quotingStrategy = strategy;
    }

    @Override
    public List<RanChangeSet> getRanChangeSetList() throws DatabaseException {
        return Scope.getCurrentScope().getSingleton(ChangeLogHistoryServiceFactory.class)
                .getChangeLogService(this).getRanChangeSets();
    }

    @Override
    public void commit() throws DatabaseException {
        connection.commit();
    }

    @Override
    public void rollback() throws DatabaseException {
        connection.rollback();
    }

    @Override
    public void close() throws DatabaseException {
        connection.close();
    }

    private interface JdbcRead {
        String read(Connection connection) throws SQLException;
    }

    private String jdbc(JdbcRead read) {
        try {
            return connection instanceof JdbcConnection ? read.read(((JdbcConnection) connection).getUnderlyingConnection()) : null;
        } catch (SQLException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return getShortName() + " at " + (connection == null ? "(no connection)" : connection.getURL());
    }
}
