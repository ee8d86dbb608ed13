/*
 * Wraps a Liquibase logger so that every message still reaches the delegate, while messages at
 * INFO or above from a supported command become structured entries written through a
 * LogOutputAdapter. Each entry is filled from the current Scope and its MDC (command, database,
 * arguments, update summary, version) and gets a success or failure status from outcome and error
 * keys. Capture state lives in static fields shared by all instances: deployment-wide and
 * per-command counters, the detected command with its support decision, and flags that a command
 * hook sets through the public static methods. A new deploymentId resets that state, and
 * resetForNextCommand snapshots one command's counters into a CommandSummary before the next
 * command starts. close() flushes or discards the adapter, snapshots the last command and prints a
 * summary to standard error.
 */
package com.ralvizo.changeintelligence.logger;

import com.datical.liquibase.ext.platform.PlatformApiRoot;
import com.ralvizo.changeintelligence.adapter.LogOutputAdapter;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.config.SupportedCommands;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceArtifactTracker;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.changeintelligence.util.ErrorTextSanitizer;
import com.ralvizo.changeintelligence.util.UrlSanitizer;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.logging.Level;

import liquibase.Liquibase;
import liquibase.Scope;
import liquibase.database.Database;
import liquibase.logging.Logger;
import liquibase.logging.core.AbstractLogger;
import liquibase.logging.mdc.MdcManager;
import liquibase.logging.mdc.customobjects.UpdateSummary;

public class ChangeIntelligenceLogger extends AbstractLogger {

    /**
     * Receives every captured entry. It is discarded when the command proves unsupported, flushed
     * right after a failure entry, and flushed or discarded again in close().
     */
    private final LogOutputAdapter adapter;
    private final ChangeIntelligenceConfig config;
    /**
     * Stamped on every entry, and compared with currentDeploymentId in the constructor to decide
     * whether the shared static state resets.
     */
    private final String deploymentId;
    private final ChangeIntelligenceLogEntry.EnvironmentInfo environmentInfo;
    /**
     * Receives every message before any capture rule runs, including re-entrant and suppressed
     * calls, so ordinary log output is not filtered by capture.
     */
    private final Logger delegateLogger;

    /**
     * Per-thread re-entry guard. While log() builds or writes an entry, any log call on the same
     * thread goes only to the delegate, which prevents unbounded recursion.
     */
    private static final ThreadLocal<Boolean> isLogging = ThreadLocal.withInitial(() -> false);

    /**
     * Per-thread switch set by callWithoutCapture. While it is true, log() still forwards to the
     * delegate but records nothing.
     */
    private static final ThreadLocal<Boolean> captureSuppressed = ThreadLocal.withInitial(() -> false);

    /**
     * Deployment id whose counters are currently being accumulated, shared across all instances.
     */
    private static String currentDeploymentId = null;

    /**
     * Deployment-wide tallies read by printSummary. They survive resetForNextCommand and clear
     * only when a different deploymentId arrives.
     */
    private static int totalLogsCaptured = 0;
    private static int infoCount = 0;
    private static int warningCount = 0;
    private static int severeCount = 0;
    private static int successStatusCount = 0;
    private static int failureStatusCount = 0;
    /**
     * Becomes "failure" once any failure is counted, and only resetForNewDeployment sets it back
     * to "success".
     */
    private static String finalStatus = "success";
    /**
     * Set when a delivered failure is counted for the current command, and cleared by
     * resetForNextCommand.
     */
    private static volatile boolean commandOutcomeReported = false;
    /**
     * Once true, an MDC operationOutcome of fail no longer makes an entry a failure, and
     * clearNestedCommandFailureOutcome starts removing such outcomes.
     */
    private static volatile boolean commandHookEngaged = false;
    /**
     * Set by determineStatus when an operationOutcome failure is seen before the hook engaged. It
     * is read and cleared by consumeCommandFailedBeforeHook.
     */
    private static volatile boolean commandFailedBeforeHook = false;

    /**
     * Per-command tallies. snapshotCommand copies them into a CommandSummary and zeroes them at
     * each command boundary.
     */
    private static int commandLogs = 0;
    private static int commandInfo = 0;
    private static int commandWarning = 0;
    private static int commandSevere = 0;
    private static int commandSuccess = 0;
    private static int commandFailure = 0;
    private static String commandStatus = "success";

    /**
     * Finished supported commands in the order they were snapshotted. They are accessed only
     * inside synchronized static methods.
     */
    private static final List<CommandSummary> commandSummaries = new ArrayList<>();

    /**
     * Name of the command now running. It comes from the hook methods, the MDC, or an entry's
     * command field.
     */
    private static volatile String detectedCommand = null;

    /**
     * Tri-state: null means the current command is not yet known, so log() keeps looking in the
     * MDC and in entries; false drops capture until resetForNextCommand; true lets capture go
     * ahead.
     */
    private static volatile Boolean commandSupported = null;

    /**
     * Decides in close() whether to flush and summarize or to discard. Once set, it stays true for
     * the deployment even if later commands are unsupported.
     */
    private static volatile boolean anySupportedCommandSeen = false;

