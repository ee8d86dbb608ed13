package com.ralvizo.changeintelligence.command;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.adapter.ArtifactUploadAdapter;
import com.ralvizo.changeintelligence.adapter.LogOutputAdapter;
import com.ralvizo.changeintelligence.capture.HtmlReportCapture;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.config.SupportedCommands;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.logger.ChangeIntelligenceLogger;
import com.ralvizo.changeintelligence.model.ChangesetResult;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.changeintelligence.util.ErrorTextSanitizer;

import java.io.InputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;

import liquibase.ChecksumVersion;
import liquibase.Contexts;
import liquibase.LabelExpression;
import liquibase.Liquibase;
import liquibase.RuntimeEnvironment;
import liquibase.Scope;
import liquibase.change.CheckSum;
import liquibase.changelog.ChangeLogIterator;
import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.RanChangeSet;
import liquibase.changelog.filter.ChangeSetFilter;
import liquibase.changelog.filter.ContextChangeSetFilter;
import liquibase.changelog.filter.DbmsChangeSetFilter;
import liquibase.changelog.filter.IgnoreChangeSetFilter;
import liquibase.changelog.filter.LabelChangeSetFilter;
import liquibase.changelog.filter.UpToTagChangeSetFilter;
import liquibase.changelog.visitor.ChangeExecListener;
import liquibase.changelog.visitor.DefaultChangeExecListener;
import liquibase.changelog.visitor.ListVisitor;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CleanUpCommandStep;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.command.core.ChangelogSyncToTagCommandStep;
import liquibase.database.Database;
import liquibase.exception.LiquibaseException;
import liquibase.logging.mdc.MdcManager;
import liquibase.report.PendingChangesetInfo;
import liquibase.report.UpdateReportParameters;

/**
 * Captures detailed changeset execution results and sends them to Change Intelligence.
 * <p>
 * This extension captures results in cleanUp():
 * - Deployed changesets
 * - Skipped changesets
 * - Not-deployed changesets (from UpdateReportParameters)
 * - Failed changesets (with error messages)
 * - Rolled back changesets
 * - Success/failure summary
 * <p>
 * Skip/not-deployed reasons are extracted from Liquibase's UpdateReportParameters result when available.
 * The JSON includes summary, operationId, and the full changesets payload.
 * Results are sent via the configured output adapter.
 * <p>
 * Liquibase version is extracted from the Liquibase package implementation version,
 * falling back to liquibase.build.properties.
 * <p>
 * Also captures HTML report artifacts when available.
 */
public class ChangeIntelligenceChangesetCapture extends AbstractCommandStep implements CleanUpCommandStep {

    // ThreadLocal storage for capture state - bridges run() and cleanUp()
    private static final ThreadLocal<Boolean> shouldCapture = ThreadLocal.withInitial(() -> false);
    // ThreadLocal storage for execution start time - used for HTML report matching
    private static final ThreadLocal<Instant> executionStartTime = new ThreadLocal<>();
    // Snapshot of the ran-changeset keys taken before a mark-next-changeset-ran command runs,
    // so success derivation can report exactly the changesets this command newly marked as run.
    // null = no snapshot available -> report nothing rather than guess.
    private static final ThreadLocal<Set<String>> preMarkRanKeys = new ThreadLocal<>();

    // Reason on pending changesets that were not deployed because the update failed
    static final String NOT_DEPLOYED_REASON = "Update operation failed";

