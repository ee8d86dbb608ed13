/*
 * Holds the outcome of one policy checks run as a tree of Jackson-mapped objects. The top-level
 * result carries run counts, a severity tally, lists of violations and executed checks, and
 * optional database and runtime context objects. The constructor seeds the operation id, timestamp
 * and command, and the caller fills everything else through setters. No code here links the
 * hasViolations flag, the totalViolations count, the severityCounts tally and the violations list,
 * so the caller must set them to agree before calling generateSummary, which reads only the flag,
 * the count and the tally. The NON_NULL setting drops null fields from the JSON, but primitive
 * fields are always written.
 */
package com.ralvizo.changeintelligence.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Result structure for policy checks run.
 *
 * <h2>Overview</h2>
 * <p>This class represents the results of Liquibase policy checks execution
 * (from the {@code checks run} command). It provides a view of
 * a deployment's policy check results including:</p>
 * <ul>
 *   <li>Overall compliance status</li>
 *   <li>Checks executed and their configuration</li>
 *   <li>Violations detected with details</li>
 *   <li>Severity distribution</li>
 *   <li>Execution context and timing</li>
 * </ul>
 *
 * <h2>Severity Levels</h2>
 * <p>Policy check violations are classified by severity:</p>
 * <ul>
 *   <li><b>BLOCKER</b> (severityLevel=4)</li>
 *   <li><b>CRITICAL</b> (severityLevel=3)</li>
 *   <li><b>MAJOR</b> (severityLevel=2)</li>
 *   <li><b>MINOR</b> (severityLevel=1)</li>
 *   <li><b>INFO</b> and unknown or missing severities (severityLevel=0)</li>
 * </ul>
 *
 * <h2>Example JSON Output</h2>
 * <pre>
 * {
 *   "operationId": "550e8400-e29b-41d4-a716-446655440000",
 *   "checksScope": "PRE_DEPLOYMENT",
 *   "hasViolations": true,
 *   "totalChecksRun": 15,
 *   "totalViolations": 3,
 *   "summary": "3 violations found (2 critical, 1 minor)",
 *   "severityCounts": {
 *     "critical": 2,
 *     "minor": 1,
 *     "info": 0,
 *     "major": 0,
 *     "blocker": 0
 *   },
 *   "violations": [
 *     {
 *       "checkName": "Drop Table",
 *       "checkShortName": "DROP_TABLE",
 *       "severity": "CRITICAL",
 *       "severityLevel": 3,
 *       "message": "Dropping table 'users' is not allowed in production",
 *       "changesetId": "003",
 *       "changesetAuthor": "admin",
 *       "scope": "CHANGESET"
 *     }
 *   ]
 * }
 * </pre>
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PolicyChecksResult {

    /**
     * Unique operation identifier.
     */
    @JsonProperty("operationId")
    private String operationId;

    /**
     * Deployment identifier.
     */
    @JsonProperty("deploymentId")
    private String deploymentId;

    /**
     * Checks scope.
     */
    @JsonProperty("checksScope")
    private String checksScope;

    /**
     * Whether any policy violations were found.
     */
    @JsonProperty("hasViolations")
    private boolean hasViolations;

    /**
     * Total number of checks executed.
     */
    @JsonProperty("totalChecksRun")
    private int totalChecksRun;

    /**
     * Total number of violations found.
     */
    @JsonProperty("totalViolations")
    private int totalViolations;

    /**
     * Summary message (e.g., "3 violations found (2 critical, 1 minor)").
     */
    @JsonProperty("summary")
    private String summary;

    /**
     * Count of violations by severity.
     */
    @JsonProperty("severityCounts")
    private SeverityCounts severityCounts = new SeverityCounts();

    /**
     * Database context information.
     */
    @JsonProperty("databaseContext")
    private DatabaseContext databaseContext;

    /**
     * Runtime context information.
     */
    @JsonProperty("runtimeContext")
    private RuntimeContext runtimeContext;

    /**
     * List of policy violations.
     */
    @JsonProperty("violations")
    private List<CheckViolation> violations = new ArrayList<>();

    /**
     * List of executed checks with their configuration.
     */
    @JsonProperty("executedChecks")
    private List<ExecutedCheck> executedChecks = new ArrayList<>();

    /**
     * Configuration properties.
     */
    @JsonProperty("properties")
    private List<Map<String, Object>> properties;

    /**
     * Timestamp when the result was created.
     */
    @JsonProperty("timestamp")
    private String timestamp;

    /**
     * Execution time in milliseconds.
     */
    @JsonProperty("executionTimeMs")
    private Long executionTimeMs;

    /**
     * Command that was executed (defaults to "checks run").
     */
    @JsonProperty("command")
    private String command;

    /**
     * Liquibase version.
     */
    @JsonProperty("liquibaseVersion")
    private String liquibaseVersion;

    /**
     * Creates an empty result.
     */
    public PolicyChecksResult() {
        // Each new instance gets a fresh random UUID, so two results never share an id unless a
        // setter or deserialization overwrites it. When Jackson reads JSON through this no-arg
        // constructor, any field missing from the input keeps the value generated here.
        this.operationId = UUID.randomUUID().toString();
        // Instant.toString yields ISO-8601 text in UTC with a trailing Z. It is stored as a String
        // rather than an Instant, so the JSON carries exactly this text.
        this.timestamp = Instant.now().toString();
        // Default label for the run; setCommand replaces it, and setting it to null removes the
        // property from the output.
        this.command = "checks run";
    }

    // Getters and Setters

    public String getOperationId() { return operationId; }
    /**
     * Replaces the generated UUID; a null value makes NON_NULL omit operationId from the JSON
     * entirely.
     */
    public void setOperationId(String operationId) { this.operationId = operationId; }

    public String getDeploymentId() { return deploymentId; }
    public void setDeploymentId(String deploymentId) { this.deploymentId = deploymentId; }

    public String getChecksScope() { return checksScope; }
    public void setChecksScope(String checksScope) { this.checksScope = checksScope; }

    /**
     * Primitive boolean, so it defaults to false and is written even when false. generateSummary
     * branches on this flag alone, not on totalViolations or the list size.
     */
    public boolean isHasViolations() { return hasViolations; }
    public void setHasViolations(boolean hasViolations) { this.hasViolations = hasViolations; }

    /**
     * Both counters are primitive ints that start at zero and are always serialized. They are
     * plain stored values that nothing recomputes from executedChecks or violations.
     */
    public int getTotalChecksRun() { return totalChecksRun; }
    public void setTotalChecksRun(int totalChecksRun) { this.totalChecksRun = totalChecksRun; }

    public int getTotalViolations() { return totalViolations; }
    public void setTotalViolations(int totalViolations) { this.totalViolations = totalViolations; }

    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }

    /**
     * The field starts as an empty tally, with all counts zero. generateSummary reads its fields
     * directly, so setting it to null makes a later generateSummary call throw
     * NullPointerException when hasViolations is true.
     */
    public SeverityCounts getSeverityCounts() { return severityCounts; }
    public void setSeverityCounts(SeverityCounts severityCounts) { this.severityCounts = severityCounts; }

    public DatabaseContext getDatabaseContext() { return databaseContext; }
    public void setDatabaseContext(DatabaseContext databaseContext) { this.databaseContext = databaseContext; }

    public RuntimeContext getRuntimeContext() { return runtimeContext; }
    public void setRuntimeContext(RuntimeContext runtimeContext) { this.runtimeContext = runtimeContext; }

    /**
     * Returns the list itself, so callers can append violations in place. Appending does not
     * change totalViolations, hasViolations or severityCounts, which must be updated separately.
     */
    public List<CheckViolation> getViolations() { return violations; }
    public void setViolations(List<CheckViolation> violations) { this.violations = violations; }

    public List<ExecutedCheck> getExecutedChecks() { return executedChecks; }
    public void setExecutedChecks(List<ExecutedCheck> executedChecks) { this.executedChecks = executedChecks; }

    /**
     * Starts as null, unlike the two lists above, so no properties key appears in the JSON until a
     * caller sets one.
     */
    public List<Map<String, Object>> getProperties() { return properties; }
    public void setProperties(List<Map<String, Object>> properties) { this.properties = properties; }

    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    /**
     * Boxed Long, so a run whose duration was never recorded omits executionTimeMs instead of
     * reporting 0.
     */
    public Long getExecutionTimeMs() { return executionTimeMs; }
    public void setExecutionTimeMs(Long executionTimeMs) { this.executionTimeMs = executionTimeMs; }

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }

    public String getLiquibaseVersion() { return liquibaseVersion; }
    public void setLiquibaseVersion(String liquibaseVersion) { this.liquibaseVersion = liquibaseVersion; }

    /**
     * Generates a summary string based on the results.
     */
    public void generateSummary() {
        // When the flag is false the counts are never read. A result with hasViolations false and
        // totalViolations 2 still reads "All policy checks passed".
        if (!hasViolations) {
            this.summary = "All policy checks passed";
            return;
        }

        StringBuilder sb = new StringBuilder();
        // The plural s is dropped only for exactly one violation. A total of 1 gives "1 violation
        // found"; a total of 0 or 3 gives "violations".
        sb.append(totalViolations).append(" violation").append(totalViolations != 1 ? "s" : "").append(" found");

        // Parts are added from most to least severe, and only for nonzero counts. For blocker 0,
        // critical 2, major 0, minor 1 and info 0, the list is ["2 critical", "1 minor"], so the
        // summary reads "3 violations found (2 critical, 1 minor)" when the total is 3.
        List<String> severityParts = new ArrayList<>();
        if (severityCounts.blocker > 0) severityParts.add(severityCounts.blocker + " blocker");
        if (severityCounts.critical > 0) severityParts.add(severityCounts.critical + " critical");
        if (severityCounts.major > 0) severityParts.add(severityCounts.major + " major");
        if (severityCounts.minor > 0) severityParts.add(severityCounts.minor + " minor");
        if (severityCounts.info > 0) severityParts.add(severityCounts.info + " info");

        // When every tally count is zero, no parentheses are added, so a total of 2 with an empty
        // tally gives "2 violations found". The total is printed as stored and is not checked
        // against the tally.
        if (!severityParts.isEmpty()) {
            sb.append(" (").append(String.join(", ", severityParts)).append(")");
        }

        // Overwrites any summary set earlier through setSummary, so call this only after the flag,
        // total and tally are final.
        this.summary = sb.toString();
    }

    /**
     * Count of violations by severity level.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class SeverityCounts {
        /**
         * The five counters are primitive ints, so they start at zero and all appear in the JSON
         * even when zero. The enclosing class reads these private fields directly, which bypasses
         * the getters.
         */
        @JsonProperty("info")
        private int info;

        @JsonProperty("minor")
        private int minor;

        @JsonProperty("major")
        private int major;

        @JsonProperty("critical")
        private int critical;

        @JsonProperty("blocker")
        private int blocker;

        public int getInfo() { return info; }
        public void setInfo(int info) { this.info = info; }

        public int getMinor() { return minor; }
        public void setMinor(int minor) { this.minor = minor; }

        public int getMajor() { return major; }
        public void setMajor(int major) { this.major = major; }

        public int getCritical() { return critical; }
        public void setCritical(int critical) { this.critical = critical; }

        public int getBlocker() { return blocker; }
        public void setBlocker(int blocker) { this.blocker = blocker; }

        /**
         * Computes the sum on each call from the five counters and stores nothing. It can differ
         * from the outer totalViolations, because the two are set independently. Under Jackson's
         * default getter detection, this public getter is also written as a "total" property.
         */
        public int getTotal() {
            return info + minor + major + critical + blocker;
        }
    }

    /**
     * Database context information.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class DatabaseContext {
        /**
         * All five context fields are Strings that start as null, so only those the caller sets
         * reach the JSON.
         */
        @JsonProperty("url")
        private String url;

        @JsonProperty("type")
        private String type;

        @JsonProperty("hostname")
        private String hostname;

        @JsonProperty("databaseName")
        private String databaseName;

        @JsonProperty("version")
        private String version;

        // Getters and Setters
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }

        public String getHostname() { return hostname; }
        public void setHostname(String hostname) { this.hostname = hostname; }

        public String getDatabaseName() { return databaseName; }
        public void setDatabaseName(String databaseName) { this.databaseName = databaseName; }

        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
    }

    /**
     * Runtime context information.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class RuntimeContext {
        /**
         * Every field is an optional String. Unset fields are left out of the serialized
         * runtimeContext object rather than written as null.
         */
        @JsonProperty("changelogFile")
        private String changelogFile;

        @JsonProperty("checkSettingsFile")
        private String checkSettingsFile;

        @JsonProperty("checkPackageFile")
        private String checkPackageFile;

        @JsonProperty("checkPackageName")
        private String checkPackageName;

        @JsonProperty("systemUser")
        private String systemUser;

        @JsonProperty("hostOs")
        private String hostOs;

        @JsonProperty("javaVersion")
        private String javaVersion;

        // Getters and Setters
        public String getChangelogFile() { return changelogFile; }
        public void setChangelogFile(String changelogFile) { this.changelogFile = changelogFile; }

        public String getCheckSettingsFile() { return checkSettingsFile; }
        public void setCheckSettingsFile(String checkSettingsFile) { this.checkSettingsFile = checkSettingsFile; }

        public String getCheckPackageFile() { return checkPackageFile; }
        public void setCheckPackageFile(String checkPackageFile) { this.checkPackageFile = checkPackageFile; }

        public String getCheckPackageName() { return checkPackageName; }
        public void setCheckPackageName(String checkPackageName) { this.checkPackageName = checkPackageName; }

        public String getSystemUser() { return systemUser; }
        public void setSystemUser(String systemUser) { this.systemUser = systemUser; }

        public String getHostOs() { return hostOs; }
        public void setHostOs(String hostOs) { this.hostOs = hostOs; }

        public String getJavaVersion() { return javaVersion; }
        public void setJavaVersion(String javaVersion) { this.javaVersion = javaVersion; }
    }

    /**
     * Individual check violation.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class CheckViolation {
        /**
         * One reported violation. It is identified by check names, optionally tied to a changeset
         * and a source location, and ranked by a numeric level kept alongside the severity text.
         */
        @JsonProperty("checkName")
        private String checkName;

        @JsonProperty("checkShortName")
        private String checkShortName;

        @JsonProperty("severity")
        private String severity;

        /**
         * Derived by setSeverity; it starts at 0 and is always serialized. When JSON is read,
         * setters run in input order, so whichever of severity or severityLevel appears last
         * decides the stored level.
         */
        @JsonProperty("severityLevel")
        private int severityLevel;

        @JsonProperty("message")
        private String message;

        @JsonProperty("changesetId")
        private String changesetId;

        @JsonProperty("changesetAuthor")
        private String changesetAuthor;

        @JsonProperty("changesetFilepath")
        private String changesetFilepath;

        @JsonProperty("scope")
        private String scope;

        @JsonProperty("sourceFile")
        private String sourceFile;

        @JsonProperty("sourceLine")
        private Integer sourceLine;

        @JsonProperty("databaseObject")
        private String databaseObject;

        @JsonProperty("objectType")
        private String objectType;

        @JsonProperty("checkSettingsFile")
        private String checkSettingsFile;

        @JsonProperty("customization")
        private String customization;

        @JsonProperty("configId")
        private String configId;

        /**
         * Boxed Boolean keeps three states: unset (omitted from the JSON), true and false.
         */
        @JsonProperty("checkTriggeredFromRollback")
        private Boolean checkTriggeredFromRollback;

        // Getters and Setters
        public String getCheckName() { return checkName; }
        public void setCheckName(String checkName) { this.checkName = checkName; }

        public String getCheckShortName() { return checkShortName; }
        public void setCheckShortName(String checkShortName) { this.checkShortName = checkShortName; }

        public String getConfigId() { return configId; }
        public void setConfigId(String configId) { this.configId = configId; }

        public Boolean getCheckTriggeredFromRollback() { return checkTriggeredFromRollback; }
        public void setCheckTriggeredFromRollback(Boolean checkTriggeredFromRollback) { this.checkTriggeredFromRollback = checkTriggeredFromRollback; }

        public String getSeverity() { return severity; }
        /**
         * Setting the text also recomputes the numeric level. For example, "critical" stores the
         * string as given and sets severityLevel to 3, so later sorting or filtering by level
         * stays in step with the text.
         */
        public void setSeverity(String severity) {
            this.severity = severity;
            this.severityLevel = severityToLevel(severity);
        }

        public int getSeverityLevel() { return severityLevel; }
        /**
         * Stores the value as given, with no range check, and leaves the severity text unchanged.
         * A call after setSeverity therefore overrides the derived level.
         */
        public void setSeverityLevel(int severityLevel) { this.severityLevel = severityLevel; }

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }

        public String getChangesetId() { return changesetId; }
        public void setChangesetId(String changesetId) { this.changesetId = changesetId; }

        public String getChangesetAuthor() { return changesetAuthor; }
        public void setChangesetAuthor(String changesetAuthor) { this.changesetAuthor = changesetAuthor; }

        public String getChangesetFilepath() { return changesetFilepath; }
        public void setChangesetFilepath(String changesetFilepath) { this.changesetFilepath = changesetFilepath; }

        public String getScope() { return scope; }
        public void setScope(String scope) { this.scope = scope; }

        public String getSourceFile() { return sourceFile; }
        public void setSourceFile(String sourceFile) { this.sourceFile = sourceFile; }

        public Integer getSourceLine() { return sourceLine; }
        public void setSourceLine(Integer sourceLine) { this.sourceLine = sourceLine; }

        public String getDatabaseObject() { return databaseObject; }
        public void setDatabaseObject(String databaseObject) { this.databaseObject = databaseObject; }

        public String getObjectType() { return objectType; }
        public void setObjectType(String objectType) { this.objectType = objectType; }

        public String getCheckSettingsFile() { return checkSettingsFile; }
        public void setCheckSettingsFile(String checkSettingsFile) { this.checkSettingsFile = checkSettingsFile; }

        public String getCustomization() { return customization; }
        public void setCustomization(String customization) { this.customization = customization; }

        /**
         * Matching ignores case after toUpperCase, so "Blocker" maps to 4. Null, "INFO" and any
         * unrecognised text such as "WARN" all map to 0; the INFO case carries no return and falls
         * through to default.
         */
        private int severityToLevel(String severity) {
            if (severity == null) return 0;
            switch (severity.toUpperCase()) {
                case "BLOCKER": return 4;
                case "CRITICAL": return 3;
                case "MAJOR": return 2;
                case "MINOR": return 1;
                case "INFO":
                default: return 0;
            }
        }
    }

    /**
     * Executed check configuration.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class ExecutedCheck {
        /**
         * Describes one check that took part in the run. Unlike CheckViolation, setting severity
         * or configuredSeverity here derives no numeric level; both stay plain text.
         */
        @JsonProperty("checkName")
        private String checkName;

        @JsonProperty("checkShortName")
        private String checkShortName;

        @JsonProperty("description")
        private String description;

        @JsonProperty("severity")
        private String severity;

        @JsonProperty("scope")
        private String scope;

        /**
         * Primitive boolean, so a check whose enabled state was never set serializes as false
         * rather than being omitted.
         */
        @JsonProperty("enabled")
        private boolean enabled;

        @JsonProperty("customization")
        private String customization;

        @JsonProperty("configId")
        private String configId;

        @JsonProperty("configuredSeverity")
        private String configuredSeverity;

        /**
         * Starts as null, unlike the top-level lists, so parameters appears only after a list is
         * set. An empty list is not null and would still be written as [].
         */
        @JsonProperty("parameters")
        private List<CheckParameter> parameters;

        // Getters and Setters
        public String getCheckName() { return checkName; }
        public void setCheckName(String checkName) { this.checkName = checkName; }

        public String getCheckShortName() { return checkShortName; }
        public void setCheckShortName(String checkShortName) { this.checkShortName = checkShortName; }

        public String getConfigId() { return configId; }
        public void setConfigId(String configId) { this.configId = configId; }

        public String getConfiguredSeverity() { return configuredSeverity; }
        public void setConfiguredSeverity(String configuredSeverity) { this.configuredSeverity = configuredSeverity; }

        public List<CheckParameter> getParameters() { return parameters; }
        public void setParameters(List<CheckParameter> parameters) { this.parameters = parameters; }

        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }

        public String getSeverity() { return severity; }
        public void setSeverity(String severity) { this.severity = severity; }

        public String getScope() { return scope; }
        public void setScope(String scope) { this.scope = scope; }

        public boolean isEnabled() { return enabled; }
        public void setEnabled(boolean enabled) { this.enabled = enabled; }

        public String getCustomization() { return customization; }
        public void setCustomization(String customization) { this.customization = customization; }
    }

    /**
     * Check parameter.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class CheckParameter {
        /**
         * A name and value pair, both kept as Strings whatever the setting's original type.
         */
        @JsonProperty("name")
        private String name;

        @JsonProperty("value")
        private String value;

        /**
         * Jackson can create the object through this no-arg constructor and then fill it through
         * setters, because the two-argument constructor has no creator annotation.
         */
        public CheckParameter() {}

        /**
         * Convenience constructor for building parameters in code; either argument may be null,
         * and a null one is omitted from the JSON.
         */
        public CheckParameter(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }

        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }
}