    /**
     * Set through markBetweenCommands. While true, log() skips capture only when the support
     * decision is already made.
     */
    private static volatile boolean betweenCommands = false;

    /**
     * Builds a logger for one deployment. The shared static state starts fresh only when the id
     * differs from the last one seen.
     */
    public ChangeIntelligenceLogger(Logger delegateLogger, LogOutputAdapter adapter,
                                  ChangeIntelligenceConfig config,
                                  String deploymentId,
                                  ChangeIntelligenceLogEntry.EnvironmentInfo environmentInfo) {
        this.delegateLogger = delegateLogger;
        this.adapter = adapter;
        this.config = config;
        this.deploymentId = deploymentId;
        this.environmentInfo = environmentInfo;

        // The same id keeps the running tallies, so several instances within one deployment feed a
        // single summary. A null id takes this branch every time, because currentDeploymentId
        // stays null.
        if (currentDeploymentId == null || !currentDeploymentId.equals(deploymentId)) {
            resetForNewDeployment();
            currentDeploymentId = deploymentId;
        }
    }

    /**
     * Clears every deployment-wide and per-command field and drops earlier command summaries. It
     * also calls ChangeIntelligenceArtifactTracker.reset(), whose data printSummary reads later.
     */
    private static synchronized void resetForNewDeployment() {
        totalLogsCaptured = 0;
        infoCount = 0;
        warningCount = 0;
        severeCount = 0;
        successStatusCount = 0;
        failureStatusCount = 0;
        finalStatus = "success";
        commandOutcomeReported = false;
        commandHookEngaged = false;
        commandFailedBeforeHook = false;
        detectedCommand = null;
        commandSupported = null;
        anySupportedCommandSeen = false;
        resetCommandCounters();
        commandSummaries.clear();
        ChangeIntelligenceArtifactTracker.reset();
    }

    /**
     * Not synchronized itself; both callers, resetForNewDeployment and snapshotCommand, already
     * hold the class lock.
     */
    private static void resetCommandCounters() {
        commandLogs = 0;
        commandInfo = 0;
        commandWarning = 0;
        commandSevere = 0;
        commandSuccess = 0;
        commandFailure = 0;
        commandStatus = "success";
    }

    /**
     * Called from outside to decide support up front. A null or blank name is ignored and leaves
     * the decision open.
     */
    public static void markCommandSupported(String commandName) {
        if (commandName == null || commandName.isBlank()) return;
        detectedCommand = commandName;
        commandSupported = true;
        anySupportedCommandSeen = true;
    }

    /**
     * Setting false makes log() skip capture for this command. anySupportedCommandSeen is left
     * untouched, so an earlier supported command still gets its summary.
     */
    public static void markCommandUnsupported(String commandName) {
        if (commandName == null || commandName.isBlank()) return;
        detectedCommand = commandName;
        commandSupported = false;
    }

    /**
     * Example: after markCommandUnsupported("diff"), the name "diff" gives true and "update" gives
     * false. While the decision is null or true, every name gives false.
     */
    public static boolean isAlreadyMarkedUnsupported(String commandName) {
        return Boolean.FALSE.equals(commandSupported)
            && commandName != null
            && commandName.equals(detectedCommand);
    }

    /**
     * While true, log() skips capture for a command whose support is already decided, but can
     * still detect a command while the decision is open.
     */
    public static void markBetweenCommands(boolean value) {
        betweenCommands = value;
    }

    /**
     * Closes out one command: its counters go to a summary, then detection starts over so the next
     * command is judged on its own. Deployment totals and finalStatus carry on.
     */
    public static synchronized void resetForNextCommand() {
        snapshotCommand();
        detectedCommand = null;
        commandSupported = null;
        commandOutcomeReported = false;
    }

    /**
     * Keeps a summary only for a command decided as supported with a known name, and prints a
     * one-line result such as "Command 'update' finished: SUCCESS (logs 12, severe 0, failures
     * 0)".
     */
    static synchronized void snapshotCommand() {
        if (Boolean.TRUE.equals(commandSupported) && detectedCommand != null) {
            CommandSummary summary = new CommandSummary(detectedCommand, commandLogs,
                commandInfo, commandWarning, commandSevere,
                commandSuccess, commandFailure, commandStatus);
            commandSummaries.add(summary);
            System.err.println("[LB-PLATFORM] Command '" + summary.getName()
                + "' finished: " + summary.getStatus().toUpperCase(Locale.ROOT)
                + " (" + summary.formatCounts() + ")");
        }
        // Counters reset even when no summary is kept, so tallies from an unsupported or
        // undetected command do not carry into the next one.
        resetCommandCounters();
    }

    /**
     * Returns a copy under the lock, so callers can iterate it while other threads add summaries.
     */
    static synchronized List<CommandSummary> commandSummaries() {
        return Collections.unmodifiableList(new ArrayList<>(commandSummaries));
    }

    /**
     * Runs the task with capture off on this thread. Anything the task logs still reaches the
     * delegate but is neither written nor counted.
     */
    public static <T> T callWithoutCapture(Callable<T> task) throws Exception {
        boolean previous = captureSuppressed.get();
        captureSuppressed.set(true);
        try {
            return task.call();
        } finally {
            // Restoring the previous value instead of false keeps an outer suppression in force
            // when these calls nest.
            captureSuppressed.set(previous);
        }
    }

