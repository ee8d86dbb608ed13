package com.ralvizo.changeintelligence.command;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.adapter.ArtifactUploadAdapter;
import com.ralvizo.changeintelligence.adapter.HttpAdapter;
import com.ralvizo.changeintelligence.capture.HtmlReportCapture;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.context.ChangeIntelligenceOperationContext;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.logger.ChangeIntelligenceLogger;
import com.ralvizo.changeintelligence.model.PolicyChecksResult;
import com.ralvizo.changeintelligence.util.UrlSanitizer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liquibase.Liquibase;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CleanUpCommandStep;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;

/**
 * Command step that captures Liquibase Policy Checks results and sends them to Change Intelligence.
 * This integrates Policy Checks with the Change Intelligence API for governance and compliance visibility.
 */
public class ChangeIntelligencePolicyChecksCapture extends AbstractCommandStep implements CleanUpCommandStep {

    private static final ThreadLocal<Boolean> shouldCapture = ThreadLocal.withInitial(() -> false);
    private static final ThreadLocal<java.time.Instant> executionStartTime = new ThreadLocal<>();
    private static final ObjectMapper objectMapper = new ObjectMapper();

    // Result keys from checks run command
    private static final String CHECKS_RESULT_KEY = "checksResult";
    private static final String ISSUES_KEY = "issues";
    private static final String EXECUTED_CHECKS_KEY = "executedChecks";
    private static final String ISSUE_COUNT_KEY = "issueCount";
    // Key for the checks run report parameters in results
    private static final String CHECKS_RUN_REPORT_KEY = "checksRunReport";

    // Checks-run scope identifiers, lowercase for output.
    private static final String SCOPE_CHANGELOG = "changelog";
    private static final String SCOPE_DATABASE = "database";

    /**
     * First integer in a source line reference, e.g. the line of a composite
     * lineInfo such as "src/changelog.xml::line 42 column 4".
     */
    private static final Pattern LINE_NUMBER = Pattern.compile("\\b(\\d+)\\b");

    /**
     * The blank-line separator between the individual failure messages of an
     * aggregated check message. A single "\n" can be ordinary prose inside one
     * failure, so it does not split.
     */
    private static final Pattern MESSAGE_SEPARATOR = Pattern.compile("\\R[ \\t]*\\R");

    /**
     * Matches a synthetic "did not run" segment of an aggregated message: either a
     * note ending in "not applicable for rule '...'" or the chain notice that a
     * chain will not be evaluated because it contains non-applicable checks.
     */
    private static final Pattern NOT_APPLICABLE_SEGMENT = Pattern.compile(
        "not applicable for rule '[^']*'\\.?$"
        + "|^\\s*The chain '[^']*' will not be evaluated because it contains non-applicable check\\(s\\): ");

    static {
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        objectMapper.enable(SerializationFeature.INDENT_OUTPUT);
    }

    @Override
    public String[][] defineCommandNames() {
        return null; // Internal hook step — no command name registration
    }

