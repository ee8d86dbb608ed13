// Stand-in for the host's unchecked exception.
package liquibase.exception;

public class UnexpectedLiquibaseException extends RuntimeException {

    public UnexpectedLiquibaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
