package com.ralvizo.changeintelligence.formatter;

import com.ralvizo.changeintelligence.adapter.LogOutputAdapter;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.logger.ChangeIntelligenceLogger;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;
import com.ralvizo.changeintelligence.util.EnvironmentCapture;
import com.ralvizo.changeintelligence.util.ErrorTextSanitizer;
import com.ralvizo.changeintelligence.util.UrlSanitizer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import liquibase.Scope;

/**
 * Logging formatter that builds a log entry from each LogRecord and the
 * Liquibase MDC and hands it to the output adapter.
 */
public class ChangeIntelligenceLogFormatter extends Formatter {

    private final LogOutputAdapter adapter;
    private final ChangeIntelligenceConfig config;
    private final ChangeIntelligenceLogEntry.EnvironmentInfo environmentInfo;

    public ChangeIntelligenceLogFormatter(LogOutputAdapter adapter, ChangeIntelligenceConfig config) {
        this.adapter = adapter;
        this.config = config;
        // Captured once per formatter and reused by every entry, so environment data is fixed at
        // construction time.
        this.environmentInfo = EnvironmentCapture.capture();
        // Opt-in only: drop the OS-account reading unless the user explicitly opted in
        // via the `includeOsUsername` configuration key.
        EnvironmentCapture.applyOsUsernameOptIn(
                this.environmentInfo, ChangeIntelligenceConfig.isIncludeOsUsername());
    }

    /**
     * Gets the operation ID for the current operation.
     * Delegates to ChangeIntelligenceOperationContext which generates the ID if needed.
     */
    private String getOperationId() {
        return ChangeIntelligenceOperationContext.getOperationId();
    }

    @Override
    public String format(LogRecord record) {
        try {
            ChangeIntelligenceLogEntry entry = buildLogEntry(record);
            adapter.write(entry);
            // Flushed on every record, so each entry reaches the adapter's output at once.
            adapter.flush();
            // Returning an empty string keeps the log handler from printing the record itself;
            // output comes only from the adapter.
            return ""; // Don't write to stdout - adapter handles output
        } catch (Exception e) {
            System.err.println("[LB-PLATFORM-ERROR] Change Intelligence logging error: " + e.getMessage());
            e.printStackTrace();
            // Errors are printed to stderr and swallowed, so a failing adapter never breaks the
            // Liquibase logging call.
            return ""; // Don't propagate formatting errors
        }
    }

    /**
     * Builds a LogEntry from the LogRecord and MDC data.
     */
    private ChangeIntelligenceLogEntry buildLogEntry(LogRecord record) {
        ChangeIntelligenceLogEntry entry = new ChangeIntelligenceLogEntry();

        // Core fields
        entry.setOperationId(getOperationId());
        // A new random id per entry, while operationId is shared by all entries of the run.
        entry.setCorrelationId(UUID.randomUUID().toString());
        entry.setTimestamp(Instant.now().toString());
        entry.setLevel(record.getLevel().getName());
        // Strip credentials from JDBC URLs embedded in the message text.
        entry.setMessage(UrlSanitizer.sanitizeJdbcUrl(record.getMessage()));
        entry.setLoggerName(record.getSourceClassName());

        // Include error details if present
        if (record.getThrown() != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            record.getThrown().printStackTrace(pw);
            // Sanitize error text before it leaves the machine.
            entry.setErrorStackTrace(ErrorTextSanitizer.sanitize(sw.toString()));
            entry.setErrorMessage(ErrorTextSanitizer.sanitize(record.getThrown().getMessage()));
        }

        // Extract state data from Liquibase Core's MDC (via Scope API)
        try {
            // Any failure reading the MDC is ignored, and the entry is sent without command,
            // database or argument fields.
            Map<String, Object> mdc = Scope.getCurrentScope().getMdcManager().getAll();
            if (mdc != null) {
                populateFromMdc(entry, mdc);
            }
        } catch (Exception e) {
            // If MDC access fails, continue with basic entry
        }

        // Include environment information
        entry.setEnvironment(environmentInfo);

        return entry;
    }

