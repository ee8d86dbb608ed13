// Stand-in for the host's checks-run report parameters: what "checks run" found, read by the plug-ins through getters.
package com.ralvizo.stubs.checks;

import java.util.ArrayList;
import java.util.List;

public class ChecksRunReport {

    public enum Severity { INFO, MINOR, MAJOR, CRITICAL, BLOCKER }

    private final ChangelogChecksRunInfo changelogChecksRunInfo = new ChangelogChecksRunInfo();
    private final List<Check> successfulChecks = new ArrayList<>();
    private final String changelogArgValue;
    private final RuntimeInfo runtimeInfo = new RuntimeInfo();

    public ChecksRunReport(String changelogArgValue) {
        this.changelogArgValue = changelogArgValue;
    }

    public ChangelogChecksRunInfo getChangelogChecksRunInfo() {
        return changelogChecksRunInfo;
    }

    /** Every check run, with its configuration. */
    public List<Check> getDetailedChecksRunInfo() {
        return changelogChecksRunInfo.getChecksRun();
    }

    /** The checks that triggered on no changeset. */
    public List<Check> getSuccessfulChecks() {
        return successfulChecks;
    }

    public String getChangelogArgValue() {
        return changelogArgValue;
    }

    public RuntimeInfo getRuntimeInfo() {
        return runtimeInfo;
    }

    @Override
    public String toString() {
        return getDetailedChecksRunInfo().size() + " checks run, "
                + (getDetailedChecksRunInfo().size() - successfulChecks.size()) + " triggered";
    }

    public static class ChangelogChecksRunInfo {

        private final List<ChangeSetCheckResult> changeSetCheckResults = new ArrayList<>();
        private final List<Check> checksRun = new ArrayList<>();

        public List<ChangeSetCheckResult> getChangeSetCheckResults() {
            return changeSetCheckResults;
        }

        public List<Check> getChecksRun() {
            return checksRun;
        }
    }

    /** A configured check: a named pattern with a severity. */
    public static class Check {

        private final String name;
        private final Severity severity;
        private final String pattern;
        private final String description;

        public Check(String name, Severity severity, String pattern, String description) {
            this.name = name;
            this.severity = severity;
            this.pattern = pattern;
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public String getCheckName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        /**
         * This is always "changelog" here, while Liquibase checks can also have database scope.
         */
        public String getScope() {
            return "changelog";
        }

        public Severity getConfiguredSeverity() {
            return severity;
        }

        public String getPattern() {
            return pattern;
        }

        public List<Parameter> getParameters() {
            // Each check has exactly one parameter, searchString, holding its pattern, while
            // Liquibase checks carry their own type-specific parameters.
            return List.of(new Parameter("searchString", pattern));
        }

        public boolean getBlocker() {
            return severity == Severity.BLOCKER;
        }

        public boolean getCritical() {
            return severity == Severity.CRITICAL;
        }

        public boolean getMajor() {
            return severity == Severity.MAJOR;
        }

        public boolean getMinor() {
            return severity == Severity.MINOR;
        }
    }

    /** A check that matched statements of one changeset's SQL or of its rollback SQL; one message per statement. */
    public static class TriggeredCheck extends Check {

        private final boolean fromRollback;
        private final List<String> failedExecutionMessages;

        public TriggeredCheck(Check check, boolean fromRollback, List<String> failedExecutionMessages) {
            super(check.getName(), check.getConfiguredSeverity(), check.getPattern(), check.getDescription());
            this.fromRollback = fromRollback;
            this.failedExecutionMessages = failedExecutionMessages;
        }

        public String getMessage() {
            return String.join("\n\n", failedExecutionMessages);
        }

        public List<String> getFailedExecutionMessages() {
            return failedExecutionMessages;
        }

        public boolean isCheckTriggeredFromRollback() {
            return fromRollback;
        }
    }

    public static class ChangeSetCheckResult {

        private final String changeSetId;
        private final String changeSetAuthor;
        private final String changeSetFilePath;
        private final List<TriggeredCheck> triggeredChecks = new ArrayList<>();

        public ChangeSetCheckResult(String changeSetId, String changeSetAuthor, String changeSetFilePath) {
            this.changeSetId = changeSetId;
            this.changeSetAuthor = changeSetAuthor;
            this.changeSetFilePath = changeSetFilePath;
        }

        public String getChangeSetId() {
            return changeSetId;
        }

        public String getChangeSetAuthor() {
            return changeSetAuthor;
        }

        public String getChangeSetFilePath() {
            return changeSetFilePath;
        }

        public List<TriggeredCheck> getTriggeredChecks() {
            return triggeredChecks;
        }
    }

    public static class Parameter {

        private final String parameter;
        private final String value;

        public Parameter(String parameter, String value) {
            this.parameter = parameter;
            this.value = value;
        }

        public String getParameter() {
            return parameter;
        }

        public String getValue() {
            return value;
        }
    }

    public static class RuntimeInfo {

        public String getSystemUsername() {
            return System.getProperty("user.name");
        }

        public String getOs() {
            return System.getProperty("os.name");
        }

        public String getJavaVersion() {
            return System.getProperty("java.version");
        }
    }
}