    public static boolean isCaptureSuppressed() {
        return captureSuppressed.get();
    }

    /**
     * Counts an entry captured outside log() as delivered, so a failure also marks the command
     * outcome as reported.
     */
    public static synchronized void recordCaptureEntry(String level, String status) {
        recordCaptureEntry(level, status, true);
    }

    /**
     * Updates the same counters that log() updates, for entries that reached the adapter by
     * another path. When delivered is false, a failure still counts but commandOutcomeReported is
     * left as it was.
     */
    public static synchronized void recordCaptureEntry(String level, String status,
                                                      boolean delivered) {
        totalLogsCaptured++;
        commandLogs++;
        // "ERROR" and "SEVERE" in any case count as severe and "WARNING" as warning. Anything
        // else, including null or "DEBUG", counts as info.
        if ("ERROR".equalsIgnoreCase(level) || "SEVERE".equalsIgnoreCase(level)) {
            countLevel(Level.SEVERE);
        } else if ("WARNING".equalsIgnoreCase(level)) {
            countLevel(Level.WARNING);
        } else {
            countLevel(Level.INFO);
        }
        countStatus(status, delivered);
    }

    /**
     * Buckets by the numeric level: 1000 (SEVERE) and above is severe, 900 (WARNING) up to that is
     * warning, and everything lower is info.
     */
    private static void countLevel(Level level) {
        if (level.intValue() >= Level.SEVERE.intValue()) {
            severeCount++;
            commandSevere++;
        } else if (level.intValue() >= Level.WARNING.intValue()) {
            warningCount++;
            commandWarning++;
        } else {
            infoCount++;
            commandInfo++;
        }
    }

    private static void countStatus(String status) {
        countStatus(status, true);
    }

    /**
     * Only the exact string "failure" counts as a failure, which also switches both the deployment
     * and the command status to failure. Null or any other value counts as a success.
     */
    private static void countStatus(String status, boolean delivered) {
        if ("failure".equals(status)) {
            failureStatusCount++;
            finalStatus = "failure";
            if (delivered) commandOutcomeReported = true;
            commandFailure++;
            commandStatus = "failure";
        } else {
            successStatusCount++;
            commandSuccess++;
        }
    }

    /**
     * Tells the hook whether a delivered failure was already recorded for the current command.
     */
    public static boolean isCommandOutcomeReported() {
        return commandOutcomeReported;
    }

    /**
     * Only resetForNewDeployment clears this flag; resetForNextCommand leaves it set.
     */
    public static void markCommandHookEngaged() {
        commandHookEngaged = true;
    }

    /**
     * Read-and-clear: the first call after such a failure returns true, and later calls return
     * false until determineStatus sets the flag again.
     */
    public static boolean consumeCommandFailedBeforeHook() {
        boolean failed = commandFailedBeforeHook;
        commandFailedBeforeHook = false;
        return failed;
    }

    /**
     * Delegates first, then captures only when this thread is not re-entering or suppressed and
     * the command is supported or still undecided. Entries pass the level filter, are built and
     * written, counted, and flushed on failure.
     */
    @Override
    public void log(Level level, String message, Throwable e) {
        // Re-entrant call from inside capture work: forward it and stop, so capture never triggers
        // itself.
        if (isLogging.get()) {
            delegateLogger.log(level, message, e);
            return;
        }

        try {
            isLogging.set(true);

            // Forwarding happens before any filter, so the console output matches what the
            // delegate alone would print.
            delegateLogger.log(level, message, e);

            if (captureSuppressed.get()) {
                return;
            }

            // An unsupported command records nothing until resetForNextCommand reopens detection.
            if (Boolean.FALSE.equals(commandSupported)) {
                return;
            }

            // Between commands, once the decision is made, capture pauses. With the decision still
            // open it goes on, so the next command can be detected.
            if (betweenCommands && commandSupported != null) {
                return;
            }

            // First try to decide support from the MDC command name, before any entry is built.
            if (commandSupported == null) {
                String mdcCommand = checkMdcForCommand();
                if (mdcCommand != null) {
                    // A container command returns before detectedCommand is set, so the decision
                    // stays open for the commands it runs.
                    if (isContainerCommand(mdcCommand)) {
                        return;
                    }
                    detectedCommand = mdcCommand;
                    // A not-supported result discards whatever the adapter already holds, and
                    // errors from discard are swallowed so logging carries on.
                    commandSupported = SupportedCommands.isSupported(detectedCommand);
                    if (!commandSupported) {
                        try { adapter.discard(); } catch (Exception ignored) {}
                        System.err.println("[LB-PLATFORM] Command '" + detectedCommand
                            + "' is not captured by Change Intelligence.");
                        return;
                    }
                    anySupportedCommandSeen = true;
                    // Runs only the first time a supported command is found this way, because
                    // later calls see commandSupported as non-null.
                    ChangeIntelligenceLogService.activate();
                }
            }

            // Level filtering comes after detection, so a below-INFO message can still decide
            // support from the MDC.
            if (!shouldCapture(level)) {
                return;
            }

            try {
                ChangeIntelligenceLogEntry entry = buildLogEntry(level, message, e);

                // Second chance at detection: the entry's command may come from parsing the
                // message when the MDC holds no command name.
                if (commandSupported == null && entry.getCommand() != null) {
                    if (isContainerCommand(entry.getCommand())) {
                        return;
                    }
                    detectedCommand = entry.getCommand();
                    commandSupported = SupportedCommands.isSupported(detectedCommand);
                    if (!commandSupported) {
                        try { adapter.discard(); } catch (Exception ignored) {}
                        System.err.println("[LB-PLATFORM] Command '" + detectedCommand
                            + "' is not captured by Change Intelligence.");
                        return;
                    }
                    anySupportedCommandSeen = true;
                    ChangeIntelligenceLogService.activate();
                }

                // Counters are updated only after write succeeds, so an entry that failed to write
                // is not counted.
                adapter.write(entry);

                totalLogsCaptured++;
                commandLogs++;
                countLevel(level);
                countStatus(entry.getStatus());

                // Failure entries are flushed at once instead of waiting for close().
                if ("failure".equals(entry.getStatus())) {
                    try {
                        adapter.flush();
                    } catch (Exception flushEx) {
                        System.err.println("[LB-PLATFORM] Failed to flush logs: " + flushEx.getMessage());
                    }
                }

            } catch (Exception ex) {
                // Errors are reported and swallowed unless failOnError is set; in that case the
                // logging call itself throws.
                System.err.println("[LB-PLATFORM] Logging error: " + ex.getMessage());
                if (ChangeIntelligenceConfig.isFailOnError()) {
                    throw new RuntimeException("Change Intelligence logging failed (failOnError=true)", ex);
                }
            }

        } finally {
            // Runs even on early returns, so the guard is always released and a nested failure
            // outcome is cleared after this message was captured.
            clearNestedCommandFailureOutcome(level);
            isLogging.set(false);
        }
    }