    /**
     * Populates the log entry from MDC data.
     */
    private void populateFromMdc(ChangeIntelligenceLogEntry entry, Map<String, Object> mdc) {
        // Map Liquibase command name to `command`.
        Object commandName = mdc.get("liquibaseCommandName");
        if (commandName != null) {
            entry.setCommand(commandName.toString());
        }

        Object version = mdc.get("liquibaseVersion");
        if (version != null) {
            entry.setLiquibaseVersion(version.toString());
        }

        // --- Build the 'database' sub-object ---
        ChangeIntelligenceLogEntry.DatabaseInfo dbInfo = new ChangeIntelligenceLogEntry.DatabaseInfo();
        Object url = mdc.get("url");
        if (url != null) {
            // Keep only the sanitized URL and derive every URL-related field from it.
            String sanitizedUrl = UrlSanitizer.sanitizeJdbcUrl(url.toString());
            dbInfo.setUrl(sanitizedUrl);
            dbInfo.setType(extractDatabaseType(sanitizedUrl));
            dbInfo.setHostname(extractHostname(sanitizedUrl));
            dbInfo.setDatabaseName(extractDatabaseName(sanitizedUrl));
        }

        Object defaultSchemaName = mdc.get("defaultSchemaName");
        if (defaultSchemaName != null) {
            dbInfo.setSchemaName(defaultSchemaName.toString());
        }

        // Set environment classification from config
        dbInfo.setEnvironment(config.getEnvironment());
        entry.setDatabase(dbInfo);

        // --- Build the 'arguments' map ---
        // collect the flat arguments from the MDC that we care about.
        Map<String, Object> arguments = new HashMap<>();
        String[] cliArgKeys = {
                "contexts",
                "labelFilter",
                "labels",
                "changelogFile",
                "outputFile",
                "rollbackScript",
                "tag",
                "count",
                "date",
                "referenceUsername",
                "diffTypes",
                "includeObjects",
                "excludeObjects",
                "schemas",
                "showSummary",
                "showSummaryOutput",
                "rollbackOnError",
                "searchPath",
                "logLevel"
        };

        for (String key : cliArgKeys) {
            Object value = mdc.get(key);
            if (value != null) {
                // Only these keys are copied; any other MDC value is left out. Values are
                // normalized before they are stored.
                arguments.put(key, ChangeIntelligenceLogger.normalizeArgValue(value));
            }
        }

        // Leaves arguments unset rather than sending an empty map.
        if (!arguments.isEmpty()) {
            entry.setArguments(arguments);
        }
    }

    /**
     * Extracts database type from JDBC URL.
     *
     * @param url JDBC URL (e.g., "jdbc:postgresql://localhost:5432/mydb")
     * @return Database type with first letter capitalized (e.g., "Postgresql")
     */
    private String extractDatabaseType(String url) {
        if (url != null && url.startsWith("jdbc:")) {
            String[] parts = url.split(":");
            if (parts.length >= 2) {
                String type = parts[1];
                return type.substring(0, 1).toUpperCase() + type.substring(1);
            }
        }
        return null;
    }

    /**
     * Extracts database hostname from JDBC URL.
     *
     * @param url JDBC URL
     * @return Hostname or null if not extractable
     */
    private String extractHostname(String url) {
        if (url == null) {
            return null;
        }

        try {
            String[] parts = url.split("//");
            if (parts.length < 2) {
                return null;
            }

            String hostPart = parts[1].split("/")[0];
            return hostPart.split(":")[0]; // Remove port
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Extracts logical database name from JDBC URL.
     *
     * @param url JDBC URL (e.g., "jdbc:postgresql://host:5432/mydb?args")
     * @return Database name or null if not extractable
     */
    private String extractDatabaseName(String url) {
        if (url == null) {
            return null;
        }

        try {
            String[] parts = url.split("/");
            if (parts.length < 4) {
                return null;
            }

            String dbPart = parts[3];
            return dbPart.split("\\?")[0]; // Remove query params
        } catch (Exception e) {
            return null;
        }
    }
}
