// Stand-in for the host's "command failed" exception, thrown by the command pipeline.
package liquibase.exception;

public class CommandExecutionException extends LiquibaseException {

    public CommandExecutionException(String message) {
        super(message);
    }

    public CommandExecutionException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
