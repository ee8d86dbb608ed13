/*
 * Hooks into Liquibase's diff and diff-changelog command pipelines as an extra command step. It
 * turns the DiffResult left in the command results into a DriftResult and sends it as a JSON log
 * entry through the shared log adapter. run() records in thread-locals whether capture is enabled
 * and licensed, and when it started. cleanUp() later reads those values and pulls the diff result
 * and drift exit code from the results builder. It converts missing, unexpected and changed
 * objects, along with generated definition SQL, then sends the payload and, in HTTP output mode,
 * uploads a recent HTML report. The thread-locals are cleared in cleanUp's finally block, and
 * failures are only logged unless fail-on-error is configured.
 */
package com.ralvizo.changeintelligence.command;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.adapter.ArtifactUploadAdapter;
import com.ralvizo.changeintelligence.adapter.LogOutputAdapter;
import com.ralvizo.changeintelligence.capture.HtmlReportCapture;
import com.ralvizo.changeintelligence.capture.HtmlReportCapture.CapturedReport;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.logger.ChangeIntelligenceLogger;
import com.ralvizo.changeintelligence.model.DriftResult;
import com.ralvizo.changeintelligence.model.DriftResult.DatabaseContext;
import com.ralvizo.changeintelligence.model.DriftResult.DriftObject;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.changeintelligence.util.UrlSanitizer;

import java.io.InputStream;
import java.time.Instant;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;

import liquibase.Liquibase;
import liquibase.change.Change;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CleanUpCommandStep;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.DiffCommandStep;
import liquibase.database.Database;
import liquibase.diff.DiffResult;
import liquibase.diff.ObjectDifferences;
import liquibase.diff.output.DiffOutputControl;
import liquibase.diff.output.changelog.ChangeGeneratorFactory;
import liquibase.snapshot.DatabaseSnapshot;
import liquibase.sql.Sql;
import liquibase.sqlgenerator.SqlGeneratorFactory;
import liquibase.structure.DatabaseObject;
import liquibase.structure.core.Column;
import liquibase.structure.core.ForeignKey;
import liquibase.structure.core.Index;
import liquibase.structure.core.PrimaryKey;
import liquibase.structure.core.Sequence;
import liquibase.structure.core.StoredProcedure;
import liquibase.structure.core.Table;
import liquibase.structure.core.UniqueConstraint;
import liquibase.structure.core.View;

/**
 * Captures diff results from CLI execution and sends them to Change Intelligence.
 * Uses AbstractCommandStep to intercept diff command results via cleanUp() by looking up
 * the DiffCommandStep.DIFF_RESULT from the builder.
 */
public class ChangeIntelligenceDiffResultCapture extends AbstractCommandStep implements CleanUpCommandStep {

    /**
     * Per-thread flag written by run() and read by cleanUp(); the false default means a cleanUp on
     * a thread where run never armed capture returns at once.
     */
    private static final ThreadLocal<Boolean> shouldCapture = ThreadLocal.withInitial(() -> false);

    /**
     * Stays unset when run() returns early; cleanUp passes it to the HTML report lookup and skips
     * that upload when it is null.
     */
    private static final ThreadLocal<Instant> executionStartTime = new ThreadLocal<>();

    /**
     * One mapper shared by every thread, fully configured in the static block before any payload
     * is written, so no call reconfigures it later.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        // The time module lets java.time values in the payload serialize; with timestamps disabled
        // they come out as ISO-8601 strings rather than numbers, and INDENT_OUTPUT pretty-prints
        // the JSON.
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
    }

    /**
     * Returning null declares no command of this step's own; it is attached to existing commands
     * only through getOrder.
     */
    @Override
    public String[][] defineCommandNames() {
        return null;
    }

    public boolean isInternal() {
        return true;
    }

