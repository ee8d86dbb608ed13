// Stand-in for the host's checked exception; LiquibaseErrors.enrich can give it an error code and text.
package liquibase.exception;

public class LiquibaseException extends Exception {

    private String errorCode;
    private String enrichedMessage;

    public LiquibaseException() {
    }

    public LiquibaseException(String message) {
        super(message);
    }

    public LiquibaseException(Throwable cause) {
        super(cause);
    }

    public LiquibaseException(String message, Throwable cause) {
        super(message, cause);
    }

    void enrich(String code, String message) {
        this.errorCode = code;
        this.enrichedMessage = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return enrichedMessage != null ? enrichedMessage : super.getMessage();
    }
}
