// Stand-in for the host's database connection.
package liquibase.database;

import liquibase.exception.DatabaseException;

public interface DatabaseConnection {

    String getURL();

    void commit() throws DatabaseException;

    void rollback() throws DatabaseException;

    void close() throws DatabaseException;
}