    @Override
    public boolean isInternal() {
        return true;
    }

    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        String[] commandName = commandDefinition.getName();
        String cmdString = commandName != null ? String.join(" ", commandName) : "";

        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] PolicyChecksCapture.getOrder() called for command: " + cmdString);
        }

        // Only run on checks run
        if (commandName != null && commandName.length >= 2 &&
            "checks".equalsIgnoreCase(commandName[0]) &&
            "run".equalsIgnoreCase(commandName[1])) {
            // Run near the end of the pipeline
            int order = 999;
            logDebug("PolicyChecksCapture will run for: " + cmdString + " (order=" + order + ")");
            return order;
        }

        return -1;
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        String[] commandName = resultsBuilder.getCommandScope().getCommand().getName();
        String cmdString = commandName != null ? String.join(" ", commandName) : "";

        // We just verify the command and enable capture; actual work happens in cleanUp().

        if (!cmdString.equalsIgnoreCase("checks run")) {
            shouldCapture.set(false);
            return;
        }

        ChangeIntelligenceConfig config = ChangeIntelligenceConfig.fromEnvironment();
        if (!config.isEnabled() || !LiquibaseEditionGuard.isLicensed()) {
            shouldCapture.set(false);
            return;
        }

        // Data extraction is delayed to cleanUp(), once the checks have finished.
        shouldCapture.set(true);
        executionStartTime.set(java.time.Instant.now().minusSeconds(30));
        logDebug("PolicyChecksCapture registered for capture in cleanUp()");
    }

    @Override
    public void cleanUp(CommandResultsBuilder resultsBuilder) {
        try {
            if (!shouldCapture.get()) {
                return;
            }

            ChangeIntelligenceConfig config = ChangeIntelligenceConfig.fromEnvironment();
            java.time.Instant startTime = executionStartTime.get();

            List<Map<String, Object>> properties = captureProperties(resultsBuilder);

            // Primary source: the checks run report parameters in the results builder
            logDebug("PolicyChecksCapture.cleanUp() - extracting data...");
            PolicyChecksResult checksResult = extractFromChecksRunReport(resultsBuilder);

            if (checksResult == null) {
                // Fall back to older result-key extraction using the same resultsBuilder
                checksResult = extractChecksResult(resultsBuilder);
            }

            if (checksResult == null || (checksResult.getViolations().isEmpty() && checksResult.getExecutedChecks().isEmpty())) {
                // Final fallback: extract basic status from statusCode
                checksResult = extractBasicStatusFromResults(resultsBuilder);
            }

            if (checksResult == null) {
                logDebug("No policy checks results — sending explicit success for no-checks-applicable case");
                sendNoChecksApplicableStatus(config, properties);
                return;
            }

            checksResult.setLiquibaseVersion(getLiquibaseVersion());
            properties = supplementChecksProperties(properties, checksResult);
            checksResult.generateSummary();
            sendToChangeIntelligence(checksResult, config, properties);
            logDebug("Policy checks results captured: " + checksResult.getSummary());

            if (startTime != null) {
                captureAndUploadHtmlReport("checks run", config, startTime, resultsBuilder.getCommandScope());
            }

        } catch (Exception | LinkageError e) {
            logError("Failed to capture policy checks results for Change Intelligence: " + e.getMessage());
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                e.printStackTrace();
            }
        } finally {
            shouldCapture.remove();
            executionStartTime.remove();
        }
    }

    /**
     * Read the checks run report parameters from the results builder and extract
     * the policy checks result from them.
     */
    private PolicyChecksResult extractFromChecksRunReport(CommandResultsBuilder resultsBuilder) {
        try {
            Object reportObj = resultsBuilder.getResult(CHECKS_RUN_REPORT_KEY);
            logDebug(CHECKS_RUN_REPORT_KEY + " = " + (reportObj == null ? "null" : reportObj.getClass().getName()));
            if (reportObj != null) {
                return extractFromReportParameters(reportObj);
            }
        } catch (Exception e) {
            logDebug("Could not read " + CHECKS_RUN_REPORT_KEY + ": " + e.getMessage());
        }
        return null;
    }

    /**
     * Extract basic check status from statusCode in results.
     * This is a minimal fallback when no detailed data is available.
     */
    private PolicyChecksResult extractBasicStatusFromResults(CommandResultsBuilder resultsBuilder) {
        try {
            logDebug("Attempting to extract statusCode from results builder");

            // Try to get statusCode from results
            Object statusCodeObj = resultsBuilder.getResult("statusCode");
            logDebug("statusCodeObj = " + (statusCodeObj == null ? "null" : statusCodeObj.getClass().getName() + ":" + statusCodeObj));

            if (statusCodeObj == null) {
                return null;
            }

            int statusCode = 0;
            if (statusCodeObj instanceof Number) {
                statusCode = ((Number) statusCodeObj).intValue();
            } else if (statusCodeObj instanceof String) {
                statusCode = Integer.parseInt((String) statusCodeObj);
            }

            PolicyChecksResult result = new PolicyChecksResult();
            result.setChecksScope(SCOPE_CHANGELOG);

            // Status codes 1 to 4 map to a single MINOR, MAJOR, CRITICAL or BLOCKER violation
            result.setHasViolations(statusCode > 0);
            PolicyChecksResult.SeverityCounts counts = new PolicyChecksResult.SeverityCounts();
            if (statusCode >= 4) {
                counts.setBlocker(1);
            } else if (statusCode >= 3) {
                counts.setCritical(1);
            } else if (statusCode >= 2) {
                counts.setMajor(1);
            } else if (statusCode >= 1) {
                counts.setMinor(1);
            }
            result.setSeverityCounts(counts);
            result.setTotalViolations(statusCode > 0 ? 1 : 0);

            logDebug("Extracted basic status from statusCode: " + statusCode + " (hasViolations: " + result.isHasViolations() + ")");
            return result;

        } catch (Exception e) {
            logDebug("Could not extract basic status: " + e.getMessage());
            return null;
        }
    }

    /**
     * Extract detailed violations from the checks run report parameters.
     * Each entry in changeSetCheckResults contains a changeset and its triggered check list.
     */
    PolicyChecksResult extractFromReportParameters(Object reportParams) {
        try {
            PolicyChecksResult result = new PolicyChecksResult();
            PolicyChecksResult.SeverityCounts counts = new PolicyChecksResult.SeverityCounts();
            ConfigIdentityReader identities = new ConfigIdentityReader(configIdentityAvailable(reportParams));
            boolean changelogReadable = extractChangelogChecks(reportParams, result, counts, identities);
            boolean databaseReadable = extractDatabaseChecks(reportParams, result, counts, identities);
            if (!changelogReadable && !databaseReadable) {
                return null;
            }

            int checksRunTally = result.getTotalChecksRun();
            List<PolicyChecksResult.ExecutedCheck> inventory = extractExecutedChecks(reportParams, result, identities);
            result.setTotalChecksRun(Math.max(checksRunTally, inventory.size()));
            applyContexts(reportParams, result);
            result.setChecksScope(deriveChecksScope(
                scopeRan(reportParams, "getChangelogChecksRunInfo", "getChangeSetCheckResults"),
                scopeRan(reportParams, "getDatabaseChecksRunInfo", "getDatabaseCheckResults")));
            result.setSeverityCounts(counts);
            result.setTotalViolations(result.getViolations().size());
            result.setHasViolations(result.getTotalViolations() > 0);

            logDebug("Extracted " + result.getTotalViolations() + " violations from report parameters (scope="
                + result.getChecksScope() + ")");
            return result;

        } catch (Exception e) {
            logDebug("Could not extract from report parameters: " + e.getMessage());
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Read the changelog scope via getChangelogChecksRunInfo. True when the run info
     * is present, false when the accessor is missing or returns null.
     */
    private boolean extractChangelogChecks(Object reportParams, PolicyChecksResult result,
                                           PolicyChecksResult.SeverityCounts counts,
                                           ConfigIdentityReader identities) {
        Object changelogInfo;
        try {
            Method getChangelogInfo = reportParams.getClass().getMethod("getChangelogChecksRunInfo");
            changelogInfo = getChangelogInfo.invoke(reportParams);
        } catch (Exception e) {
            logDebug("No ChangelogChecksRunInfo accessor on report parameters: " + e.getMessage());
            return false;
        }
        if (changelogInfo == null) {
            return false;
        }
        logDebug("Found ChangelogChecksRunInfo: " + changelogInfo.getClass().getName());

        Object changeSetCheckResultsObj;
        try {
            Method getChangeSetCheckResults = changelogInfo.getClass().getMethod("getChangeSetCheckResults");
            changeSetCheckResultsObj = getChangeSetCheckResults.invoke(changelogInfo);
        } catch (Exception e) {
            logDebug("Could not call getChangeSetCheckResults: " + e.getMessage());
            return true;
        }

        if (changeSetCheckResultsObj instanceof Collection) {
            Collection<?> changeSetCheckResults = (Collection<?>) changeSetCheckResultsObj;
            logDebug("Found " + changeSetCheckResults.size() + " changeset check results");

            for (Object changeSetResult : changeSetCheckResults) {
                String changesetId = invokeStringGetter(changeSetResult, "getChangeSetId");
                String changesetAuthor = invokeStringGetter(changeSetResult, "getChangeSetAuthor");
                // changesetFilePath is the changelog containing the changeset;
                // sqlFilePath names a separate .sql file for formatted-SQL changesets.
                String changesetFilePath = invokeStringGetter(changeSetResult, "getChangeSetFilePath");
                String sqlFilePath = invokeStringGetter(changeSetResult, "getSqlFilePath");
                String sqlFileLineInfo = invokeStringGetter(changeSetResult, "getSqlFileLineInfo");

                Collection<?> triggeredChecks = invokeCollectionGetter(changeSetResult, "getTriggeredChecks");
                if (triggeredChecks == null) {
                    continue;
                }

                Map<String, Integer> countsBySurvivorKey = countBySurvivorKey(triggeredChecks, identities);
                for (Object check : triggeredChecks) {
                    for (PolicyChecksResult.CheckViolation violation : extractViolationsFromTriggeredCheck(
                        check, SCOPE_CHANGELOG, isSoleSurvivor(countsBySurvivorKey, check, identities), identities)) {
                        violation.setChangesetId(changesetId);
                        violation.setChangesetAuthor(changesetAuthor);
                        violation.setChangesetFilepath(changesetFilePath);
                        // See applySourceLocation for which file anchors the violation.
                        applySourceLocation(violation, check, sqlFilePath, sqlFileLineInfo, changesetFilePath);
                        result.getViolations().add(violation);
                        incrementSeverityCount(counts, violation.getSeverity());
                    }
                }
            }
        }
        // checksRun lists every check the scope ran, flagged or not.
        Collection<?> checksRun = invokeCollectionGetter(changelogInfo, "getChecksRun");
        if (checksRun != null) {
            result.setTotalChecksRun(result.getTotalChecksRun() + checksRun.size());
        }
        return true;
    }

    /**
     * Read the database scope via getDatabaseChecksRunInfo. True when the run info
     * is present, false when the accessor is missing or returns null.
     */
    private boolean extractDatabaseChecks(Object reportParams, PolicyChecksResult result,
                                          PolicyChecksResult.SeverityCounts counts,
                                          ConfigIdentityReader identities) {
        Object databaseInfo;
        try {
            Method getDatabaseInfo = reportParams.getClass().getMethod("getDatabaseChecksRunInfo");
            databaseInfo = getDatabaseInfo.invoke(reportParams);
        } catch (Exception e) {
            logDebug("No DatabaseChecksRunInfo accessor on report parameters: " + e.getMessage());
            return false;
        }
        if (databaseInfo == null) {
            return false;
        }
        logDebug("Found DatabaseChecksRunInfo: " + databaseInfo.getClass().getName());

        Object databaseCheckResultsObj;
        try {
            Method getDatabaseCheckResults = databaseInfo.getClass().getMethod("getDatabaseCheckResults");
            databaseCheckResultsObj = getDatabaseCheckResults.invoke(databaseInfo);
        } catch (Exception e) {
            logDebug("Could not call getDatabaseCheckResults: " + e.getMessage());
            return true;
        }

        if (databaseCheckResultsObj instanceof Collection) {
            Collection<?> databaseCheckResults = (Collection<?>) databaseCheckResultsObj;
            logDebug("Found " + databaseCheckResults.size() + " database object check results");

            for (Object databaseResult : databaseCheckResults) {
                String objectType = invokeStringGetter(databaseResult, "getType");
                String databaseObject = invokeStringGetter(databaseResult, "getObject");

                Collection<?> triggeredChecks = invokeCollectionGetter(databaseResult, "getTriggeredChecks");
                if (triggeredChecks == null) {
                    continue;
                }

                Map<String, Integer> countsBySurvivorKey = countBySurvivorKey(triggeredChecks, identities);
                for (Object check : triggeredChecks) {
                    for (PolicyChecksResult.CheckViolation violation : extractViolationsFromTriggeredCheck(
                        check, SCOPE_DATABASE, isSoleSurvivor(countsBySurvivorKey, check, identities), identities)) {
                        violation.setObjectType(objectType);
                        violation.setDatabaseObject(databaseObject);
                        result.getViolations().add(violation);
                        incrementSeverityCount(counts, violation.getSeverity());
                    }
                }
            }
        }
        // Same as extractChangelogChecks: checksRun lists every check the scope ran.
        Collection<?> checksRun = invokeCollectionGetter(databaseInfo, "getChecksRun");
        if (checksRun != null) {
            result.setTotalChecksRun(result.getTotalChecksRun() + checksRun.size());
        }
        return true;
    }

    /**
     * Derive checksScope: changelog when only changelog checks ran (or neither),
     * database when only database checks ran, changelog,database when both ran.
     */
    private String deriveChecksScope(boolean changelogRan, boolean databaseRan) {
        if (changelogRan && databaseRan) {
            return SCOPE_CHANGELOG + "," + SCOPE_DATABASE;
        }
        if (databaseRan) {
            return SCOPE_DATABASE;
        }
        return SCOPE_CHANGELOG;
    }

    /**
     * Whether a scope ran checks during this execution, read from its run info:
     * any non-empty checksRun, results or successful-checks collection means it ran.
     */
    private boolean scopeRan(Object reportParams, String infoGetter, String resultsGetter) {
        Object info;
        try {
            info = reportParams.getClass().getMethod(infoGetter).invoke(reportParams);
        } catch (Exception e) {
            return false;
        }
        if (info == null) {
            return false;
        }
        return isNotEmpty(invokeCollectionGetter(info, "getChecksRun"))
            || isNotEmpty(invokeCollectionGetter(info, resultsGetter))
            || isNotEmpty(invokeCollectionGetter(info, "getSuccessfulChecks"));
    }

    private boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * Invoke a no-arg getter and stringify the result, returning null on any error.
     */
    private String invokeStringGetter(Object target, String methodName) {
        try {
            Method method = target.getClass().getMethod(methodName);
            Object value = method.invoke(target);
            return value != null ? value.toString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Invoke a no-arg getter that returns a Collection, returning null on any error.
     */
    private Collection<?> invokeCollectionGetter(Object target, String methodName) {
        try {
            Method method = target.getClass().getMethod(methodName);
            Object value = method.invoke(target);
            return (value instanceof Collection) ? (Collection<?>) value : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tally one violation into severityCounts by its severity string.
     */
    private void incrementSeverityCount(PolicyChecksResult.SeverityCounts counts, String severity) {
        if (severity == null) {
            return;
        }
        switch (severity.toUpperCase()) {
            case "INFO":     counts.setInfo(counts.getInfo() + 1); break;
            case "MINOR":    counts.setMinor(counts.getMinor() + 1); break;
            case "MAJOR":    counts.setMajor(counts.getMajor() + 1); break;
            case "CRITICAL": counts.setCritical(counts.getCritical() + 1); break;
            case "BLOCKER":  counts.setBlocker(counts.getBlocker() + 1); break;
            default: break;
        }
    }

    /**
     * Extract the violations from one triggered check.
     *
     * Severity comes from the boolean severity getters (getBlocker(), getCritical(),
     * getMajor(), getMinor()). The message has its synthetic "did not run" segments
     * removed by {@link #withoutNotApplicableSegments(String)}. The configuration
     * identity sets the violation's config id, and the rollback flag is set only when
     * the check reports it was triggered from rollback. When explodeAggregatedMessage
     * is set, the violation may be split into one violation per finding message.
     */
    private List<PolicyChecksResult.CheckViolation> extractViolationsFromTriggeredCheck(
            Object triggeredCheck, String scope, boolean explodeAggregatedMessage,
            ConfigIdentityReader identities) {
        try {
            PolicyChecksResult.CheckViolation violation = new PolicyChecksResult.CheckViolation();
            violation.setScope(scope);

            try {
                Method getCheckName = triggeredCheck.getClass().getMethod("getCheckName");
                Object checkName = getCheckName.invoke(triggeredCheck);
                violation.setCheckName(checkName != null ? checkName.toString() : null);
                violation.setCheckShortName(checkName != null ? checkName.toString() : null);
            } catch (NoSuchMethodException e) {
                logDebug("TriggeredCheck.getCheckName() did not resolve — upstream contract may have changed: " + e.getMessage());
            }

            try {
                Method getMessage = triggeredCheck.getClass().getMethod("getMessage");
                Object message = getMessage.invoke(triggeredCheck);
                violation.setMessage(withoutNotApplicableSegments(message != null ? message.toString() : null));
            } catch (NoSuchMethodException e) {
                logDebug("TriggeredCheck.getMessage() did not resolve — upstream contract may have changed: " + e.getMessage());
            }

            violation.setSeverity(deriveSeverityFromFlags(triggeredCheck));
            identities.read(triggeredCheck).applyTo(violation, violation.getCheckName());

            // Only an exact true marks the violation as triggered from rollback.
            if (getBooleanValue(triggeredCheck, "isCheckTriggeredFromRollback")) {
                violation.setCheckTriggeredFromRollback(true);
            }

            // A check with no sibling under its survivor key may fan out into one
            // violation per finding message; otherwise it stays a single violation.
            return explodeAggregatedMessage
                ? explodeByMessage(violation, triggeredCheck)
                : Collections.singletonList(violation);
        } catch (Exception e) {
            logDebug("Could not extract violation: " + e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * Count the triggered checks of one scope by survivor key.
     */
    private Map<String, Integer> countBySurvivorKey(Collection<?> triggeredChecks, ConfigIdentityReader identities) {
        Map<String, Integer> counts = new HashMap<>();
        for (Object check : triggeredChecks) {
            counts.merge(survivorKey(check, identities), 1, Integer::sum);
        }
        return counts;
    }

    /**
     * True when no other triggered check of the scope shares this check's survivor
     * key, so its message may fan out into per-finding violations.
     */
    private boolean isSoleSurvivor(Map<String, Integer> countsBySurvivorKey, Object triggeredCheck, ConfigIdentityReader identities) {
        return countsBySurvivorKey.getOrDefault(survivorKey(triggeredCheck, identities), 1) <= 1;
    }

    /**
     * The configuration identity key of this triggered check — the same key its
     * executed-check row is indexed under.
     */
    private String configKeyOf(Object triggeredCheck, ConfigIdentityReader identities) {
        return identities.read(triggeredCheck).key(invokeStringGetter(triggeredCheck, "getCheckName"));
    }

    /**
     * The configuration key, suffixed with [forward] or [rollback] when the check
     * exposes failed execution messages, so a forward and a rollback invocation of
     * the same check are counted separately.
     */
    private String survivorKey(Object triggeredCheck, ConfigIdentityReader identities) {
        String configKey = configKeyOf(triggeredCheck, identities);
        if (invokeCollectionGetter(triggeredCheck, "getFailedExecutionMessages") == null) {
            return configKey;
        }
        return configKey + (getBooleanValue(triggeredCheck, "isCheckTriggeredFromRollback")
            ? " [rollback]" : " [forward]");
    }

    /**
     * Fan a triggered check's violation into one violation per finding message, in
     * order. Each copy carries the prototype's scope, names, severity, config id and
     * rollback flag, plus its own message.
     */
    private List<PolicyChecksResult.CheckViolation> explodeByMessage(
            PolicyChecksResult.CheckViolation violation, Object triggeredCheck) {
        // The check's own failed execution messages lead; the aggregated message is
        // only split when that list is empty.
        List<String> messages = failedExecutionMessages(triggeredCheck);
        if (messages.size() == 1) {
            // The one recorded finding replaces the aggregated message.
            violation.setMessage(messages.get(0));
            return Collections.singletonList(violation);
        }
        if (messages.isEmpty()) {
            messages = splitAggregatedMessages(violation.getMessage());
        }
        if (messages.size() <= 1) {
            return Collections.singletonList(violation);
        }
        List<PolicyChecksResult.CheckViolation> exploded = new ArrayList<>(messages.size());
        for (String message : messages) {
            PolicyChecksResult.CheckViolation copy = new PolicyChecksResult.CheckViolation();
            copy.setScope(violation.getScope());
            copy.setCheckName(violation.getCheckName());
            copy.setCheckShortName(violation.getCheckShortName());
            copy.setSeverity(violation.getSeverity());
            copy.setConfigId(violation.getConfigId());
            copy.setCheckTriggeredFromRollback(violation.getCheckTriggeredFromRollback());
            copy.setMessage(message);
            exploded.add(copy);
        }
        return exploded;
    }

    /**
     * The failure messages a triggered check recorded, in order. Empty when the
     * getter is missing or returns no collection.
     */
    private List<String> failedExecutionMessages(Object triggeredCheck) {
        Collection<?> raw = invokeCollectionGetter(triggeredCheck, "getFailedExecutionMessages");
        if (raw == null) {
            return Collections.emptyList();
        }
        List<String> messages = new ArrayList<>(raw.size());
        for (Object message : raw) {
            messages.add(message != null ? message.toString() : null);
        }
        return messages;
    }

    /**
     * Remove the synthetic "did not run" segments from an aggregated check message,
     * joining the remaining findings with a blank line. The message is returned
     * unchanged when no segment is removed or when no real finding would remain.
     */
    String withoutNotApplicableSegments(String message) {
        List<String> segments = splitAggregatedMessages(message);
        List<String> findings = new ArrayList<>(segments.size());
        for (String segment : segments) {
            if (!NOT_APPLICABLE_SEGMENT.matcher(segment).find()) {
                findings.add(segment);
            }
        }
        if (findings.size() == segments.size() || findings.isEmpty()) {
            return message;
        }
        return String.join("\n\n", findings);
    }

    /**
     * Split an aggregated message on its blank-line boundaries, one trimmed
     * non-empty segment per finding, in order.
     */
    List<String> splitAggregatedMessages(String message) {
        if (message == null || message.trim().isEmpty()) {
            return Collections.emptyList();
        }
        List<String> messages = new ArrayList<>();
        for (String segment : MESSAGE_SEPARATOR.split(message)) {
            String trimmed = segment.trim();
            if (!trimmed.isEmpty()) {
                messages.add(trimmed);
            }
        }
        return messages;
    }

    /**
     * Derive severity from boolean getters on any object.
     */
    private String deriveSeverityFromFlags(Object target) {
        try {
            if (getBooleanValue(target, "getBlocker")) return "BLOCKER";
            if (getBooleanValue(target, "getCritical")) return "CRITICAL";
            if (getBooleanValue(target, "getMajor")) return "MAJOR";
            if (getBooleanValue(target, "getMinor")) return "MINOR";
            return "INFO";
        } catch (Exception e) {
            return "INFO";
        }
    }

    /**
     * Set the violation's source file and line: the check's external file when it
     * has one, otherwise the changeset's .sql file when present, otherwise the
     * changelog containing the changeset.
     */
    private void applySourceLocation(PolicyChecksResult.CheckViolation violation, Object triggeredCheck,
                                     String sqlFilePath, String sqlFileLineInfo, String changesetFilePath) {
        String externalFilePath = invokeStringGetter(triggeredCheck, "getExternalFilePath");
        String lineInfo = invokeStringGetter(triggeredCheck, "getLineInfo");
        if (externalFilePath != null) {
            violation.setSourceFile(externalFilePath);
            violation.setSourceLine(parseLineNumber(lineInfo));
        } else if (sqlFilePath != null) {
            // Formatted-SQL changeset: the line comes from the .sql file's line info.
            violation.setSourceFile(sqlFilePath);
            violation.setSourceLine(parseLineNumber(sqlFileLineInfo));
        } else {
            violation.setSourceFile(changesetFilePath);
            violation.setSourceLine(parseLineNumber(lineInfo));
        }
    }

    /**
     * Extract the source line from a lineInfo string, or null. For the composite
     * "<path>::line <n> column <m>" shape only the part after the last "::" is
     * read, so digits inside the path are not taken as the line.
     */
    Integer parseLineNumber(String lineInfo) {
        if (lineInfo == null || lineInfo.isEmpty()) {
            return null;
        }
        int compositeAt = lineInfo.lastIndexOf("::");
        String candidate = compositeAt >= 0 ? lineInfo.substring(compositeAt + 2) : lineInfo;
        Matcher matcher = LINE_NUMBER.matcher(candidate);
        if (!matcher.find()) {
            return null;
        }
        try {
            int line = Integer.parseInt(matcher.group(1));
            return line >= 0 ? line : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String normalizeScope(String scope) {
        return scope != null ? scope.trim().toLowerCase(java.util.Locale.ROOT) : null;
    }

    /**
     * Read the database and runtime contexts off the report parameters. An absent
     * accessor or null object simply leaves the corresponding block unset.
     */
    private void applyContexts(Object reportParams, PolicyChecksResult result) {
        Object databaseInfo = invokeGetter(reportParams, "getDatabaseInfo");
        String databaseUrl = databaseInfo != null ? invokeStringGetter(databaseInfo, "getDatabaseUrl") : null;
        if (databaseUrl == null) {
            databaseUrl = invokeStringGetter(reportParams, "getJdbcUrl");
        }

        PolicyChecksResult.DatabaseContext dbContext = new PolicyChecksResult.DatabaseContext();
        dbContext.setUrl(UrlSanitizer.sanitizeJdbcUrl(databaseUrl));
        if (databaseInfo != null) {
            dbContext.setType(invokeStringGetter(databaseInfo, "getDatabaseType"));
            dbContext.setVersion(invokeStringGetter(databaseInfo, "getVersion"));
        }
        if (dbContext.getUrl() != null || dbContext.getType() != null || dbContext.getVersion() != null) {
            result.setDatabaseContext(dbContext);
        }

        PolicyChecksResult.RuntimeContext runtimeContext = new PolicyChecksResult.RuntimeContext();
        runtimeContext.setChangelogFile(invokeStringGetter(reportParams, "getChangelogArgValue"));
        Object runtimeInfo = invokeGetter(reportParams, "getRuntimeInfo");
        if (runtimeInfo != null) {
            if (ChangeIntelligenceConfig.isIncludeOsUsername()) {
                runtimeContext.setSystemUser(invokeStringGetter(runtimeInfo, "getSystemUsername"));
            }
            runtimeContext.setHostOs(invokeStringGetter(runtimeInfo, "getOs"));
            runtimeContext.setJavaVersion(invokeStringGetter(runtimeInfo, "getJavaVersion"));
        }
        if (runtimeContext.getChangelogFile() != null || runtimeContext.getSystemUser() != null
                || runtimeContext.getHostOs() != null || runtimeContext.getJavaVersion() != null) {
            result.setRuntimeContext(runtimeContext);
        }
    }

    /**
     * No-arg getter returning the raw object, null on error.
     */
    private Object invokeGetter(Object target, String methodName) {
        try {
            return target.getClass().getMethod(methodName).invoke(target);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Assemble the executed-check inventory from the detailed checks run info and
     * the successful checks, one row per configuration key, with the highest
     * severity and the union of scopes seen for that key.
     */
    private List<PolicyChecksResult.ExecutedCheck> extractExecutedChecks(Object reportParams,
                                                                        PolicyChecksResult result,
                                                                        ConfigIdentityReader identities) {
        Map<String, PolicyChecksResult.ExecutedCheck> byConfig = new LinkedHashMap<>();
        Map<String, Set<String>> scopesByConfig = new LinkedHashMap<>();

        Collection<?> detailed = invokeCollectionGetter(reportParams, "getDetailedChecksRunInfo");
        if (detailed != null) {
            for (Object info : detailed) {
                String checkName = invokeStringGetter(info, "getName");
                if (checkName == null) {
                    continue;
                }
                ConfigIdentity identity = identities.read(info);
                String key = identity.key(checkName);
                PolicyChecksResult.ExecutedCheck executed =
                    executedCheckFor(byConfig, key, checkName,
                        invokeStringGetter(info, "getDescription"), identity);
                // Keep the higher of the accumulated and the row's severity.
                executed.setSeverity(higherSeverity(executed.getSeverity(),
                    deriveSeverityFromFlags(info)));
                recordScope(scopesByConfig, key, invokeStringGetter(info, "getScope"));
            }
        }

        Collection<?> successful = invokeCollectionGetter(reportParams, "getSuccessfulChecks");
        if (successful != null) {
            for (Object check : successful) {
                String checkName = invokeStringGetter(check, "getCheckName");
                if (checkName == null) {
                    continue;
                }
                ConfigIdentity identity = identities.read(check);
                String key = identity.key(checkName);
                executedCheckFor(byConfig, key, checkName,
                    invokeStringGetter(check, "getDescription"), identity);
                recordScope(scopesByConfig, key, invokeStringGetter(check, "getScope"));
            }
        }

        byConfig.forEach((key, executed) -> executed.setScope(joinScopes(scopesByConfig.get(key))));
        List<PolicyChecksResult.ExecutedCheck> inventory = new ArrayList<>(byConfig.values());
        if (!inventory.isEmpty()) {
            result.getExecutedChecks().addAll(inventory);
            logDebug("Extracted " + inventory.size() + " executed checks (inventory incl. non-flagging)");
        }
        return inventory;
    }

    /**
     * The inventory row for one configuration key, created on first sight. The
     * description is the first non-null one seen.
     */
    private PolicyChecksResult.ExecutedCheck executedCheckFor(
            Map<String, PolicyChecksResult.ExecutedCheck> byConfig, String key,
            String checkName, String description, ConfigIdentity identity) {
        PolicyChecksResult.ExecutedCheck executed = byConfig.get(key);
        if (executed == null) {
            executed = new PolicyChecksResult.ExecutedCheck();
            executed.setCheckName(checkName);
            executed.setCheckShortName(checkName);
            executed.setEnabled(true);
            identity.applyTo(executed);
            byConfig.put(key, executed);
        }
        if (executed.getDescription() == null) {
            executed.setDescription(description);
        }
        return executed;
    }

    private void recordScope(Map<String, Set<String>> scopesByConfig, String key, String rawScope) {
        String scope = normalizeScope(rawScope);
        if (scope != null && !scope.isEmpty()) {
            scopesByConfig.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(scope);
        }
    }

    /**
     * Decides once per report whether configuration identity can be read: false
     * when the first non-null detailed checks run info row has no
     * getConfiguredSeverity accessor, true otherwise.
     */
    private boolean configIdentityAvailable(Object reportParams) {
        Collection<?> detailed = invokeCollectionGetter(reportParams, "getDetailedChecksRunInfo");
        if (detailed == null) {
            return true;
        }
        for (Object row : detailed) {
            if (row == null) {
                continue;
            }
            try {
                row.getClass().getMethod("getConfiguredSeverity");
                return true;
            } catch (NoSuchMethodException e) {
                logDebug("DetailedChecksRunInfo has no getConfiguredSeverity(); "
                    + "sending no configuration identity");
                return false;
            }
        }
        return true;
    }

    /**
     * Reads configuration identity (configured severity + parameters) off check rows,
     * or none at all when disabled.
     */
    private final class ConfigIdentityReader {
        private final boolean enabled;

        ConfigIdentityReader(boolean enabled) {
            this.enabled = enabled;
        }

        ConfigIdentity read(Object check) {
            if (!enabled) {
                return ConfigIdentity.NONE;
            }
            // An enum severity is exported by its constant name.
            Object severity = invokeGetter(check, "getConfiguredSeverity");
            String configuredSeverity = severity instanceof Enum<?> ? ((Enum<?>) severity).name()
                : (severity != null ? severity.toString() : null);
            Collection<?> rawParameters = invokeCollectionGetter(check, "getParameters");
            List<PolicyChecksResult.CheckParameter> parameters = null;
            if (rawParameters != null) {
                parameters = new ArrayList<>();
                for (Object parameter : rawParameters) {
                    if (parameter == null) {
                        continue;
                    }
                    String name = invokeStringGetter(parameter, "getParameter");
                    if (name == null) {
                        continue;
                    }
                    Object value = invokeGetter(parameter, "getValue");
                    parameters.add(new PolicyChecksResult.CheckParameter(name,
                        value != null ? value.toString() : null));
                }
            }
            return new ConfigIdentity(configuredSeverity, parameters);
        }
    }

    /**
     * The observed configuration identity of one check row. When present, it is
     * folded into a SHA-256 based config id that joins the executed-check row to
     * its flagged rows.
     */
    private static final class ConfigIdentity {
        static final ConfigIdentity NONE = new ConfigIdentity(null, null);
        private static final Comparator<PolicyChecksResult.CheckParameter> BY_NAME =
            Comparator.comparing(PolicyChecksResult.CheckParameter::getName,
                Comparator.nullsFirst(Comparator.naturalOrder()));

        private final String configuredSeverity;
        // Hashed sorted by name so declaration order never forks one configuration into several ids.
        private final List<PolicyChecksResult.CheckParameter> parameters;

        ConfigIdentity(String configuredSeverity, List<PolicyChecksResult.CheckParameter> parameters) {
            this.configuredSeverity = configuredSeverity;
            this.parameters = parameters;
        }

        private boolean isPresent() {
            return configuredSeverity != null || parameters != null;
        }

        /**
         * The inventory key and the flagged-row join key in one: check name plus
         * config id when any identity arrived, the bare check name otherwise.
         */
        String key(String checkName) {
            return isPresent() ? checkName + "#" + configId(checkName) : checkName;
        }

        /** The first 8 bytes, in hex, of the SHA-256 of the canonical identity record. */
        String configId(String checkName) {
            StringBuilder canonical = new StringBuilder()
                .append(checkName).append('\u0000').append(configuredSeverity);
            if (parameters != null) {
                parameters.stream()
                    .sorted(BY_NAME)
                    .forEach(p -> canonical.append('\u0000')
                        .append(p.getName()).append('=').append(p.getValue()));
            }
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(canonical.toString().getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < 8; i++) {
                    hex.append(String.format("%02x", digest[i]));
                }
                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Sets the config id on a flagged violation. */
        void applyTo(PolicyChecksResult.CheckViolation violation, String checkName) {
            if (isPresent()) {
                violation.setConfigId(configId(checkName));
            }
        }

        /** Sets the config id, configured severity and parameters on an inventory row. */
        void applyTo(PolicyChecksResult.ExecutedCheck executed) {
            if (!isPresent()) {
                return;
            }
            executed.setConfigId(configId(executed.getCheckName()));
            executed.setConfiguredSeverity(configuredSeverity);
            executed.setParameters(parameters);
        }
    }

    /**
     * Join an accumulated scope set: changelog first, then database, then any other
     * scope in the order seen.
     */
    private String joinScopes(Set<String> scopes) {
        if (scopes == null || scopes.isEmpty()) {
            return null;
        }
        List<String> ordered = new ArrayList<>();
        if (scopes.contains(SCOPE_CHANGELOG)) {
            ordered.add(SCOPE_CHANGELOG);
        }
        if (scopes.contains(SCOPE_DATABASE)) {
            ordered.add(SCOPE_DATABASE);
        }
        for (String scope : scopes) {
            if (!ordered.contains(scope)) {
                ordered.add(scope);
            }
        }
        return String.join(",", ordered);
    }

    /**
     * The higher of two severity values under the ranking
     * BLOCKER > CRITICAL > MAJOR > MINOR > INFO > unknown. Ties keep the current value.
     */
    private String higherSeverity(String current, String candidate) {
        return severityRank(candidate) > severityRank(current) ? candidate : current;
    }

    private int severityRank(String severity) {
        if (severity == null) {
            return -1;
        }
        switch (severity.toUpperCase(java.util.Locale.ROOT)) {
            case "BLOCKER":  return 4;
            case "CRITICAL": return 3;
            case "MAJOR":    return 2;
            case "MINOR":    return 1;
            case "INFO":     return 0;
            default:         return -1;
        }
    }

    private boolean getBooleanValue(Object obj, String methodName) {
        try {
            Method method = obj.getClass().getMethod(methodName);
            Object result = method.invoke(obj);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Extract checks results from the command results builder by well-known result keys.
     */
    private PolicyChecksResult extractChecksResult(CommandResultsBuilder resultsBuilder) {
        PolicyChecksResult result = new PolicyChecksResult();

        try {
            // Get all available result keys for debugging
            if (ChangeIntelligenceConfig.isDebugEnabled()) {
                logDebug("Searching for checks results in command pipeline...");
                logAllAvailableResults(resultsBuilder);
            }

            // Try to extract data from various possible result keys
            Map<String, Object> allResults = new HashMap<>();

            tryExtractResult(resultsBuilder, CHECKS_RESULT_KEY, allResults);
            tryExtractResult(resultsBuilder, ISSUES_KEY, allResults);
            tryExtractResult(resultsBuilder, EXECUTED_CHECKS_KEY, allResults);
            tryExtractResult(resultsBuilder, ISSUE_COUNT_KEY, allResults);
            tryExtractResult(resultsBuilder, "returnCode", allResults);
            tryExtractResult(resultsBuilder, "changesetsValidated", allResults);
            tryExtractResult(resultsBuilder, "changesetsValidatedCount", allResults);
            tryExtractResult(resultsBuilder, "executedChecksCount", allResults);

            // Also try additional potential result keys
            tryExtractResult(resultsBuilder, "checksRunResult", allResults);
            tryExtractResult(resultsBuilder, "checkResults", allResults);
            tryExtractResult(resultsBuilder, "policyCheckResults", allResults);
            tryExtractResult(resultsBuilder, "validationResults", allResults);
            tryExtractResult(resultsBuilder, "CHECKS_RUN_RESULT", allResults);

            // Try status codes
            tryExtractResult(resultsBuilder, "statusCode", allResults);
            tryExtractResult(resultsBuilder, "statusMessage", allResults);

            if (allResults.isEmpty()) {
                logDebug("No check results found in command pipeline");
                return null;
            }

            // Parse issues if present
            Object issuesObj = allResults.get(ISSUES_KEY);
            if (issuesObj instanceof List) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> issues = (List<Map<String, Object>>) issuesObj;
                processIssues(result, issues);
            }

            // Parse executed checks if present
            Object executedChecksObj = allResults.get(EXECUTED_CHECKS_KEY);
            if (executedChecksObj instanceof List) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> checks = (List<Map<String, Object>>) executedChecksObj;
                processExecutedChecks(result, checks);
            }

            // Get counts
            Object issueCountObj = allResults.get(ISSUE_COUNT_KEY);
            if (issueCountObj instanceof Number) {
                result.setTotalViolations(((Number) issueCountObj).intValue());
            } else {
                result.setTotalViolations(result.getViolations().size());
            }

            // Try to get executed checks count from separate key
            Object executedCountObj = allResults.get("executedChecksCount");
            if (executedCountObj instanceof Number) {
                result.setTotalChecksRun(((Number) executedCountObj).intValue());
            } else {
                result.setTotalChecksRun(result.getExecutedChecks().size());
            }

            result.setHasViolations(result.getTotalViolations() > 0);

            // Calculate severity counts
            calculateSeverityCounts(result);

        } catch (Exception e) {
            logDebug("Error extracting checks results: " + e.getMessage());
            return null;
        }

        return result;
    }

    /**
     * Try to extract a result from the resultsBuilder and add to the map.
     */
    private void tryExtractResult(CommandResultsBuilder resultsBuilder, String key, Map<String, Object> results) {
        try {
            Object value = resultsBuilder.getResult(key);
            if (value != null) {
                results.put(key, value);
                logDebug("Found result key: " + key + " = " + value.getClass().getSimpleName());
            }
        } catch (Exception e) {
            // Result key doesn't exist or can't be accessed - this is expected for many keys
        }
    }

    /**
     * Log all available result keys for debugging using reflection to access internal state.
     */
    @SuppressWarnings("unchecked")
    private void logAllAvailableResults(CommandResultsBuilder resultsBuilder) {
        try {
            // Use reflection to access the internal resultValues map
            java.lang.reflect.Field resultsField = resultsBuilder.getClass().getDeclaredField("resultValues");
            resultsField.setAccessible(true);
            Object resultsMap = resultsField.get(resultsBuilder);

            if (resultsMap instanceof Map) {
                Map<String, Object> results = (Map<String, Object>) resultsMap;
                logDebug("Available result keys in command pipeline: " + results.keySet());

                // Log details about each key's value for debugging
                for (Map.Entry<String, Object> entry : results.entrySet()) {
                    Object val = entry.getValue();
                    String valueInfo = val == null ? "null" : val.getClass().getSimpleName();
                    logDebug("  - " + entry.getKey() + " = " + valueInfo);
                }
            }
        } catch (Exception e) {
            logDebug("Could not inspect command results via reflection: " + e.getMessage());
        }
    }

    private void processIssues(PolicyChecksResult result, List<Map<String, Object>> issues) {
        for (Map<String, Object> issue : issues) {
            PolicyChecksResult.CheckViolation violation = new PolicyChecksResult.CheckViolation();

            violation.setCheckName(getString(issue, "checkName"));
            violation.setCheckShortName(getString(issue, "checkShortName"));
            violation.setSeverity(getString(issue, "checkSeverity"));
            violation.setMessage(getString(issue, "checkMessage"));
            violation.setChangesetId(getString(issue, "changesetId"));
            violation.setChangesetAuthor(getString(issue, "changesetAuthor"));
            violation.setChangesetFilepath(getString(issue, "changesetFilePath"));
            violation.setDatabaseObject(getString(issue, "databaseObject"));
            violation.setObjectType(getString(issue, "objectType"));

            result.getViolations().add(violation);
        }
    }

    private void processExecutedChecks(PolicyChecksResult result, List<Map<String, Object>> checks) {
        for (Map<String, Object> check : checks) {
            PolicyChecksResult.ExecutedCheck executedCheck = new PolicyChecksResult.ExecutedCheck();

            executedCheck.setCheckName(getString(check, "checkName"));
            executedCheck.setCheckShortName(getString(check, "checkShortName"));
            executedCheck.setDescription(getString(check, "description"));
            executedCheck.setSeverity(getString(check, "severity"));

            Object enabled = check.get("enabled");
            executedCheck.setEnabled(enabled instanceof Boolean ? (Boolean) enabled : true);

            result.getExecutedChecks().add(executedCheck);
        }
    }

    private void calculateSeverityCounts(PolicyChecksResult result) {
        PolicyChecksResult.SeverityCounts counts = new PolicyChecksResult.SeverityCounts();

        for (PolicyChecksResult.CheckViolation violation : result.getViolations()) {
            String severity = violation.getSeverity();
            if (severity == null) continue;

            switch (severity.toUpperCase()) {
                case "INFO":
                    counts.setInfo(counts.getInfo() + 1);
                    break;
                case "MINOR":
                    counts.setMinor(counts.getMinor() + 1);
                    break;
                case "MAJOR":
                    counts.setMajor(counts.getMajor() + 1);
                    break;
                case "CRITICAL":
                    counts.setCritical(counts.getCritical() + 1);
                    break;
                case "BLOCKER":
                    counts.setBlocker(counts.getBlocker() + 1);
                    break;
            }
        }

        result.setSeverityCounts(counts);
    }

    private String getString(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value != null ? value.toString() : null;
    }

    /**
     * Send ChecksResult data to Change Intelligence.
     * Uses single-entry format with policyChecks field.
     */
    private void sendToChangeIntelligence(PolicyChecksResult checksResult, ChangeIntelligenceConfig config, List<Map<String, Object>> properties) throws Exception {
        // Get the unified operation ID for correlation
        String operationId = ChangeIntelligenceOperationContext.getOperationId();
        checksResult.setOperationId(operationId);

        // Build log entry
        Map<String, Object> logEntry = new HashMap<>();
        logEntry.put("operationId", operationId);
        logEntry.put("timestamp", java.time.Instant.now().toString());

        // Add arguments
        if (properties != null && !properties.isEmpty()) {
            checksResult.setProperties(properties);
            logEntry.put("arguments", properties);
        }

        // Set level based on VIOLATION SEVERITY (not return code)
        // INFO only = informational, MINOR/MAJOR/CRITICAL/BLOCKER = actionable
        boolean hasActionableViolations = hasNonInfoViolations(checksResult);

        if (hasActionableViolations) {
            // Level follows the highest severity, see determineLogLevel
            logEntry.put("level", determineLogLevel(checksResult));
            logEntry.put("message", "Policy checks failed: " + checksResult.getSummary());
            logEntry.put("status", "failure");
        } else if (checksResult.isHasViolations()) {
            // Only INFO violations - informational, not a failure
            logEntry.put("level", "INFO");
            logEntry.put("message", "Policy checks passed with informational findings: " + checksResult.getSummary());
            logEntry.put("status", "success");
        } else {
            // No violations at all
            logEntry.put("level", "INFO");
            logEntry.put("message", "All policy checks passed");
            logEntry.put("status", "success");
        }

        // Explicit command field
        logEntry.put("command", "checks run");

        // Add policy checks results as separate field
        logEntry.put("policyChecks", checksResult);

        // Wrap in the format with logs array
        Map<String, Object> payload = new HashMap<>();
        payload.put("logs", java.util.Collections.singletonList(logEntry));

        // Convert to JSON
        String jsonPayload = objectMapper.writeValueAsString(payload);

        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            logDebug("Policy checks payload: " + jsonPayload);
        }

        // Send based on output mode and record the entry with its actual delivery
        // result, so a transport-level throw is not counted as delivered.
        boolean delivered = false;
        try {
            switch (config.getOutputMode()) {
                case HTTP:
                    sendViaHttp(jsonPayload, config);
                    break;
                case FILE:
                    writeToFile(jsonPayload, config);
                    break;
                case STDOUT:
                    System.out.println("[LB-PLATFORM-POLICY-CHECKS] " + jsonPayload);
                    break;
            }
            delivered = true;
        } finally {
            ChangeIntelligenceLogger.recordCaptureEntry(
                (String) logEntry.get("level"),
                (String) logEntry.get("status"),
                delivered);
        }
    }

    /**
     * Send a success status when checks run completes but found no applicable checks.
     */
    private void sendNoChecksApplicableStatus(ChangeIntelligenceConfig config, List<Map<String, Object>> properties) throws Exception {
        String operationId = ChangeIntelligenceOperationContext.getOperationId();

        Map<String, Object> logEntry = new HashMap<>();
        logEntry.put("operationId", operationId);
        logEntry.put("timestamp", java.time.Instant.now().toString());
        logEntry.put("level", "INFO");
        logEntry.put("message", "Policy checks completed — no applicable checks found");
        logEntry.put("status", "success");
        logEntry.put("command", "checks run");

        if (properties != null && !properties.isEmpty()) {
            logEntry.put("arguments", properties);
        }

        Map<String, Object> payload = new HashMap<>();
        payload.put("logs", java.util.Collections.singletonList(logEntry));
        String jsonPayload = objectMapper.writeValueAsString(payload);

        boolean delivered = false;
        try {
            switch (config.getOutputMode()) {
                case HTTP:
                    sendViaHttp(jsonPayload, config);
                    break;
                case FILE:
                    writeToFile(jsonPayload, config);
                    break;
                case STDOUT:
                    System.out.println("[LB-PLATFORM-POLICY-CHECKS] " + jsonPayload);
                    break;
            }
            delivered = true;
        } finally {
            ChangeIntelligenceLogger.recordCaptureEntry("INFO", "success", delivered);
        }
    }

    /**
     * Determine the log level based on violation severities.
     * - INFO level: informational or minor findings only, or none
     * - WARNING level: major findings
     * - ERROR level: critical or blocker findings
     */
    String determineLogLevel(PolicyChecksResult checksResult) {
        PolicyChecksResult.SeverityCounts counts = severityCounts(checksResult);

        // ERROR: CRITICAL or BLOCKER violations
        if (counts.getBlocker() > 0 || counts.getCritical() > 0) {
            return "ERROR";
        }

        // WARNING: MAJOR violations
        if (counts.getMajor() > 0) {
            return "WARNING";
        }

        // INFO: INFO/MINOR only or all-passed
        return "INFO";
    }

    /**
     * Check if there are any MINOR or higher violations.
     * Used to determine if checks-run is actually a "failure" vs just informational.
     */
    boolean hasNonInfoViolations(PolicyChecksResult checksResult) {
        PolicyChecksResult.SeverityCounts counts = severityCounts(checksResult);

        return counts.getMinor() > 0 || counts.getMajor() > 0 ||
               counts.getCritical() > 0 || counts.getBlocker() > 0;
    }

    /**
     * The severity counts for a result, deriving them from the per-violation
     * severity level when the result carries no summed counts. Unknown levels
     * count as INFO.
     */
    private static PolicyChecksResult.SeverityCounts severityCounts(PolicyChecksResult checksResult) {
        PolicyChecksResult.SeverityCounts counts = checksResult.getSeverityCounts();
        if (counts != null) {
            return counts;
        }
        PolicyChecksResult.SeverityCounts derived = new PolicyChecksResult.SeverityCounts();
        List<PolicyChecksResult.CheckViolation> violations = checksResult.getViolations();
        if (violations == null) {
            return derived;
        }
        for (PolicyChecksResult.CheckViolation violation : violations) {
            if (violation == null) {
                continue;
            }
            switch (violation.getSeverityLevel()) {
                case 1: derived.setMinor(derived.getMinor() + 1); break;
                case 2: derived.setMajor(derived.getMajor() + 1); break;
                case 3: derived.setCritical(derived.getCritical() + 1); break;
                case 4: derived.setBlocker(derived.getBlocker() + 1); break;
                default: derived.setInfo(derived.getInfo() + 1); break;
            }
        }
        return derived;
    }

    /**
     * Send results via HTTP to Change Intelligence API.
     */
    void sendViaHttp(String jsonPayload, ChangeIntelligenceConfig config) throws Exception {
        HttpAdapter adapter = new HttpAdapter(
            config.getApiRoot(),
            config.getApiKey(),
            1,
            config.getConnectionIdentifier(),
            config.getChangelogIdentifier());
        adapter.writeRawPayload(jsonPayload);
        logDebug("Policy checks results sent to API successfully");
    }

    /**
     * Write payload to file.
     */
    private void writeToFile(String jsonPayload, ChangeIntelligenceConfig config) throws IOException {
        String filePath = config.getFilePath();
        try (PrintWriter writer = new PrintWriter(new FileWriter(filePath, true))) {
            writer.println(jsonPayload);
        }
        logDebug("Policy checks results written to: " + filePath);
    }

    /**
     * Capture HTML report and upload as artifact if configured.
     *
     * @param executionStartTime The execution start time used to find newly created HTML files
     */
    private void captureAndUploadHtmlReport(String command, ChangeIntelligenceConfig config,
                                             java.time.Instant executionStartTime, CommandScope commandScope) {
        if (config.getOutputMode() != ChangeIntelligenceConfig.OutputMode.HTTP) {
            logDebug("Skipping HTML report capture - not in HTTP output mode");
            return;
        }

        try {
            Optional<HtmlReportCapture.CapturedReport> report =
                    HtmlReportCapture.captureReport(command, executionStartTime, commandScope);

            if (report.isPresent()) {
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
     * Append effective-context properties (checksScope, checks settings/package
     * file and package name, changelogFile, url) after the captured properties.
     * A name already captured is never overwritten. url is marked sensitive and
     * sent without its value.
     */
    List<Map<String, Object>> supplementChecksProperties(List<Map<String, Object>> captured,
                                                         PolicyChecksResult result) {
        List<Map<String, Object>> merged = new ArrayList<>(captured != null ? captured : Collections.emptyList());
        if (result == null) {
            return merged;
        }
        Set<String> present = new HashSet<>();
        for (Map<String, Object> entry : merged) {
            Object name = entry.get("name");
            if (name != null) {
                present.add(name.toString());
            }
        }

        addEffectiveProperty(merged, present, "checksScope", result.getChecksScope(), false);

        PolicyChecksResult.RuntimeContext runtime = result.getRuntimeContext();
        if (runtime != null) {
            addEffectiveProperty(merged, present, "checksSettingsFile", runtime.getCheckSettingsFile(), false);
            addEffectiveProperty(merged, present, "checksPackageFile", runtime.getCheckPackageFile(), false);
            addEffectiveProperty(merged, present, "checksPackageName", runtime.getCheckPackageName(), false);
            addEffectiveProperty(merged, present, "changelogFile", runtime.getChangelogFile(), false);
        }

        PolicyChecksResult.DatabaseContext database = result.getDatabaseContext();
        if (database != null && database.getUrl() != null && !database.getUrl().isEmpty()) {
            addEffectiveProperty(merged, present, "url", database.getUrl(), true);
        }
        return merged;
    }

    /**
     * Append one effective property when the value is non-blank and the name was not
     * already captured.
     */
    private void addEffectiveProperty(List<Map<String, Object>> entries, Set<String> present,
                                      String name, String value, boolean sensitive) {
        if (present.contains(name) || value == null || value.trim().isEmpty()) {
            return;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", name);
        entry.put("value", sensitive ? null : value);
        entry.put("sensitive", sensitive);
        entries.add(entry);
        present.add(name);
    }

    /**
     * Capture command properties, or an empty list on failure.
     */
    private List<Map<String, Object>> captureProperties(CommandResultsBuilder resultsBuilder) {
        try {
            return ChangeIntelligencePropertyCapture.capture(resultsBuilder.getCommandScope());
        } catch (Exception e) {
            logDebug("Could not capture command properties: " + e.getMessage());
            return Collections.emptyList();
        }
    }

    private String getLiquibaseVersion() {
        try {
            // Try to get version from Liquibase class
            Package pkg = Liquibase.class.getPackage();
            if (pkg != null) {
                String version = pkg.getImplementationVersion();
                if (version != null && !version.isEmpty()) {
                    return version;
                }
            }
        } catch (Exception e) {
            // Fall through to other methods
        }

        try {
            // Try to read from classpath resource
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
            // Fall through
        }

        return "unknown";
    }

    private void logDebug(String message) {
        if (ChangeIntelligenceConfig.isDebugEnabled()) {
            System.err.println("[LB-PLATFORM-DEBUG] " + message);
        }
    }

    private void logError(String message) {
        // Always log errors
        System.err.println("[LB-PLATFORM-ERROR] " + message);
    }
}