    /**
     * Shared by every thread; it is configured once in the static block below and only used for
     * writing afterwards.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();
    static {
        // Register Java 8 date/time module for Instant serialization
        objectMapper.registerModule(new JavaTimeModule());
        // Disable writing dates as timestamps (use ISO-8601 format instead)
        objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }

    @Override
    public String[][] defineCommandNames() {
        // null means we're not defining new command names, just extending behavior
        return null;
    }

    @Override
    public boolean isInternal() {
        return true; // Hide this from CLI help
    }

    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        // Supported commands get order 999; everything else returns -1
        // Exclude certain commands from changeset capture
        String[] commandName = commandDefinition.getName();
        if (commandName == null || commandName.length == 0) {
            return -1;
        }
        String firstWord = commandName[0].toLowerCase();
        if (firstWord.equals("diff") || firstWord.equals("checks")) {
            return -1;
        }
        // Only capture changeset info on supported commands
        if (SupportedCommands.isSupportedCommand(commandName)) {
            return 999;
        }
        return -1;
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        ChangeIntelligenceConfig config = ChangeIntelligenceConfig.fromEnvironment();

        if (!config.isEnabled() || !LiquibaseEditionGuard.isLicensed()) {
            shouldCapture.set(false);
            return;
        }

        // Signal to cleanUp() that we should attempt capture
        shouldCapture.set(true);
        // Record execution start time for HTML report matching
        executionStartTime.set(Instant.now().minusSeconds(30));
        // Clear stale operationOutcome MDC from any previous command execution.
        resetStaleOperationOutcome();
        // For mark-next-changeset-ran and the sync commands, snapshot the ran keys before the
        // marking runs so cleanUp can report exactly the changesets this command newly marked.
        if (SupportedCommands.isMarkNextChangesetRanCommand(getCommandName(resultsBuilder))
                || SupportedCommands.isChangelogSyncCommand(getCommandName(resultsBuilder))) {
            // The snapshot has to be taken here, before the marking happens, because cleanUp()
            // finds the marked changesets by diffing against it. A null result means no baseline:
            // cleanUp() then reports nothing for mark-next, and leaves no synced changeset out.
            preMarkRanKeys.set(snapshotRanKeys(resultsBuilder));
        }
        logDebug("ChangesetCapture registered for capture in cleanUp()");
    }

    @Override
    public void cleanUp(CommandResultsBuilder resultsBuilder) {
        try {
            // Check if we should capture (set by run() method)
            if (!shouldCapture.get()) {
                // Not enabled or not supported - exit silently
                return;
            }

            ChangeIntelligenceConfig config = ChangeIntelligenceConfig.fromEnvironment();

            // Execution start time (needed for HTML report)
            Instant startTime = executionStartTime.get();

            // Operation failed — read from the operationOutcome MDC value.
            boolean commandFailed = isCommandFailure();

            // Sync-family commands without a ChangeExecListener: on success derive the synced set;
            // on failure report nothing rather than claim changesets as deployed.
            DefaultChangeExecListener listener = getChangeExecListener(resultsBuilder);
            String[] commandName = getCommandName(resultsBuilder);
            boolean isSyncCommand = SupportedCommands.isChangelogSyncCommand(commandName);
            boolean isMarkNextCommand = SupportedCommands.isMarkNextChangesetRanCommand(commandName);
            // Derivation applies only when there is no listener, the command did not fail, and the
            // command belongs to that family. As a result, at most one of syncDerived or
            // markNextDerived can be true.
            boolean syncDerived = shouldDeriveSyncChangesets(listener != null, commandFailed, isSyncCommand);
            boolean markNextDerived = shouldDeriveSyncChangesets(listener != null, commandFailed, isMarkNextCommand);
            // With no listener and no derivation, a successful command exits here. A failed
            // command outside the sync family continues, so a failure entry is still sent, using
            // only the update report.
            if (listener == null && !syncDerived && !markNextDerived) {
                if (commandFailed && (isSyncCommand || isMarkNextCommand)) {
                    logDebug("NTT-959/1132: sync-family command failed (operationOutcome=fail) — skipping changeset derivation to avoid a false 'deployed'");
                    return;
                }
                if (!commandFailed) {
                    logDebug("No ChangeExecListener found in command results — skipping changeset capture");
                    return;
                }
            }

            ChangesetResult result;
            // The order of checks matters here. A derived path is used only when there is no
            // listener; otherwise the listener-based build runs, and it also accepts a null
            // listener when the command failed.
            if (syncDerived) {
                result = buildSyncChangesetResult(resultsBuilder);
            } else if (markNextDerived) {
                result = buildMarkNextChangesetResult(resultsBuilder);
            } else {
                result = buildChangesetResult(listener, resultsBuilder);
            }
            // Set Liquibase version
            result.setLiquibaseVersion(getLiquibaseVersion());

            // Generate summary
            result.generateSummary();

            // Don't create an entry for a successful no-op command. A failed no-op still falls
            // through so a failure entry is emitted.
            if (shouldSkipEmptyNoOp(result.getTotalChangesets(), commandFailed)) {
                logDebug("No changesets executed, skipped, or not-deployed — skipping capture");
                return;
            }

            // Capture command properties (arguments and parameters)
            List<Map<String, Object>> properties = captureProperties(resultsBuilder);

            // Send results to Change Intelligence
            sendToChangeIntelligence(result, config, commandFailed, properties);

            logDebug("Changeset results captured: " + result.getSummary());

            // Also capture and upload HTML report if available
            if (startTime != null) {
                // HTML report upload runs only after the main payload has been sent. It is skipped
                // when run() did not record a start time.
                captureAndUploadHtmlReport(result.getCommand(), config, startTime, resultsBuilder.getCommandScope());
            }

        } catch (Exception | LinkageError e) {
            // Capture failures don't fail the command unless failOnError is set.
            logError("Failed to capture changeset results: " + e.getMessage());
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                e.printStackTrace();
            }
            if (ChangeIntelligenceConfig.isFailOnError()) {
                throw new RuntimeException("Change Intelligence changeset capture failed (failOnError=true)", e);
            }
        } finally {
            // Reset ThreadLocal state
            shouldCapture.remove();
            executionStartTime.remove();
            preMarkRanKeys.remove();
        }
    }

    /**
     * Retrieves the ChangeExecListener from the command results, else from the command scope.
     */
    private DefaultChangeExecListener getChangeExecListener(CommandResultsBuilder resultsBuilder) {
        // Try 1: Check if listener is stored in result
        try {
            // This lookup is tried first; the command scope dependency below is the fallback. Any
            // lookup failure is treated as "not found" rather than an error.
            String resultKey = "defaultChangeExecListener";
            Object result = resultsBuilder.getResult(resultKey);
            if (result instanceof DefaultChangeExecListener) {
                logDebug("Found ChangeExecListener via result key: " + resultKey);
                return (DefaultChangeExecListener) result;
            }
        } catch (Exception e) {
            logDebug("Could not get listener via result key: " + e.getMessage());
        }

        // Try 2: Check if listener is available from command scope dependency
        try {
            Object depObj = resultsBuilder.getCommandScope().getDependency(ChangeExecListener.class);
            // Only a DefaultChangeExecListener is returned, because the deployed, failed and
            // rolled-back lists are read from that type. Other listener types give null.
            ChangeExecListener scopeListener = depObj instanceof ChangeExecListener ? (ChangeExecListener) depObj : null;
            if (scopeListener instanceof DefaultChangeExecListener) {
                logDebug("Found ChangeExecListener via CommandScope dependency");
                return (DefaultChangeExecListener) scopeListener;
            }
        } catch (Exception e) {
            logDebug("Could not get listener from command scope: " + e.getMessage());
        }

        return null;
    }

