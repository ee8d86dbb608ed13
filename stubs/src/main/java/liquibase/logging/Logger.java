// Stand-in for the host's logger interface (only what the plug-ins and stand-ins call).
package liquibase.logging;

import java.util.logging.Level;

public interface Logger {

    void log(Level level, String message, Throwable e);

    default void severe(String message) {
        log(Level.SEVERE, message, null);
    }

    default void severe(String message, Throwable e) {
        log(Level.SEVERE, message, e);
    }

    default void warning(String message) {
        log(Level.WARNING, message, null);
    }

    default void info(String message) {
        log(Level.INFO, message, null);
    }

    default void fine(String message) {
        log(Level.FINE, message, null);
    }
}