    // Removes a failed outcome that a finished nested command left in the MDC.
    private static void clearNestedCommandFailureOutcome(Level level) {
        // Acts only after the hook engaged, outside the gap between commands, and for messages at
        // INFO or above.
        if (!commandHookEngaged || betweenCommands || level.intValue() < Level.INFO.intValue()) {
            return;
        }
        try {
            MdcManager mdcManager = Scope.getCurrentScope().getMdcManager();
            Map<String, Object> mdc = mdcManager.getAll();
            // Only a stopped operation whose outcome is exactly "fail" is cleared, so a failure a
            // nested command left behind does not mark the next captured entries.
            if (mdc.get("operationStop") != null && mdc.get("operationOutcome") != null
                    && "fail".equals(mdc.get("operationOutcome").toString())) {
                mdcManager.remove("operationOutcome");
            }
        } catch (Exception ex) {
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                System.err.println("[LB-PLATFORM-DEBUG] Could not clear a nested "
                    + "command's outcome: " + ex.getMessage());
            }
        }
    }

    /**
     * Accepts levels from INFO (800) up to but not including OFF, so FINE and CONFIG messages are
     * never captured.
     */
    private boolean shouldCapture(Level level) {
        if (level == Level.OFF) {
            return false;
        }

        return level.intValue() >= Level.INFO.intValue() && level.intValue() < Level.OFF.intValue();
    }

    /**
     * The status comes only from the entry's arguments, checked in a fixed order. The first
     * matching key decides, and with no match the result is "success".
     */
    private String determineStatus(Level level, Throwable throwable, String message, ChangeIntelligenceLogEntry entry) {
        if (entry.getArguments() != null) {
            // An explicit deploymentOutcome wins: fail or failure (any case) gives failure, and
            // success gives success, even if later keys report an error.
            Object outcomeObj = entry.getArguments().get("deploymentOutcome");
            if (outcomeObj != null) {
                String outcome = outcomeObj.toString();
                if ("fail".equalsIgnoreCase(outcome) || "failure".equalsIgnoreCase(outcome)) {
                    return "failure";
                }
                if ("success".equalsIgnoreCase(outcome)) {
                    return "success";
                }
            }
        }

        // A changeset outcome of "failed" in any case marks the entry failed.
        if (entry.getArguments() != null) {
            Object changesetOutcomeObj = entry.getArguments().get("changesetOutcome");
            if (changesetOutcomeObj != null && "failed".equalsIgnoreCase(changesetOutcomeObj.toString())) {
                return "failure";
            }
        }

        // Any liquibaseErrorCode value at all makes the entry a failure.
        if (entry.getArguments() != null && entry.getArguments().get("liquibaseErrorCode") != null) {
            return "failure";
        }

        // The operation outcome counts only before the hook engaged. In that case the flag lets
        // the hook later learn that the command had already failed.
        if (!commandHookEngaged && entry.getArguments() != null
                && "fail".equals(entry.getArguments().get("operationOutcome"))) {
            commandFailedBeforeHook = true;
            return "failure";
        }

        return "success";
    }

    /**
     * Builds an entry in a set order: identity and message fields, error text, Scope and MDC data,
     * then the status, which needs the arguments collected before it.
     */
    private ChangeIntelligenceLogEntry buildLogEntry(Level level, String message, Throwable throwable) {
        ChangeIntelligenceLogEntry entry = new ChangeIntelligenceLogEntry();

        entry.setDeploymentId(deploymentId);
        entry.setOperationId(ChangeIntelligenceOperationContext.getOperationId());
        // A new random id per entry, while the sequence number comes from the shared operation
        // context.
        entry.setCorrelationId(UUID.randomUUID().toString());
        entry.setSequenceNumber(ChangeIntelligenceOperationContext.nextSequenceNumber());
        entry.setTimestamp(Instant.now().toString());
        entry.setLevel(level.getName());
        // The message goes through the JDBC URL sanitizer, so a connection string inside a message
        // is stored sanitized.
        entry.setMessage(UrlSanitizer.sanitizeJdbcUrl(message));
        entry.setLoggerName(this.getClass().getName());

        entry.setLogSource("console");

        // The full stack trace and the message both pass through ErrorTextSanitizer before they
        // are stored.
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            entry.setErrorStackTrace(ErrorTextSanitizer.sanitize(sw.toString()));
            entry.setErrorMessage(ErrorTextSanitizer.sanitize(throwable.getMessage()));
        }

        // A Scope failure still yields an entry, just without command, database or argument data.
        try {
            populateFromScope(entry, message);
        } catch (Exception e) {
            System.err.println("Warning: Could not populate from Scope: " + e.getMessage());
        }

        entry.setStatus(determineStatus(level, throwable, message, entry));

        entry.setEnvironment(environmentInfo);

        return entry;
    }

    /**
     * Fills command, version, database and arguments from the Scope and its MDC. MDC lookups that
     * throw are skipped silently.
     */
    private void populateFromScope(ChangeIntelligenceLogEntry entry, String message) {
        Scope currentScope = Scope.getCurrentScope();

        // The command comes from detectedCommand first, then the MDC's liquibaseCommandName, and
        // last from parsing the message text.
        String commandName = detectedCommand;
        if (commandName == null) {
            try {
                Map<String, Object> mdc = currentScope.getMdcManager().getAll();
                if (mdc != null && !mdc.isEmpty()) {
                    Object mdcCommand = mdc.get("liquibaseCommandName");
                    if (mdcCommand != null) {
                        commandName = mdcCommand.toString();
                    }
                }
            } catch (Exception e) {
            }
        }
        if (commandName == null) {
            commandName = extractCommandFromMessage(message);
        }

        if (commandName != null) {
            entry.setCommand(commandName);
        }

        String liquibaseVersion = getLiquibaseVersion();
        if (liquibaseVersion != null) {
            entry.setLiquibaseVersion(liquibaseVersion);
        }

        // An entry always gets a database object; without connection data it carries only the
        // configured environment.
        ChangeIntelligenceLogEntry.DatabaseInfo dbInfo = extractDatabaseInfo(currentScope);
        if (dbInfo != null) {
            dbInfo.setEnvironment(config.getEnvironment());
            entry.setDatabase(dbInfo);
        } else {
            ChangeIntelligenceLogEntry.DatabaseInfo fallbackDbInfo = new ChangeIntelligenceLogEntry.DatabaseInfo();
            fallbackDbInfo.setEnvironment(config.getEnvironment());
            entry.setDatabase(fallbackDbInfo);
        }

        // Scope arguments are set first so that supplementFromMdc can add to them without
        // replacing them.
        Map<String, Object> scopeArgs = extractArgumentsFromScope(currentScope);
        if (!scopeArgs.isEmpty()) {
            entry.setArguments(scopeArgs);
        }

        try {
            Map<String, Object> mdc = currentScope.getMdcManager().getAll();
            if (mdc != null && !mdc.isEmpty()) {
                supplementFromMdc(entry, mdc);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Prefers the live Database in the Scope. If it is missing, has no connection, or any step
     * throws, it falls back to liquibaseTargetUrl in the MDC, and it returns null when neither
     * yields a URL.
     */
    private ChangeIntelligenceLogEntry.DatabaseInfo extractDatabaseInfo(Scope scope) {
        try {
            Database database = scope.get(Scope.Attr.database, Database.class);
            if (database != null && database.getConnection() != null) {
                ChangeIntelligenceLogEntry.DatabaseInfo dbInfo = new ChangeIntelligenceLogEntry.DatabaseInfo();

                String url = database.getConnection().getURL();
                if (url != null) {
                    String sanitizedUrl = UrlSanitizer.sanitizeJdbcUrl(url);
                    dbInfo.setUrl(sanitizedUrl);
                    dbInfo.setType(extractDatabaseType(sanitizedUrl));
                    dbInfo.setHostname(extractHostname(sanitizedUrl));
                    dbInfo.setDatabaseName(extractDatabaseName(sanitizedUrl));
                }

                String schemaName = database.getDefaultSchemaName();
                if (schemaName != null) {
                    dbInfo.setSchemaName(schemaName);
                }

                // Used only when the URL gave no type. For example, the short name "postgresql"
                // becomes "Postgresql".
                if (dbInfo.getType() == null) {
                    String shortName = database.getShortName();
                    if (shortName != null) {
                        dbInfo.setType(shortName.substring(0, 1).toUpperCase() + shortName.substring(1));
                    }
                }

                return dbInfo;
            }
        } catch (Exception e) {
        }

        // The fallback uses the same URL parsing, plus liquibaseSchemaName from the MDC as the
        // schema.
        try {
            Map<String, Object> mdc = scope.getMdcManager().getAll();
            if (mdc == null) return null;

            String url = getStringFromMdc(mdc, "liquibaseTargetUrl");
            if (url == null || url.isEmpty()) return null;

            ChangeIntelligenceLogEntry.DatabaseInfo dbInfo = new ChangeIntelligenceLogEntry.DatabaseInfo();
            String sanitizedUrl = UrlSanitizer.sanitizeJdbcUrl(url);
            dbInfo.setUrl(sanitizedUrl);
            dbInfo.setType(extractDatabaseType(sanitizedUrl));
            dbInfo.setHostname(extractHostname(sanitizedUrl));
            dbInfo.setDatabaseName(extractDatabaseName(sanitizedUrl));

            String schema = getStringFromMdc(mdc, "liquibaseSchemaName");
            if (schema != null) {
                dbInfo.setSchemaName(schema);
            }

            return dbInfo;
        } catch (Exception e) {
            return null;
        }
    }

    private String getStringFromMdc(Map<String, Object> mdc, String key) {
        Object value = mdc.get(key);
        return value != null ? value.toString() : null;
    }

    /**
     * Merges MDC values into a copy of the entry's arguments. Error and outcome keys overwrite
     * existing values, while the CLI keys only fill gaps left by the Scope.
     */
    private void supplementFromMdc(ChangeIntelligenceLogEntry entry, Map<String, Object> mdc) {
        if (entry.getLiquibaseVersion() == null) {
            Object version = mdc.get("liquibaseVersion");
            if (version != null) {
                entry.setLiquibaseVersion(version.toString());
            }
        }

        Map<String, Object> arguments = entry.getArguments() != null
            ? new HashMap<>(entry.getArguments())
            : new HashMap<>();

        Object errorCode = mdc.get("liquibaseErrorCode");
        if (errorCode != null) {
            arguments.put("liquibaseErrorCode", errorCode.toString());
        }

        Object changesetOutcome = mdc.get("changesetOutcome");
        if (changesetOutcome != null) {
            arguments.put("changesetOutcome", changesetOutcome.toString());
        }

        Object operationOutcome = mdc.get("operationOutcome");
        // The operation outcome is taken only once the MDC also marks the operation as stopped.
        if (operationOutcome != null && mdc.get("operationStop") != null) {
            arguments.put("operationOutcome", operationOutcome.toString());
        }

        Object updateSummary = mdc.get("updateSummary");
        // A LinkageError while reading the summary is ignored, so the entry is written without an
        // update summary.
        if (updateSummary instanceof UpdateSummary) {
            try {
                entry.setUpdateSummary(toUpdateSummaryMap((UpdateSummary) updateSummary));
            } catch (LinkageError ignored) {
            }
        }

        // Same key list as in extractArgumentsFromScope; a key added to one list is not seen in
        // the other.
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
            "defaultSchemaName",
            "defaultCatalogName",
            "showSummary",
            "showSummaryOutput",
            "rollbackOnError",
            "searchPath",
            "logLevel"
        };

        for (String argKey : cliArgKeys) {
            Object value = mdc.get(argKey);
            // A value already taken from the Scope wins over the MDC value for the same key.
            if (value != null && !arguments.containsKey(argKey)) {
                arguments.put(argKey, normalizeArgValue(value));
            }
        }

        if (!arguments.isEmpty()) {
            entry.setArguments(arguments);
        }
    }

    /**
     * LinkedHashMap keeps the keys in the order put here. The skipped map is copied into a new
     * LinkedHashMap only when it is present.
     */
    static Map<String, Object> toUpdateSummaryMap(UpdateSummary summary) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("run", summary.getRun());
        map.put("runPreviously", summary.getRunPreviously());
        map.put("failedDeployment", summary.getFailedDeployment());
        map.put("totalChangesets", summary.getTotalChangesets());
        if (summary.getSkipped() != null) {
            map.put("skipped", new LinkedHashMap<>(summary.getSkipped()));
        }
        return map;
    }

    /**
     * Keeps strings, numbers and booleans as they are and turns anything else into its toString();
     * for example, a List becomes "[a, b]".
     */
    public static Object normalizeArgValue(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        return value.toString();
    }

    /**
     * Looks up each known argument key in the Scope and stores the non-null values, normalized.
     */
    private Map<String, Object> extractArgumentsFromScope(Scope scope) {
        Map<String, Object> args = new HashMap<>();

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
            "defaultSchemaName",
            "defaultCatalogName",
            "showSummary",
            "showSummaryOutput",
            "rollbackOnError",
            "searchPath",
            "logLevel"
        };

        // Each key has its own try, so one failing lookup does not stop the others.
        for (String key : cliArgKeys) {
            try {
                Object value = scope.get(key, Object.class);
                if (value != null) {
                    args.put(key, normalizeArgValue(value));
                }
            } catch (Exception e) {
            }
        }

        return args;
    }

    /**
     * Two patterns: "Update command completed successfully" (case-sensitive match) gives "update"
     * from the first word, and "Running command rollback ..." (any case) gives "rollback" from the
     * third word. Anything else gives null.
     */
    private String extractCommandFromMessage(String message) {
        if (message == null) {
            return null;
        }

        if (message.contains("command completed successfully")) {
            String[] words = message.split("\\s+");
            if (words.length > 0) {
                return words[0].toLowerCase();
            }
        }

        if (message.toLowerCase().startsWith("running command")) {
            String[] words = message.split("\\s+");
            if (words.length >= 3) {
                return words[2].toLowerCase();
            }
        }

        return null;
    }

    /**
     * Tries four sources in order and returns the first non-empty one: the package manifest, the
     * liquibase.version system property, build.version in liquibase.build.properties, and the MDC
     * value.
     */
    private String getLiquibaseVersion() {
        try {
            Package pkg = Liquibase.class.getPackage();
            if (pkg != null) {
                String version = pkg.getImplementationVersion();
                if (version != null && !version.isEmpty()) {
                    return version;
                }
            }
        } catch (Exception e) {}

        try {
            String sysPropVersion = System.getProperty("liquibase.version");
            if (sysPropVersion != null && !sysPropVersion.isEmpty()) {
                return sysPropVersion;
            }
        } catch (Exception e) {}

        try {
            try (InputStream is = Liquibase.class.getClassLoader().getResourceAsStream("liquibase.build.properties")) {
                if (is != null) {
                    Properties props = new Properties();
                    props.load(is);
                    String version = props.getProperty("build.version");
                    if (version != null && !version.isEmpty()) {
                        return version;
                    }
                }
            }
        } catch (Exception e) {}

        try {
            Map<String, Object> mdc = Scope.getCurrentScope().getMdcManager().getAll();
            if (mdc == null) {
                return null;
            }

            Object version = mdc.get("liquibaseVersion");
            if (version == null) {
                return null;
            }

            String versionStr = version.toString();

            // An empty MDC version, or one containing "@", is rejected and the result is null.
            if (versionStr.isEmpty() || versionStr.contains("@")) {
                return null;
            }

            return versionStr;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prints only when debug output is enabled in the config.
     */
    private void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }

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

    private String extractHostname(String url) {
        if (url == null) return null;

        try {
            String[] parts = url.split("//");
            if (parts.length < 2) return null;

            String hostPart = parts[1].split("/")[0];
            return hostPart.split(":")[0];
        } catch (Exception e) {
            return null;
        }
    }

    private String extractDatabaseName(String url) {
        if (url == null) return null;

        try {
            String[] parts = url.split("/");
            if (parts.length < 4) return null;

            String dbPart = parts[3];
            return dbPart.split("\\?")[0];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prints the deployment totals, per-command results, artifacts, reports not captured, final
     * status and output target. When nothing was captured it prints only a short banner.
     */
    public void printSummary() {
        if (totalLogsCaptured == 0) {
            System.err.println("\n[LB-PLATFORM] ═══════════════════════════════════════════════════════");
            System.err.println("[LB-PLATFORM]   Liquibase Change Intelligence Extension - No logs captured");
            System.err.println("[LB-PLATFORM] ═══════════════════════════════════════════════════════\n");
            return;
        }

        System.err.println("\n[LB-PLATFORM] ═══════════════════════════════════════════════════════");
        System.err.println("[LB-PLATFORM]   Liquibase Change Intelligence Extension - Summary");
        System.err.println("[LB-PLATFORM] ═══════════════════════════════════════════════════════");
        System.err.println("[LB-PLATFORM]   Total Logs Captured:  " + totalLogsCaptured);
        System.err.println("[LB-PLATFORM]");
        System.err.println("[LB-PLATFORM]   Log Levels:");
        System.err.println("[LB-PLATFORM]     INFO:     " + infoCount);
        System.err.println("[LB-PLATFORM]     WARNING:  " + warningCount);
        System.err.println("[LB-PLATFORM]     SEVERE:   " + severeCount);
        System.err.println("[LB-PLATFORM]");
        System.err.println("[LB-PLATFORM]   Operation Status:");
        System.err.println("[LB-PLATFORM]     Success:  " + successStatusCount);
        System.err.println("[LB-PLATFORM]     Failure:  " + failureStatusCount);
        System.err.println("[LB-PLATFORM]");

        List<CommandSummary> commands = commandSummaries();
        if (!commands.isEmpty()) {
            // The name column is padded to the longest name. For example, "update" and "rollback"
            // give width 8, so both statuses line up.
            int nameWidth = commands.stream()
                .mapToInt(c -> c.getName().length()).max().orElse(0);
            System.err.println("[LB-PLATFORM]   Commands:");
            for (int i = 0; i < commands.size(); i++) {
                CommandSummary c = commands.get(i);
                System.err.println("[LB-PLATFORM]"
                    + String.format(Locale.ROOT, "     %d. %-" + nameWidth + "s   %-7s  (%s)",
                        i + 1, c.getName(), c.getStatus().toUpperCase(Locale.ROOT), c.formatCounts()));
            }
            System.err.println("[LB-PLATFORM]");
        }

        List<ChangeIntelligenceArtifactTracker.ArtifactInfo> artifacts =
            ChangeIntelligenceArtifactTracker.getAll();
        if (!artifacts.isEmpty()) {
            System.err.println("[LB-PLATFORM]   Artifacts Uploaded:   " + artifacts.size()
                + " (" + formatArtifactList(artifacts) + ")");
        }

        // Lists each report location that was not captured, pointing the reader to the earlier
        // error line.
        for (String location : ChangeIntelligenceArtifactTracker.getReportsNotCaptured()) {
            System.err.println("[LB-PLATFORM]   Report Not Captured:  " + location
                + " (see [LB-PLATFORM-ERROR] above)");
        }
        System.err.println("[LB-PLATFORM]   Final Status:  " + finalStatus.toUpperCase());
        System.err.println("[LB-PLATFORM]");
        System.err.println("[LB-PLATFORM]   Logs Sent To:");
        // The HTTP URL is printed through redactCredentials; file mode prints the configured path.
        if (config.getSummaryOutputMode() == ChangeIntelligenceConfig.OutputMode.HTTP) {
            System.err.println("[LB-PLATFORM]     Mode: HTTP");
            System.err.println("[LB-PLATFORM]     URL:  "
                + PlatformApiRoot.redactCredentials(config.getSummaryApiUrl()));
            String connId = config.getSummaryConnectionIdentifier();
            System.err.println("[LB-PLATFORM]     Connection ID: " + (connId != null ? connId : "none"));
        } else {
            System.err.println("[LB-PLATFORM]     Mode: FILE");
            System.err.println("[LB-PLATFORM]     Path: " + config.getSummaryFilePath());
        }
        System.err.println("[LB-PLATFORM] ═══════════════════════════════════════════════════════\n");
    }

    /**
     * Joins the artifacts as name and formatted size, separated by ", ".
     */
    private String formatArtifactList(List<ChangeIntelligenceArtifactTracker.ArtifactInfo> artifacts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < artifacts.size(); i++) {
            if (i > 0) sb.append(", ");
            ChangeIntelligenceArtifactTracker.ArtifactInfo a = artifacts.get(i);
            sb.append(a.getName()).append(", ").append(a.getFormattedSize());
        }
        return sb.toString();
    }

    /**
     * Returns the MDC's liquibaseCommandName as a string, or null when it is absent or the lookup
     * throws.
     */
    private static String checkMdcForCommand() {
        try {
            Map<String, Object> mdc = Scope.getCurrentScope().getMdcManager().getAll();
            if (mdc == null) return null;
            Object cmd = mdc.get("liquibaseCommandName");
            if (cmd == null) return null;
            return cmd.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only "flow" counts, ignoring case and surrounding spaces.
     */
    private static boolean isContainerCommand(String commandName) {
        return commandName != null && "flow".equalsIgnoreCase(commandName.trim());
    }

    /**
     * Without any supported command, buffered data is discarded and no summary prints. Otherwise
     * the adapter is flushed and closed, the last command is snapshotted and the summary printed;
     * the operation context is cleared on both paths.
     */
    public void close() {
        if (!anySupportedCommandSeen) {
            // The skip message prints only when no decision was ever made; an unsupported command
            // already reported itself in log().
            if (commandSupported == null) {
                System.err.println("[LB-PLATFORM] No recognized command detected — skipping capture.");
            }
            try {
                adapter.discard();
                adapter.close();
            } catch (Exception ignored) {}
            ChangeIntelligenceOperationContext.clear();
            return;
        }
        try {
            adapter.flush();
            adapter.close();
        } catch (Exception e) {
            System.err.println("Error closing Change Intelligence adapter: " + e.getMessage());
        }

        // The last command gets its summary here, because resetForNextCommand runs only between
        // commands.
        snapshotCommand();

        printSummary();

        ChangeIntelligenceOperationContext.clear();
    }

    /**
     * Immutable tallies for one finished supported command, copied from the per-command counters
     * at snapshot time.
     */
    public static final class CommandSummary {

        private final String name;
        private final int logs;
        private final int info;
        private final int warning;
        private final int severe;
        private final int success;
        private final int failure;
        private final String status;

        CommandSummary(String name, int logs, int info, int warning, int severe,
                       int success, int failure, String status) {
            this.name = name;
            this.logs = logs;
            this.info = info;
            this.warning = warning;
            this.severe = severe;
            this.success = success;
            this.failure = failure;
            this.status = status;
        }

        public String getName() { return name; }

        public int getLogs() { return logs; }

        public int getInfo() { return info; }

        public int getWarning() { return warning; }

        public int getSevere() { return severe; }

        public int getSuccess() { return success; }

        public int getFailure() { return failure; }

        public String getStatus() { return status; }

        /**
         * Reports only logs, severe and failures; the info, warning and success counts are left
         * out of this text.
         */
        String formatCounts() {
            return "logs " + logs + ", severe " + severe + ", failures " + failure;
        }

        /**
         * Example: "update SUCCESS (logs 12, severe 0, failures 0)".
         */
        @Override
        public String toString() {
            return name + " " + status.toUpperCase(Locale.ROOT) + " (" + formatCounts() + ")";
        }
    }
}