    /**
     * Builds the changeset result with full details.
     * Populates deployedChangesets, failedChangesets, rolledBackChangesets from the listener.
     * Populates skippedChangesets and notDeployedChangesets from UpdateReportParameters when available.
     */
    private ChangesetResult buildChangesetResult(DefaultChangeExecListener listener, CommandResultsBuilder resultsBuilder) {
        ChangesetResult result = newBaseResult(resultsBuilder);
        // The order numbering is shared across all buckets and keeps running into the skipped and
        // not-deployed entries. For example, 2 deployed and 1 failed changeset get 1 to 3, and the
        // first pending changeset gets 4.
        int order = 1;

        if (listener != null) {
            // Add deployed changesets (EXECUTED status)
            List<ChangeSet> deployed = listener.getDeployedChangeSets();
            if (deployed != null) {
                for (ChangeSet cs : deployed) {
                    ChangesetResult.ChangesetInfo info = convertChangeSet(cs, "EXECUTED", order++);
                    result.getDeployedChangesets().add(info);
                }
            }

            // Add failed changesets
            List<ChangeSet> failed = listener.getFailedChangeSets();
            if (failed != null) {
                for (ChangeSet cs : failed) {
                    ChangesetResult.ChangesetInfo info = convertChangeSet(cs, "FAILED", order++);
                    result.getFailedChangesets().add(info);
                }
            }

            // Add failed-rollback changesets
            List<ChangeSet> failedRollback = listener.getFailedRollbackChangeSets();
            if (failedRollback != null) {
                for (ChangeSet cs : failedRollback) {
                    // Changesets whose rollback failed go into the failed bucket with the FAILED
                    // exec type. They are not reported as rolled back.
                    ChangesetResult.ChangesetInfo info = convertChangeSet(cs, "FAILED", order++);
                    result.getFailedChangesets().add(info);
                }
            }

            // Add rolled back changesets
            List<ChangeSet> rolledBack = listener.getRolledBackChangeSets();
            if (rolledBack != null) {
                for (ChangeSet cs : rolledBack) {
                    ChangesetResult.ChangesetInfo info = convertChangeSet(cs, "ROLLED_BACK", order++);
                    result.getRolledBackChangesets().add(info);
                }
            }
        }

        // Extract skipped and not-deployed changesets from UpdateReportParameters
        extractSkippedAndNotDeployed(result, resultsBuilder, order);

        return result;
    }

    /**
     * Extracts skipped and not-deployed changesets from the UpdateReportParameters result.
     * - notDeployedChangesets: reason "Update operation failed".
     * - skippedChangesets: any other reason.
     */
    void extractSkippedAndNotDeployed(ChangesetResult result, CommandResultsBuilder resultsBuilder, int order) {
        UpdateReportParameters updateReport = getUpdateReport(resultsBuilder);
        // A missing report or missing changeset info adds nothing, and the deployed and failed
        // buckets are left unchanged.
        if (updateReport == null || updateReport.getChangesetInfo() == null) {
            return;
        }
        mapPendingChangesets(result, updateReport.getChangesetInfo().getPendingChangesetInfoList(), order);
    }

    /**
     * Maps Liquibase {@link PendingChangesetInfo} entries into the result's skipped / not-deployed lists.
     */
    static void mapPendingChangesets(ChangesetResult result, List<PendingChangesetInfo> pending, int order) {
        if (pending == null) {
            return;
        }
        for (PendingChangesetInfo p : pending) {
            String reason = p.getReason();
            // Only an exact match on this reason string counts as not-deployed. Any other reason,
            // including a null one, is classed as skipped.
            boolean notDeployed = NOT_DEPLOYED_REASON.equals(reason);
            ChangesetResult.ChangesetInfo info = new ChangesetResult.ChangesetInfo();
            info.setId(p.getChangesetId());
            info.setAuthor(p.getChangesetAuthor());
            info.setFilePath(p.getChangelogFile());
            if (p.getComment() != null && !p.getComment().isEmpty()) {
                info.setComments(p.getComment());
            }
            if (p.getContexts() != null && !p.getContexts().isEmpty()) {
                info.setContexts(p.getContexts());
            }
            if (p.getLabels() != null && !p.getLabels().isEmpty()) {
                info.setLabels(p.getLabels());
            }
            info.setExecType(notDeployed ? "NOT_DEPLOYED" : "SKIPPED");
            // The counter increases locally, so the caller's order value is not advanced. These
            // entries are numbered last, which is safe because nothing is added after them.
            info.setOrderExecuted(order++);
            info.setReason(reason);
            if (notDeployed) {
                result.getNotDeployedChangesets().add(info);
            } else {
                result.getSkippedChangesets().add(info);
            }
        }
    }

    /**
     * Gets the {@code "updateReport"} result from the command results, or null if absent or unreadable.
     */
    UpdateReportParameters getUpdateReport(CommandResultsBuilder resultsBuilder) {
        try {
            Object r = resultsBuilder.getResult("updateReport");
            if (r instanceof UpdateReportParameters) {
                return (UpdateReportParameters) r;
            }
        } catch (Exception e) {
            logDebug("Could not get updateReport result: " + e.getMessage());
        }
        return null;
    }

