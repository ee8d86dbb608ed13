// Stand-in for the host's JDBC connection wrapper.
package liquibase.database.jvm;

import liquibase.database.DatabaseConnection;
import liquibase.exception.DatabaseException;

import java.sql.Connection;
import java.sql.SQLException;

public class JdbcConnection implements DatabaseConnection {

    private final Connection connection;
    private final String url;

    public JdbcConnection(Connection connection, String url) {
        this.connection = connection;
        this.url = url;
    }

    public Connection getUnderlyingConnection() {
        return connection;
    }

    @Override
    public String getURL() {
        // This is the URL given to the constructor; Liquibase's version reads it from the driver's
        // metadata.
        return url;
    }

    @Override
    public void commit() throws DatabaseException {
        call(() -> {
            if (!connection.getAutoCommit()) {
                connection.commit();
            }
        });
    }

    @Override
    public void rollback() throws DatabaseException {
        call(() -> {
            if (!connection.getAutoCommit()) {
                connection.rollback();
            }
        });
    }

    @Override
    public void close() throws DatabaseException {
        call(connection::close);
    }

    private interface SqlCall {
        void run() throws SQLException;
    }

    private static void call(SqlCall call) throws DatabaseException {
        try {
            call.run();
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }
}
