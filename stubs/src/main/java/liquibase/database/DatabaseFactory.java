// Stand-in for the host's database factory: opens a JDBC connection and picks the dialect for it.
package liquibase.database;

import liquibase.Scope;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.DatabaseException;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DatabaseFactory {

    public Database openDatabase(String url, String username, String password) throws DatabaseException {
        Properties properties = new Properties();
        if (username != null) {
            properties.put("user", username);
        }
        if (password != null) {
            properties.put("password", password);
        }
        try {
            return findCorrectDatabaseImplementation(new JdbcConnection(DriverManager.getConnection(url, properties), url));
        } catch (SQLException e) {
            throw new DatabaseException("Cannot connect: " + e.getMessage(), e);
        }
    }

    /**
     * The registered Database (META-INF/services/liquibase.database.Database) with the highest
     * priority among those that say they are meant for this connection.
     */
    public Database findCorrectDatabaseImplementation(DatabaseConnection connection) throws DatabaseException {
        Database database = Scope.getCurrentScope().getServiceLocator().findBest(Database.class,
                db -> db.isCorrectDatabaseImplementation(connection) ? db.getPriority() : -1);
        // Throws here when nothing matches; Liquibase logs a warning and falls back to an
        // unsupported-database dialect.
        if (database == null) {
            throw new DatabaseException("No database implementation for " + connection.getURL());
        }
        database.setConnection(connection);
        return database;
    }
}