    /**
     * Captures command properties (arguments and parameters) from the command scope.
     * Delegates to {@link ChangeIntelligencePropertyCapture}.
     *
     * @param resultsBuilder Command results builder
     * @return List of property maps, or empty list if capture fails
     */
    private List<Map<String, Object>> captureProperties(CommandResultsBuilder resultsBuilder) {
        try {
            return ChangeIntelligencePropertyCapture.capture(resultsBuilder.getCommandScope());
        } catch (Exception e) {
            logDebug("Could not capture command properties: " + e.getMessage());
            // A failure here returns an empty list, and then no "arguments" key is added to the
            // log entry.
            return Collections.emptyList();
        }
    }

    /**
     * Creates the base {@link ChangesetResult} (operation id, deployment id, timestamp, command, changelog file)
     * shared by full and derived success paths.
     */
    private ChangesetResult newBaseResult(CommandResultsBuilder resultsBuilder) {
        ChangesetResult result = new ChangesetResult();
        result.setOperationId(ChangeIntelligenceOperationContext.getOperationId());
        result.setDeploymentId(ChangeIntelligenceLogService.getDeploymentId());
        // The timestamp is taken when the result is built in cleanUp(), not when the command
        // started.
        result.setTimestamp(Instant.now().toString());

        // Command name, space-joined
        String[] commandName = getCommandName(resultsBuilder);
        if (commandName != null && commandName.length > 0) {
            result.setCommand(String.join(" ", commandName));
        }

        // changelogFile is read from the current Liquibase Scope
        try {
            Object changelogFile = Scope.getCurrentScope().get("changelogFile", Object.class);
            if (changelogFile != null) {
                result.setChangelogFile(changelogFile.toString());
            }
        } catch (Exception e) {
            logDebug("Could not extract changelogFile: " + e.getMessage());
        }
        return result;
    }

    /**
     * Reads the executed command name (e.g. {@code [changelogSync]}) from the command results.
     * Returns {@code null} when not resolvable.
     */
    private String[] getCommandName(CommandResultsBuilder resultsBuilder) {
        try {
            return resultsBuilder.getCommandScope().getCommand().getName();
        } catch (Exception e) {
            logDebug("Could not extract command name: " + e.getMessage());
            return null;
        }
    }

    /**
     * Whether the supplied MDC map carries {@code operationOutcome = "fail"}.
     * Static and side-effect free against the supplied MDC map.
     */
    static boolean isCommandFailureOutcome(Map<String, Object> mdc) {
        if (mdc == null) {
            return false;
        }
        Object outcome = mdc.get("operationOutcome");
        // The value is compared through toString(), so a non-String value whose text is "fail"
        // also counts as a failure. A missing MDC map or a missing key means success.
        return outcome != null && "fail".equals(outcome.toString());
    }

    /** Reads the current thread's {@code operationOutcome} MDC to see whether the command failed. */
    private boolean isCommandFailure() {
        try {
            Map<String, Object> mdc = Scope.getCurrentScope().getMdcManager().getAll();
            return isCommandFailureOutcome(mdc);
        } catch (Exception e) {
            logDebug("Could not read operationOutcome from MDC: " + e.getMessage());
            // When the MDC cannot be read, the command is assumed to have succeeded.
            return false;
        }
    }

    /**
     * Clears any inherited {@code operationOutcome} value before this extension starts, so a passing command
     * on a reused thread is not marked failed by a previous command's value. Best-effort.
     */
    private void resetStaleOperationOutcome() {
        try {
            resetStaleOperationOutcome(Scope.getCurrentScope().getMdcManager());
        } catch (Exception e) {
            logDebug("Could not reset stale operationOutcome MDC: " + e.getMessage());
        }
    }

    static void resetStaleOperationOutcome(MdcManager mdcManager) {
        if (mdcManager == null) {
            return;
        }
        mdcManager.remove("operationOutcome");
    }

    /**
     * Whether an operation should emit/record a FAILED outcome: true when the result has failed
     * changesets, or when the command itself failed.
     */
    static boolean isReportedFailure(ChangesetResult result, boolean commandFailed) {
        // The command-level failure flag wins even if no changeset failed. This is what makes a
        // failed no-op still produce a failure entry.
        return (result != null && result.getFailedCount() > 0) || commandFailed;
    }

    /**
     * A genuinely empty success — a no-op command that captured no changesets and did not fail —
     * emits no logEntry. A failed no-op must not skip, so the failure is still recorded.
     */
    static boolean shouldSkipEmptyNoOp(int totalChangesets, boolean commandFailed) {
        // Example: 0 changesets with commandFailed=false skips the capture. 0 changesets with
        // commandFailed=true is still sent.
        return totalChangesets == 0 && !commandFailed;
    }

    /**
     * Whether sync-family changesets should be derived at cleanUp rather than read from a
     * ChangeExecListener. Derive only when there is no listener and the sync-family command succeeded.
     */
    static boolean shouldDeriveSyncChangesets(boolean listenerPresent, boolean commandFailed,
                                              boolean isSyncCommand) {
        return !listenerPresent && !commandFailed && isSyncCommand;
    }

