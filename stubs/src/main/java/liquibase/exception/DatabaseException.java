// Stand-in for the host's database exception.
package liquibase.exception;

public class DatabaseException extends LiquibaseException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(Throwable cause) {
        super(cause);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