    /**
     * Liquibase takes a negative order to mean the step is left out of that command's pipeline. So
     * this step joins only the diff commands, and with order 999 it sits after their lower-ordered
     * steps.
     */
    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        String[] commandName = commandDefinition.getName();
        if (commandName != null && commandName.length > 0) {
            String cmd = commandName[0].toLowerCase();
            // The name is lowercased first, so "diffChangelog" becomes "diffchangelog" and
            // matches, as do "diff" and "diff-changelog".
            if (cmd.equals("diff") || cmd.equals("diffchangelog") || cmd.equals("diff-changelog")) {
                return 999;
            }
        }
        return -1;
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) {
        // Configuration is read from the environment on every run, so no state carries over
        // between commands apart from the thread-locals.
        ChangeIntelligenceConfig config = ChangeIntelligenceConfig.fromEnvironment();

        // The flag is set to false explicitly, so cleanUp on this thread sees a value decided by
        // this run.
        if (!config.isEnabled() || !LiquibaseEditionGuard.isLicensed()) {
            shouldCapture.set(false);
            return;
        }

        shouldCapture.set(true);
        // The start time is moved 30 seconds earlier so that a report file written just before
        // this step ran still counts as produced by this execution when the HTML report is picked
        // up in cleanUp.
        executionStartTime.set(Instant.now().minusSeconds(30));
        logDebug("DiffResultCapture registered for capture in cleanUp()");
    }

    /**
     * Runs after the command's steps on the same thread as run(), which is why the thread-local
     * values set there are visible here.
     */
    @Override
    public void cleanUp(CommandResultsBuilder resultsBuilder) {
        try {
            if (!shouldCapture.get()) {
                return;
            }

            ChangeIntelligenceConfig config = ChangeIntelligenceConfig.fromEnvironment();
            Instant startTime = executionStartTime.get();
            // The result is looked up by the DIFF_RESULT key name; the instanceof check turns an
            // absent or differently typed value into null, and capture then stops.
            Object resultObj = resultsBuilder.getResult(DiffCommandStep.DIFF_RESULT.getName());
            DiffResult liquibaseDiffResult = (resultObj instanceof DiffResult) ? (DiffResult) resultObj : null;

            if (liquibaseDiffResult == null) {
                logDebug("No DiffResult found in command results - skipping capture");
                return;
            }

            logDebug("Capturing diff results for Change Intelligence...");

            String commandName = resolveCommandName(resultsBuilder);

            DriftResult driftResult = convertToDriftResult(liquibaseDiffResult, commandName);
            // The summary is generated after conversion and versioning and before sending, because
            // the log message built in sendToChangeIntelligence reads getSummary().
            driftResult.setLiquibaseVersion(getLiquibaseVersion());
            driftResult.generateSummary();

            int driftExitCode = readDriftExitCode(resultsBuilder);
            logDebug("driftExitCode=" + driftExitCode);

            List<Map<String, Object>> properties = captureProperties(resultsBuilder);

            // This throws if the adapter write fails; control then jumps to the catch below and
            // the HTML upload is skipped.
            sendToChangeIntelligence(driftResult, config, properties, driftExitCode);

            logDebug("Drift results captured: " + driftResult.getSummary());

            // startTime is null only if run() never set it; in that case there is no window for
            // picking up a report file.
            if (startTime != null) {
                captureAndUploadHtmlReport(commandName, config, startTime, resultsBuilder.getCommandScope());
            }

        } catch (Exception | LinkageError e) {
            logError("Failed to capture diff results for Change Intelligence: " + e.getMessage());
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                e.printStackTrace();
            }

            // Only with fail-on-error does a capture failure fail the command; otherwise the diff
            // command's own outcome stands.
            if (ChangeIntelligenceConfig.isFailOnError()) {
                throw new RuntimeException("Change Intelligence diff capture failed (failOnError=true)", e);
            }
        } finally {
            // Removing both values keeps a pooled thread from carrying this run's flag or start
            // time into a later command.
            shouldCapture.remove();
            executionStartTime.remove();
        }
    }

    /**
     * Reads the "driftExitCode" result key from the builder.
     * Returns 0 if not present.
     */
    int readDriftExitCode(CommandResultsBuilder resultsBuilder) {
        // A Number is truncated with intValue and a String is trimmed and parsed, so " 2 " gives
        // 2; a non-numeric string throws NumberFormatException, which is caught, and an absent key
        // yields null; both end at 0.
        try {
            Object v = resultsBuilder.getResult("driftExitCode");
            if (v instanceof Number) return ((Number) v).intValue();
            if (v instanceof String) return Integer.parseInt(((String) v).trim());
        } catch (Exception e) {
            // not present or not a number — treat as 0
        }
        return 0;
    }

    /**
     * Multi-part names are joined with spaces, so {"diff-changelog"} stays "diff-changelog"; a
     * null or empty name, or any lookup failure, falls back to "diff".
     */
    private String resolveCommandName(CommandResultsBuilder resultsBuilder) {
        try {
            String[] commandName = resultsBuilder.getCommandScope().getCommand().getName();
            if (commandName != null && commandName.length > 0) {
                return String.join(" ", commandName);
            }
        } catch (Exception e) {
            logDebug("Could not extract command name, defaulting to \"diff\": " + e.getMessage());
        }
        return "diff";
    }

    // -------------------------------------------------------------------------
    // DiffResult → DriftResult conversion
    // -------------------------------------------------------------------------

    private DriftResult convertToDriftResult(DiffResult diffResult, String commandName) {
        // Builds the drift model in three passes, over missing, unexpected and changed objects,
        // attaching definition SQL from whichever side each object exists on.
        DriftResult result = new DriftResult();

        result.setCommand(commandName);
        result.setDriftType("database-to-database");

        DatabaseSnapshot referenceSnapshot = diffResult.getReferenceSnapshot();
        DatabaseSnapshot comparisonSnapshot = diffResult.getComparisonSnapshot();

        // Either snapshot may be null; the database then stays null, its context is left unset,
        // and generateDefinitionSql returns null for that side.
        Database referenceDatabase = (referenceSnapshot != null) ? referenceSnapshot.getDatabase() : null;
        Database comparisonDatabase = (comparisonSnapshot != null) ? comparisonSnapshot.getDatabase() : null;

        if (referenceDatabase != null) {
            result.setReferenceDatabase(extractDatabaseContext(referenceDatabase));
        }
        if (comparisonDatabase != null) {
            result.setTargetDatabase(extractDatabaseContext(comparisonDatabase));
        }

        // Missing objects (exist in reference but not in target)
        Set<? extends DatabaseObject> missingObjects = diffResult.getMissingObjects();
        if (missingObjects != null) {
            for (DatabaseObject obj : missingObjects) {
                DriftObject driftObj = convertDatabaseObject(obj, "missing", "removed");
                if (driftObj != null) {
                    // A missing object exists only in the reference, so only its reference
                    // definition can be generated.
                    driftObj.setReferenceDefinition(generateDefinitionSql(obj, referenceDatabase));
                    result.getMissingObjects().add(driftObj);
                }
            }
        }

        // Unexpected objects (exist in target but not in reference)
        Set<? extends DatabaseObject> unexpectedObjects = diffResult.getUnexpectedObjects();
        if (unexpectedObjects != null) {
            for (DatabaseObject obj : unexpectedObjects) {
                DriftObject driftObj = convertDatabaseObject(obj, "unexpected", "added");
                if (driftObj != null) {
                    // An unexpected object exists only in the comparison database, so only its
                    // target definition is generated.
                    driftObj.setTargetDefinition(generateDefinitionSql(obj, comparisonDatabase));
                    result.getUnexpectedObjects().add(driftObj);
                }
            }
        }

        // Changed objects (exist in both but different)
        Map<? extends DatabaseObject, ObjectDifferences> changedObjects = diffResult.getChangedObjects();
        if (changedObjects != null) {
            for (Map.Entry<? extends DatabaseObject, ObjectDifferences> entry : changedObjects.entrySet()) {
                DriftObject driftObj = convertChangedObject(entry.getKey(), entry.getValue());
                if (driftObj != null) {
                    // The changed-object key is looked up in each snapshot to get that side's own
                    // version of the object, so the two definitions show the reference and target
                    // forms separately.
                    DatabaseObject refTwin = referenceSnapshot != null ? referenceSnapshot.get(entry.getKey()) : null;
                    DatabaseObject tgtTwin = comparisonSnapshot != null ? comparisonSnapshot.get(entry.getKey()) : null;
                    driftObj.setReferenceDefinition(generateDefinitionSql(refTwin, referenceDatabase));
                    driftObj.setTargetDefinition(generateDefinitionSql(tgtTwin, comparisonDatabase));
                    result.getChangedObjects().add(driftObj);
                }
            }
        }

        // Counts only objects that converted successfully; for example 2 missing, 1 unexpected and
        // 0 changed gives a drift count of 3 and driftDetected true.
        int totalDrift = result.getMissingObjects().size()
                + result.getUnexpectedObjects().size()
                + result.getChangedObjects().size();
        result.setDriftDetected(totalDrift > 0);
        result.setDriftCount(totalDrift);

        return result;
    }

    /**
     * Any exception leaves the context partly filled, with whatever setters ran before it, instead
     * of failing the conversion.
     */
    private DatabaseContext extractDatabaseContext(Database database) {
        DatabaseContext context = new DatabaseContext();
        try {
            if (database.getConnection() != null) {
                // Hostname and database name are both parsed from the sanitized URL, not the raw
                // connection URL.
                String url = UrlSanitizer.sanitizeJdbcUrl(database.getConnection().getURL());
                context.setUrl(url);
                context.setHostname(extractHostname(url));
                context.setDatabaseName(extractDatabaseName(url));
            }
            context.setType(database.getShortName());
            context.setSchemaName(database.getDefaultSchemaName());
            context.setCatalogName(database.getDefaultCatalogName());
        } catch (Exception e) {
            logDebug("Error extracting database context: " + e.getMessage());
        }
        return context;
    }

    /**
     * Returns null only for a null object; callers skip null results, so such entries are dropped
     * from the counts.
     */
    private DriftObject convertDatabaseObject(DatabaseObject obj, String driftCategory, String changeType) {
        if (obj == null) {
            return null;
        }

        DriftObject driftObj = new DriftObject();

        driftObj.setObjectType(getObjectTypeName(obj));
        driftObj.setObjectName(obj.getName());
        driftObj.setDriftCategory(driftCategory);
        driftObj.setChangeType(changeType);

        if (obj.getSchema() != null) {
            driftObj.setSchemaName(obj.getSchema().getName());
            if (obj.getSchema().getCatalog() != null) {
                driftObj.setCatalogName(obj.getSchema().getCatalog().getName());
            }
        }

        // Only columns, indexes, primary keys, foreign keys and unique constraints get a parent,
        // always of type "table"; other objects have no parent and their description has no "in"
        // clause.
        if (obj instanceof Column) {
            Column column = (Column) obj;
            if (column.getRelation() != null) {
                driftObj.setParentObjectType("table");
                driftObj.setParentObjectName(column.getRelation().getName());
            }
        } else if (obj instanceof Index) {
            Index index = (Index) obj;
            if (index.getRelation() != null) {
                driftObj.setParentObjectType("table");
                driftObj.setParentObjectName(index.getRelation().getName());
            }
        } else if (obj instanceof PrimaryKey) {
            PrimaryKey pk = (PrimaryKey) obj;
            if (pk.getTable() != null) {
                driftObj.setParentObjectType("table");
                driftObj.setParentObjectName(pk.getTable().getName());
            }
        } else if (obj instanceof ForeignKey) {
            // For a foreign key the parent is the table that holds the key, taken from
            // getForeignKeyTable, not the table it refers to.
            ForeignKey fk = (ForeignKey) obj;
            if (fk.getForeignKeyTable() != null) {
                driftObj.setParentObjectType("table");
                driftObj.setParentObjectName(fk.getForeignKeyTable().getName());
            }
        } else if (obj instanceof UniqueConstraint) {
            UniqueConstraint uc = (UniqueConstraint) obj;
            if (uc.getRelation() != null) {
                driftObj.setParentObjectType("table");
                driftObj.setParentObjectName(uc.getRelation().getName());
            }
        }

        driftObj.setDescription(generateDescription(driftObj, changeType));

        return driftObj;
    }

    /**
     * Each difference adds "field: value" to both strings. For a type change from INT to BIGINT
     * followed by a nullable change, expected becomes "type: INT; nullable: false" and observed
     * "type: BIGINT; nullable: true".
     */
    private DriftObject convertChangedObject(DatabaseObject obj, ObjectDifferences differences) {
        DriftObject driftObj = convertDatabaseObject(obj, "changed", "modified");

        if (driftObj == null) {
            return null;
        }

        if (differences != null) {
            StringBuilder expected = new StringBuilder();
            StringBuilder observed = new StringBuilder();

            differences.getDifferences().forEach(diff -> {
                // The length test on expected alone is enough, because both builders are appended
                // to on every pass and gain separators together.
                if (expected.length() > 0) {
                    expected.append("; ");
                    observed.append("; ");
                }
                expected.append(diff.getField()).append(": ")
                        .append(diff.getReferenceValue());
                observed.append(diff.getField()).append(": ")
                        .append(diff.getComparedValue());
            });

            driftObj.setExpectedValue(expected.toString());
            driftObj.setObservedValue(observed.toString());
        }

        return driftObj;
    }

    /**
     * Produces the SQL that would create the object in the given database. It returns null for a
     * null object or database, when no changes or SQL are produced, or on any generation error.
     */
    private String generateDefinitionSql(DatabaseObject obj, Database sourceDatabase) {
        if (obj == null || sourceDatabase == null) {
            return null;
        }

        try {
            DiffOutputControl control = new DiffOutputControl();
            // The source database is passed as both comparison and reference, so the generated
            // changes and SQL use that database's own dialect.
            Change[] changes = ChangeGeneratorFactory.getInstance().fixMissing(
                    obj, control, sourceDatabase, sourceDatabase);

            if (changes == null || changes.length == 0) {
                return null;
            }

            StringBuilder sql = new StringBuilder();
            for (Change change : changes) {
                Sql[] generated = SqlGeneratorFactory.getInstance().generateSql(change, sourceDatabase);
                if (generated != null) {
                    for (Sql s : generated) {
                        // Statements are joined with ";\n", with no separator before the first or
                        // after the last.
                        if (sql.length() > 0) {
                            sql.append(";\n");
                        }
                        sql.append(s.toSql());
                    }
                }
            }
            return sql.length() > 0 ? sql.toString() : null;

        } catch (Exception e) {
            logDebug("Could not generate definition SQL for " + obj.getName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Known structure types map to fixed names; the instanceof checks are tried in this order and
     * the first match wins.
     */
    private String getObjectTypeName(DatabaseObject obj) {
        if (obj instanceof Table) return "table";
        if (obj instanceof Column) return "column";
        if (obj instanceof Index) return "index";
        if (obj instanceof PrimaryKey) return "primaryKey";
        if (obj instanceof ForeignKey) return "foreignKey";
        if (obj instanceof UniqueConstraint) return "uniqueConstraint";
        if (obj instanceof View) return "view";
        if (obj instanceof Sequence) return "sequence";
        if (obj instanceof StoredProcedure) return "procedure";

        // Any other type uses its simple class name with the first letter lowercased, so a Catalog
        // becomes "catalog".
        String className = obj.getClass().getSimpleName();
        return className.substring(0, 1).toLowerCase() + className.substring(1);
    }

    /**
     * For a removed column "email" in table "users" this yields "column 'email' is missing from
     * target database in table 'users'".
     */
    private String generateDescription(DriftObject obj, String changeType) {
        StringBuilder desc = new StringBuilder();
        String type = obj.getObjectType();
        String name = obj.getObjectName();

        // Only the three change types passed by the converters produce text; any other value
        // leaves the description empty apart from a possible parent clause.
        switch (changeType) {
            case "added":
                desc.append(type).append(" '").append(name).append("' was added outside of Liquibase");
                break;
            case "removed":
                desc.append(type).append(" '").append(name).append("' is missing from target database");
                break;
            case "modified":
                desc.append(type).append(" '").append(name).append("' was modified outside of Liquibase");
                break;
        }

        if (obj.getParentObjectName() != null) {
            desc.append(" in ")
                    .append(obj.getParentObjectType())
                    .append(" '")
                    .append(obj.getParentObjectName())
                    .append("'");
        }

        return desc.toString();
    }

    // -------------------------------------------------------------------------
    // Properties + send
    // -------------------------------------------------------------------------

    private List<Map<String, Object>> captureProperties(CommandResultsBuilder resultsBuilder) {
        // A capture failure yields an empty list, and sendToChangeIntelligence then leaves the
        // "arguments" key out of the entry.
        try {
            return ChangeIntelligencePropertyCapture.capture(resultsBuilder.getCommandScope());
        } catch (Exception e) {
            logDebug("Could not capture command properties: " + e.getMessage());
            return Collections.emptyList();
        }
    }

    private void sendToChangeIntelligence(DriftResult driftResult, ChangeIntelligenceConfig config,
            List<Map<String, Object>> properties, int driftExitCode) throws Exception {
        // The same operation id is stored on the drift result and on the log entry, and the HTML
        // artifact upload uses it too, which ties the records together.
        String operationId = ChangeIntelligenceOperationContext.getOperationId();
        driftResult.setOperationId(operationId);

        Map<String, Object> logEntry = new HashMap<>();
        logEntry.put("operationId", operationId);
        logEntry.put("timestamp", Instant.now().toString());

        if (properties != null && !properties.isEmpty()) {
            logEntry.put("arguments", properties);
        }

        // A positive exit code takes priority over drift detection. Exit code 1 with 3 drifts
        // gives ERROR/failure; exit code 0 with drift gives WARNING/success; no drift gives
        // INFO/success.
        boolean failed = driftExitCode > 0;
        if (failed) {
            logEntry.put("level", "ERROR");
            logEntry.put("message", "Drift severity threshold exceeded (exit code " + driftExitCode + "): "
                    + driftResult.getSummary());
            logEntry.put("status", "failure");
        } else if (driftResult.isDriftDetected()) {
            logEntry.put("level", "WARNING");
            logEntry.put("message", "Drift detected: " + driftResult.getSummary());
            logEntry.put("status", "success");
        } else {
            logEntry.put("level", "INFO");
            logEntry.put("message", "No drift detected - databases match");
            logEntry.put("status", "success");
        }

        logEntry.put("command", driftResult.getCommand());
        logEntry.put("drift", driftResult);

        Map<String, Object> payload = new HashMap<>();
        payload.put("logs", Collections.singletonList(logEntry));

        // The payload is a map whose "logs" key holds a single-entry list, and the whole drift
        // result is nested under the entry's "drift" key.
        String jsonPayload = objectMapper.writeValueAsString(payload);

        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            logDebug("Drift payload: " + jsonPayload);
        }

        // The log service is activated before its adapter is fetched; when no adapter is returned,
        // the payload goes to stdout instead.
        ChangeIntelligenceLogService.activate();
        LogOutputAdapter adapter = ChangeIntelligenceLogService.getAdapter();
        // The delivery outcome is recorded on both paths. On failure the entry is recorded with
        // delivered=false and the original Throwable is rethrown, so cleanUp can decide whether to
        // fail the command.
        boolean delivered = false;
        try {
            if (adapter != null) {
                adapter.writeRawPayload(jsonPayload);
                logDebug("Drift results sent via shared adapter");
            } else {
                logError("No shared adapter available — falling back to stdout");
                // The stdout line carries the whole JSON payload after a fixed prefix, so the
                // prefix must stay unchanged for anything that reads these lines.
                System.out.println("[LB-PLATFORM-DRIFT] " + jsonPayload);
            }
        } catch (Throwable e) {
            ChangeIntelligenceLogger.recordCaptureEntry(
                    (String) logEntry.get("level"),
                    (String) logEntry.get("status"),
                    delivered
            );
            throw e;
        }
        delivered = true;
        ChangeIntelligenceLogger.recordCaptureEntry(
                (String) logEntry.get("level"),
                (String) logEntry.get("status"),
                delivered
        );
    }

    /**
     * Report capture and upload failures are logged and swallowed here, so a failed upload never
     * fails the command even when fail-on-error is set.
     */
    private void captureAndUploadHtmlReport(String command, ChangeIntelligenceConfig config,
                                             Instant executionStartTime, CommandScope commandScope) {
        // HTML capture happens only in HTTP output mode; in every other mode the method returns
        // before looking for a report file.
        if (config.getOutputMode() != ChangeIntelligenceConfig.OutputMode.HTTP) {
            logDebug("Skipping HTML report capture - not in HTTP output mode");
            return;
        }

        try {
            Optional<CapturedReport> report = HtmlReportCapture.captureReport(
                    command, executionStartTime, commandScope);

            if (report.isPresent()) {
                String operationId = ChangeIntelligenceOperationContext.getOperationId();
                // A null adapter means the configuration lacks what an upload needs; the report is
                // then skipped with a debug message.
                ArtifactUploadAdapter artifactAdapter = ArtifactUploadAdapter.fromConfig(config);

                if (artifactAdapter != null) {
                    boolean success = artifactAdapter.uploadReport(report.get(), operationId);
                    if (success) {
                        logDebug("HTML report uploaded as artifact");
                    }
                } else {
                    logDebug("Cannot upload artifact - missing API URL or auth token");
                }
            } else {
                logDebug("No HTML report found to capture");
            }
        } catch (Exception e) {
            logError("Failed to capture/upload HTML report: " + e.getMessage());
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                e.printStackTrace();
            }
        }
    }

    // -------------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------------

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
            return dbPart.split("\\?")[0].split(";")[0];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The version comes from the jar manifest's implementation version first. If that is absent or
     * empty, it comes from build.version in liquibase.build.properties, and otherwise it is
     * "unknown".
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
        } catch (Exception e) {
            // ignore
        }

        // try-with-resources closes the stream even when loading fails; a missing resource gives a
        // null stream and falls through to "unknown".
        try {
            try (InputStream is = Liquibase.class.getClassLoader()
                    .getResourceAsStream("liquibase.build.properties")) {
                if (is != null) {
                    Properties props = new Properties();
                    props.load(is);
                    String version = props.getProperty("build.version");
                    if (version != null && !version.isEmpty()) {
                        return version;
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }

        return "unknown";
    }

    /**
     * Debug lines go to stderr only when debug is enabled, so stdout holds nothing but the
     * fallback payload line.
     */
    private void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }

    /**
     * Error lines are printed to stderr regardless of the debug setting.
     */
    private void logError(String message) {
        System.err.println("[LB-PLATFORM-ERROR] " + message);
    }
}