    /**
     * Derives the changesets a successful sync-family command synced by iterating the
     * changelog (see {@link #collectSyncedChangeSets}). For {@code changelogSyncToTag} the
     * {@link UpToTagChangeSetFilter} bounds the set.
     */
    private ChangesetResult buildSyncChangesetResult(CommandResultsBuilder resultsBuilder)
            throws LiquibaseException {
        ChangesetResult result = newBaseResult(resultsBuilder);
        CommandScope scope = resultsBuilder.getCommandScope();
        DatabaseChangeLog changeLog = (DatabaseChangeLog) scope.getDependency(DatabaseChangeLog.class);
        Database database = (Database) scope.getDependency(Database.class);
        // When there is no changelog, the result is returned empty. The caller then skips it as a
        // no-op on success.
        if (changeLog == null) {
            logDebug("NTT-959: no DatabaseChangeLog dependency at sync cleanUp — cannot derive synced changesets");
            return result;
        }

        Contexts contexts = new Contexts();
        LabelExpression labels = new LabelExpression();
        ChangeLogParameters changeLogParameters = (ChangeLogParameters) scope.getDependency(ChangeLogParameters.class);
        if (changeLogParameters != null) {
            if (changeLogParameters.getContexts() != null) {
                contexts = changeLogParameters.getContexts();
            }
            if (changeLogParameters.getLabels() != null) {
                labels = changeLogParameters.getLabels();
            }
        }

        // Only the sync-to-tag commands read a tag; an empty tag is treated as unbounded.
        String tag = SupportedCommands.isChangelogSyncToTagCommand(getCommandName(resultsBuilder))
                ? readSyncToTag(scope) : null;
        // The ran list is read only when a tag bound is in use, because only
        // UpToTagChangeSetFilter needs it.
        List<RanChangeSet> ranChangeSets = tag == null ? Collections.<RanChangeSet>emptyList()
                : safeRanChangeSetList(database);

        List<ChangeSet> synced = collectSyncedChangeSets(changeLog, database, contexts, labels, tag, ranChangeSets);

        // A changeset already ran before the sync is not reported; without a snapshot none is left out.
        Set<String> preKeys = preMarkRanKeys.get();
        int order = 1;
        for (ChangeSet cs : synced) {
            if (preKeys == null || !preKeys.contains(ranKey(cs.getId(), cs.getAuthor(), cs.getFilePath()))) {
                result.getDeployedChangesets().add(convertChangeSet(cs, "EXECUTED", order++));
            }
        }
        logDebug("NTT-959: derived " + (order - 1) + " synced changeset(s) from the changelog");
        return result;
    }

    /**
     * Iterates the changelog through Liquibase's {@link ChangeLogIterator} with an UpToTag filter
     * (when a tag is given) plus Context, Label, Ignore and Dbms filters, and returns the changesets seen.
     */
    static List<ChangeSet> collectSyncedChangeSets(DatabaseChangeLog changeLog, Database database,
                                                   Contexts contexts, LabelExpression labels, String tag,
                                                   List<RanChangeSet> ranChangeSets) throws LiquibaseException {
        List<ChangeSetFilter> filters = new ArrayList<>();
        // A blank tag adds no UpToTag filter, so the whole filtered changelog is reported as
        // synced.
        if (tag != null && !tag.trim().isEmpty()) {
            filters.add(new UpToTagChangeSetFilter(tag,
                    ranChangeSets == null ? Collections.<RanChangeSet>emptyList() : ranChangeSets));
        }
        filters.add(new ContextChangeSetFilter(contexts));
        filters.add(new LabelChangeSetFilter(labels));
        filters.add(new IgnoreChangeSetFilter());
        // These filters match the selection the sync itself applies: contexts, labels, ignore
        // flags and dbms. A changeset excluded by any of them is not reported as deployed.
        filters.add(new DbmsChangeSetFilter(database));

        ChangeLogIterator iterator = new ChangeLogIterator(changeLog, filters.toArray(new ChangeSetFilter[0]));
        ListVisitor visitor = new ListVisitor();
        // ListVisitor collects, in changelog order, the changesets that pass all filters. This
        // order becomes orderExecuted.
        iterator.run(visitor, new RuntimeEnvironment(database, contexts, labels));
        return visitor.getSeenChangeSets();
    }

    /** The sync {@code tag} argument: non-null only when set (the bound-to tag), else null (unbounded). */
    private String readSyncToTag(CommandScope scope) {
        try {
            String tag = scope.getArgumentValue(ChangelogSyncToTagCommandStep.TAG_ARG);
            if (tag == null || tag.trim().isEmpty()) {
                return null;
            }
            return tag;
        } catch (Exception e) {
            logDebug("NTT-959: could not read sync tag argument: " + e.getMessage());
            return null;
        }
    }

    /** Reads the ran-changeset list; on any failure returns empty. */
    private List<RanChangeSet> safeRanChangeSetList(Database database) {
        try {
            if (database != null) {
                List<RanChangeSet> ran = database.getRanChangeSetList();
                if (ran != null) {
                    return ran;
                }
            }
        } catch (Exception e) {
            logDebug("NTT-959: could not read ran changeset list for tag bound: " + e.getMessage());
        }
        // Errors and a null list both become an empty list. For sync-to-tag, that means the
        // UpToTag filter sees no ran changesets.
        return Collections.<RanChangeSet>emptyList();
    }

