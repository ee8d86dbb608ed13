// Stand-in for the host's java.util.logging log service (the default one, priority 1).
package liquibase.logging.core;

import liquibase.logging.LogService;
import liquibase.logging.Logger;

import java.util.logging.Formatter;
import java.util.logging.Level;

public class JavaLogService implements LogService {

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Logger getLog(Class clazz) {
        java.util.logging.Logger julLogger = java.util.logging.Logger.getLogger(clazz.getName());
        return new AbstractLogger() {
            @Override
            public void log(Level level, String message, Throwable e) {
                julLogger.log(level, message, e);
            }
        };
    }

    /** The formatter for the console handler; null keeps the JUL default. */
    public Formatter getCustomFormatter() {
        return null;
    }
}
