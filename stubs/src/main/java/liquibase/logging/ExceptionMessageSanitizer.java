// Stand-in for the host's exception-message sanitizer extension point (found through the service locator).
package liquibase.logging;

public interface ExceptionMessageSanitizer {

    String sanitizeMessage(String message);
}