    /**
     * Derives the changesets a successful mark-next-changeset-ran command newly marked as run, by diffing
     * the ran set at cleanUp against the snapshot taken in {@link #run}.
     */
    private ChangesetResult buildMarkNextChangesetResult(CommandResultsBuilder resultsBuilder) {
        ChangesetResult result = newBaseResult(resultsBuilder);
        Set<String> preKeys = preMarkRanKeys.get();
        // Without a baseline every ran changeset would look newly marked, so the result is left
        // empty instead.
        if (preKeys == null) {
            // No baseline snapshot — report nothing.
            logDebug("NTT-1132: no pre-mark ran snapshot available — reporting nothing (fail-closed)");
            return result;
        }
        Database database = getDatabaseDependency(resultsBuilder);
        if (database == null) {
            logDebug("NTT-1132: no Database at cleanUp — cannot diff ran set; reporting nothing");
            return result;
        }
        // Only keys absent from the pre-run snapshot count. For example, a snapshot of {a,b}
        // against a ran set of {a,b,c} reports only c.
        List<RanChangeSet> marked = newlyMarked(preKeys, safeRanChangeSetList(database));
        DatabaseChangeLog changeLog = (DatabaseChangeLog) resultsBuilder.getCommandScope()
                .getDependency(DatabaseChangeLog.class);
        int order = 1;
        for (RanChangeSet rcs : marked) {
            result.getDeployedChangesets().add(toDeployedInfo(rcs, changeLog, order++));
        }
        logDebug("NTT-1132: mark-next derived " + marked.size() + " newly-marked changeset(s)");
        return result;
    }

    /** Snapshot of the current ran-changeset keys. Null if there is no Database or the ran set is unreadable. */
    private Set<String> snapshotRanKeys(CommandResultsBuilder resultsBuilder) {
        try {
            Database database = getDatabaseDependency(resultsBuilder);
            if (database == null) {
                return null;
            }
            Set<String> keys = new HashSet<>();
            List<RanChangeSet> ran = database.getRanChangeSetList();
            if (ran != null) {
                for (RanChangeSet r : ran) {
                    // Keys use the same ranKey() format as the comparison in newlyMarked(), so the
                    // two sides match.
                    keys.add(ranKey(r));
                }
            }
            // An empty ran list still gives an empty, non-null set. That is a valid baseline, in
            // which every ran changeset found later counts as new.
            return keys;
        } catch (Exception e) {
            // Treat as no snapshot.
            logDebug("NTT-1132: could not snapshot pre-mark ran set: " + e.getMessage());
            return null;
        }
    }

    /** The live Database for the command: the command dependency, else the current scope. */
    private Database getDatabaseDependency(CommandResultsBuilder resultsBuilder) {
        try {
            Object dep = resultsBuilder.getCommandScope().getDependency(Database.class);
            if (dep instanceof Database) {
                return (Database) dep;
            }
        } catch (Exception e) {
            logDebug("NTT-1132: Database not available as a command dependency: " + e.getMessage());
        }
        try {
            // A failure reading the scope database returns null, which callers treat as "cannot
            // diff".
            return Scope.getCurrentScope().get(Scope.Attr.database, Database.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Ran changesets in {@code after} whose key is NOT in {@code preKeys} = newly marked by this command. */
    static List<RanChangeSet> newlyMarked(Set<String> preKeys, List<RanChangeSet> after) {
        List<RanChangeSet> added = new ArrayList<>();
        // A null snapshot reports nothing, so it is never read as "everything is new".
        if (after == null || preKeys == null) {
            return added;
        }
        for (RanChangeSet r : after) {
            if (!preKeys.contains(ranKey(r))) {
                added.add(r);
            }
        }
        return added;
    }

    /** Key for a ran changeset: id::author::normalized changelog path. */
    static String ranKey(RanChangeSet ranChangeSet) {
        return ranKey(ranChangeSet.getId(), ranChangeSet.getAuthor(), ranChangeSet.getChangeLog());
    }

    /** The same key from its parts, so a changelog changeset can be matched against the ran keys. */
    static String ranKey(String id, String author, String changeLog) {
        // normalizePath makes the changelog path comparable regardless of how it was written
        return id + "::" + author + "::" + DatabaseChangeLog.normalizePath(changeLog);
    }

    /**
     * Builds an EXECUTED ChangesetInfo for a newly-marked changeset. Uses the parsed ChangeSet when
     * it can be located in the changelog; otherwise falls back to the ran changeset's own fields.
     */
    private ChangesetResult.ChangesetInfo toDeployedInfo(RanChangeSet ranChangeSet, DatabaseChangeLog changeLog,
                                                         int order) {
        if (changeLog != null) {
            try {
                // When the changeset can be matched to the parsed changelog, it gives the current
                // checksum and description instead of the stored ones.
                ChangeSet cs = changeLog.getChangeSet(ranChangeSet);
                if (cs != null) {
                    return convertChangeSet(cs, "EXECUTED", order);
                }
            } catch (Exception e) {
                logDebug("NTT-1132: could not map ran changeset to the parsed changelog: " + e.getMessage());
            }
        }
        // Fallback: identity from the ran changeset alone.
        ChangesetResult.ChangesetInfo info = new ChangesetResult.ChangesetInfo();
        info.setId(ranChangeSet.getId());
        info.setAuthor(ranChangeSet.getAuthor());
        info.setFilePath(ranChangeSet.getChangeLog());
        info.setDescription(ranChangeSet.getDescription());
        info.setExecType("EXECUTED");
        info.setOrderExecuted(order);
        // The identity fields above are always set. The optional fields below are each skipped on
        // failure, so the changeset is still reported.
        try {
            if (ranChangeSet.getComments() != null && !ranChangeSet.getComments().isEmpty()) {
                info.setComments(ranChangeSet.getComments());
            }
            if (ranChangeSet.getLastCheckSum() != null) {
                info.setChecksum(ranChangeSet.getLastCheckSum().toString());
            }
            if (ranChangeSet.getContextExpression() != null && !ranChangeSet.getContextExpression().isEmpty()) {
                info.setContexts(ranChangeSet.getContextExpression().toString());
            }
            if (ranChangeSet.getLabels() != null && !ranChangeSet.getLabels().isEmpty()) {
                info.setLabels(ranChangeSet.getLabels().toString());
            }
        } catch (Exception e) {
            // Best-effort: optional fields must not drop the changeset.
            logDebug("NTT-1132: could not copy optional ran-changeset fields: " + e.getMessage());
        }
        return info;
    }

    /**
     * Converts a Liquibase ChangeSet to our ChangesetInfo model.
     */
    private ChangesetResult.ChangesetInfo convertChangeSet(ChangeSet cs, String execType, int order) {
        ChangesetResult.ChangesetInfo info = new ChangesetResult.ChangesetInfo();
        info.setId(cs.getId());
        info.setAuthor(cs.getAuthor());
        info.setFilePath(cs.getFilePath());
        info.setDescription(cs.getDescription());
        info.setExecType(execType);
        info.setOrderExecuted(order);

        // Extract comments — set only when present
        try {
            String comments = cs.getComments();
            if (comments != null && !comments.isEmpty()) {
                info.setComments(comments);
            }
        } catch (Exception e) {
            logDebug("Could not extract comments: " + e.getMessage());
        }

        // Generate checksum
        try {
            // The checksum is recomputed with the latest checksum version, so it may differ from a
            // value stored under an older version.
            CheckSum checksum = cs.generateCheckSum(ChecksumVersion.latest());
            if (checksum != null) {
                info.setChecksum(checksum.toString());
            }
        } catch (Exception e) {
            logDebug("Could not generate checksum: " + e.getMessage());
        }

        // Extract contexts — set only when non-empty
        try {
            if (cs.getContexts() != null && !cs.getContexts().isEmpty()) {
                info.setContexts(cs.getContexts().toString());
            }
        } catch (Exception e) {
            logDebug("Could not extract contexts: " + e.getMessage());
        }

        // Extract labels — set only when non-empty
        try {
            if (cs.getLabels() != null && !cs.getLabels().isEmpty()) {
                info.setLabels(cs.getLabels().toString());
            }
        } catch (Exception e) {
            logDebug("Could not extract labels: " + e.getMessage());
        }

        // Extract error message if failed; LinkageError is caught as well.
        try {
            String errorMsg = cs.getErrorMsg();
            if (errorMsg != null && !errorMsg.trim().isEmpty()) {
                // Error text is passed through the shared sanitizer before it is stored, so the
                // payload and the per-changeset log entries carry only sanitized text.
                info.setErrorMsg(sanitizeErrorMessage(errorMsg));
            }
        } catch (Exception | LinkageError e) {
            logDebug("Could not extract changeset error message: " + e.getMessage());
        }

        return info;
    }

    /**
     * Sanitizes captured Liquibase error text before it is sent. Delegates to the
     * shared {@link ErrorTextSanitizer}.
     */
    static String sanitizeErrorMessage(String message) {
        return ErrorTextSanitizer.sanitize(message);
    }

    /**
     * Builds SEVERE logEntries from a {@link ChangesetResult} — one entry per changeset
     * that carries a non-blank {@code errorMsg}, scanning deployed / failed /
     * rolledBack buckets.
     */
    static List<Map<String, Object>> buildFailureLogEntries(ChangesetResult result) {
        List<Map<String, Object>> entries = new ArrayList<>();
        if (result == null) {
            return entries;
        }
        // The buckets are scanned in the order deployed, failed, rolled back. Skipped and
        // not-deployed entries never produce a SEVERE entry.
        List<ChangesetResult.ChangesetInfo> ordered = new ArrayList<>();
        ordered.addAll(result.getDeployedChangesets());
        ordered.addAll(result.getFailedChangesets());
        ordered.addAll(result.getRolledBackChangesets());
        for (ChangesetResult.ChangesetInfo info : ordered) {
            String errorMsg = info.getErrorMsg();
            if (errorMsg == null || errorMsg.trim().isEmpty()) {
                continue;
            }
            Map<String, Object> entry = new HashMap<>();
            entry.put("operationId", result.getOperationId());
            if (result.getDeploymentId() != null) {
                entry.put("deploymentId", result.getDeploymentId());
            }
            entry.put("timestamp", Instant.now().toString());
            // Each SEVERE entry takes the next operation sequence number when it is built, so
            // these entries come before the summary entry in sequence.
            entry.put("sequenceNumber", ChangeIntelligenceOperationContext.nextSequenceNumber());
            entry.put("level", "SEVERE");
            entry.put("status", "failure");
            if (result.getCommand() != null) {
                entry.put("command", result.getCommand());
            }
            entry.put("message", "Changeset " + info.getFilePath()
                    + "::" + info.getId() + "::" + info.getAuthor() + " failed.");
            entry.put("errorMessage", errorMsg);
            entries.add(entry);
        }
        return entries;
    }

    /**
     * Sends changeset results to Change Intelligence via the configured adapter.
     * Builds a single JSON payload with per-changeset error entries, optional properties, and full changesets.
     */
    private void sendToChangeIntelligence(ChangesetResult changesetResult, ChangeIntelligenceConfig config, boolean commandFailed,
                                         List<Map<String, Object>> properties) throws Exception {
        String operationId = changesetResult.getOperationId();

        // Build log entry with telemetry fields
        Map<String, Object> logEntry = new HashMap<>();
        logEntry.put("operationId", operationId);
        logEntry.put("timestamp", changesetResult.getTimestamp());

        // A failed command is reported as a failure even when no changeset failed.
        boolean failed = isReportedFailure(changesetResult, commandFailed);
        if (failed) {
            logEntry.put("level", "ERROR");
            // The message prefix tells a changeset-level failure apart from a command-level
            // failure with no failed changeset.
            logEntry.put("message", (changesetResult.getFailedCount() > 0 ? "Changeset execution failed: " : "Operation failed: ")
                    + changesetResult.getSummary());
            logEntry.put("status", "failure");
        } else {
            logEntry.put("level", "INFO");
            logEntry.put("message", "Changeset execution: " + changesetResult.getSummary());
            logEntry.put("status", "success");
        }
        logEntry.put("command", changesetResult.getCommand());
        if (config.getChangelogIdentifier() != null && !config.getChangelogIdentifier().isEmpty()) {
            logEntry.put("changelogIdentifier", config.getChangelogIdentifier());
        }
        // Add arguments to logEntry when available
        if (properties != null && !properties.isEmpty()) {
            logEntry.put("arguments", properties);
        }
        // The whole ChangesetResult is serialized inline under "changesets".
        logEntry.put("changesets", changesetResult);

        // Build the log list: per-changeset error entries first (one per changeset with a
        // non-blank errorMsg), then the whole-operation entry.
        List<Map<String, Object>> logEntries = new ArrayList<>(buildFailureLogEntries(changesetResult));
        logEntries.add(logEntry);

        Map<String, Object> payload = new HashMap<>();
        payload.put("logs", logEntries);

        // Serialization errors are thrown before any output, so recordCaptureEntry is never
        // reached for them.
        String jsonPayload = objectMapper.writeValueAsString(payload);

        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            logDebug("Changeset payload: " + jsonPayload);
        }

        // Activate MDC-based context for usage counting and output mode
        ChangeIntelligenceLogService.activate();

        // Get the adapter once
        LogOutputAdapter adapter = ChangeIntelligenceLogService.getAdapter();
        boolean delivered = false;
        try {
            if (adapter != null) {
                // Send raw JSON with the full payload directly to adapter
                adapter.writeRawPayload(jsonPayload);
                logDebug("Changeset results sent via " + config.getOutputMode() + " adapter");
            } else {
                // Fallback: output to stdout
                System.out.println("[LB-PLATFORM-CHANGESETS] " + jsonPayload);
            }
            // delivered becomes true only if no exception was thrown. The finally block records
            // the attempt either way before the exception propagates.
            delivered = true;
        } finally {
            ChangeIntelligenceLogger.recordCaptureEntry((String) logEntry.get("level"),
                    (String) logEntry.get("status"), delivered);
        }
    }

    /**
     * Captures HTML report for the command being executed and uploads it as an artifact.
     * This is a secondary capture that runs alongside changeset capture.
     */
    private void captureAndUploadHtmlReport(String command, ChangeIntelligenceConfig config,
                                           Instant executionStartTime, CommandScope commandScope) {
        // Only upload artifacts when in HTTP mode
        if (config.getOutputMode() != ChangeIntelligenceConfig.OutputMode.HTTP) {
            logDebug("Skipping HTML report capture - not in HTTP output mode");
            return;
        }

        try {
            Optional<HtmlReportCapture.CapturedReport> report = HtmlReportCapture.captureReport(command, executionStartTime, commandScope);
            if (report.isPresent()) {
                // Upload as artifact
                String operationId = ChangeIntelligenceOperationContext.getOperationId();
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

    /**
     * Gets the Liquibase version from the runtime environment.
     * Reads from Liquibase.class.getPackage() implementation version, then liquibase.build.properties.
     *
     * @return Liquibase version string, or "unknown" if not available
     */
    private String getLiquibaseVersion() {
        try {
            Package pkg = Liquibase.class.getPackage();
            if (pkg != null) {
                String version = pkg.getImplementationVersion();
                if (version != null && !version.isEmpty()) {
                    // An empty implementation version counts as missing, and the properties file
                    // below is tried next.
                    return version;
                }
            }
        } catch (Exception e) {
            // Fall through
        }

        // Fallback: try reading from resource file
        try (InputStream is =
                Liquibase.class.getClassLoader().getResourceAsStream("liquibase.build.properties")) {
            if (is != null) {
                Properties props = new Properties();
                props.load(is);
                String version = props.getProperty("build.version");
                if (version != null && !version.isEmpty()) {
                    return version;
                }
            }
        } catch (Exception e) {
            // Fall through
        }

        // When neither source gives a version, the fixed value "unknown" is sent.
        return "unknown";
    }

    /**
     * Logs a debug message to stderr using the Platform debug prefix.
     * Only logs if debug mode is enabled.
     */
    private void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }

    /**
     * Logs an error message to stderr using the Platform error prefix.
     */
    private void logError(String message) {
        // Errors are printed to stderr whether or not debug is enabled.
        System.err.println("[LB-PLATFORM-ERROR] " + message);
    }
}
