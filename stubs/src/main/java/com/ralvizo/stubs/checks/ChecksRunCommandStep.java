// Stand-in for the host's "checks run" command: named patterns with severities, run over each changeset's SQL.
package com.ralvizo.stubs.checks;

import com.datical.liquibase.ext.command.helpers.ReportCommandArguments;
import com.datical.liquibase.ext.reports.FileSystemReportWriter;
import com.datical.liquibase.ext.reports.ReportArguments;
import com.ralvizo.stubs.checks.ChecksRunReport.ChangeSetCheckResult;
import com.ralvizo.stubs.checks.ChecksRunReport.Check;
import com.ralvizo.stubs.checks.ChecksRunReport.Severity;
import com.ralvizo.stubs.checks.ChecksRunReport.TriggeredCheck;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The "statusCode" result is the highest triggered severity (0 for INFO or none, 4 for BLOCKER). The
 * "checksRunReport" result is there only when the report is enabled; the HTML report is then written
 * unless the report arguments say it is ignored.
 */
public class ChecksRunCommandStep extends AbstractCommandStep {

    public static final CommandArgumentDefinition<String> CHECKS_SETTINGS_FILE_ARG =
            new CommandArgumentDefinition<>("checksSettingsFile", String.class)
                    .description("Checks settings file (default: the shipped checks-settings.conf)");

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"checks", "run"}};
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return List.of(DatabaseChangeLog.class, ReportCommandArguments.class);
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(CHECKS_SETTINGS_FILE_ARG);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        DatabaseChangeLog changeLog = (DatabaseChangeLog) scope.getDependency(DatabaseChangeLog.class);
        ChecksRunReport report = new ChecksRunReport(changeLog.getPhysicalFilePath());
        List<Check> checks = report.getChangelogChecksRunInfo().getChecksRun();
        checks.addAll(readSettings(scope.getArgumentValue(CHECKS_SETTINGS_FILE_ARG)));
        int statusCode = 0;
        for (ChangeSet changeSet : changeLog.getChangeSets()) {
            ChangeSetCheckResult result = new ChangeSetCheckResult(changeSet.getId(), changeSet.getAuthor(), changeSet.getFilePath());
            // Every check here is a case-insensitive regex searched in each SQL statement, while
            // Liquibase's checks come in many types besides a pattern search.
            for (Check check : checks) {
                trigger(result, check, false, changeSet.getSqlStatements());
                trigger(result, check, true, changeSet.getRollbackSql() == null ? List.of()
                        : Arrays.asList(changeSet.getRollbackSql().split(";\\s*(\\r?\\n|$)")));
            }
            for (TriggeredCheck triggered : result.getTriggeredChecks()) {
                statusCode = Math.max(statusCode, triggered.getConfiguredSeverity().ordinal());
            }
            if (!result.getTriggeredChecks().isEmpty()) {
                report.getChangelogChecksRunInfo().getChangeSetCheckResults().add(result);
            }
        }
        checks.stream().filter(c -> report.getChangelogChecksRunInfo().getChangeSetCheckResults().stream()
                .flatMap(r -> r.getTriggeredChecks().stream()).noneMatch(t -> t.getName().equals(c.getName())))
                .forEach(report.getSuccessfulChecks()::add);
        resultsBuilder.addResult("statusCode", statusCode);
        ReportArguments reportArguments = (ReportArguments) scope.getDependency(ReportCommandArguments.class);
        if (reportArguments != null && Boolean.TRUE.equals(reportArguments.getEnabled())) {
            resultsBuilder.addResult("checksRunReport", report);
            if (!reportArguments.ignoreReport() && FileSystemReportWriter.writeReport(scope,
                    ReportCommandArguments.getDefaultReportName(scope.getCommand().getName()), html(report)) == null) {
                throw new IOException("Cannot write the checks run report");
            }
        }
    }

    private static void trigger(ChangeSetCheckResult result, Check check, boolean fromRollback, List<String> statements) {
        List<String> messages = new ArrayList<>();
        for (String statement : statements) {
            Matcher found = Pattern.compile(check.getPattern(), Pattern.CASE_INSENSITIVE).matcher(statement);
            if (found.find()) {
                messages.add(check.getDescription() + ": '" + found.group() + "' in " + statement.trim());
            }
        }
        if (!messages.isEmpty()) {
            result.getTriggeredChecks().add(new TriggeredCheck(check, fromRollback, messages));
        }
    }

    /** Lines "name|severity|pattern|description"; blank lines and lines starting with # are skipped. */
    static List<Check> readSettings(String file) throws IOException {
        String text;
        if (file != null) {
            // The settings file is read as plain "name|severity|pattern|description" lines, which
            // is not the format of the checks settings file that Liquibase writes and reads.
            text = Files.readString(Path.of(file));
        } else {
            // With no file given, a resource on the classpath is read, while Liquibase looks for
            // liquibase.checks-settings.conf in the working directory and creates it with default
            // checks if missing.
            try (InputStream in = ChecksRunCommandStep.class.getResourceAsStream("/checks-settings.conf")) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        List<Check> checks = new ArrayList<>();
        for (String line : text.split("\\R")) {
            if (!line.isBlank() && !line.trim().startsWith("#")) {
                String[] f = line.trim().split("\\|", 4);
                checks.add(new Check(f[0], Severity.valueOf(f[1].trim().toUpperCase(Locale.ROOT)), f[2], f.length > 3 ? f[3] : f[0]));
            }
        }
        return checks;
    }

    private static StringBuilder html(ChecksRunReport report) {
        StringBuilder html = new StringBuilder("<html><body><h1>Checks run report</h1><p>").append(escape(report.getChangelogArgValue()))
                .append(": ").append(report).append("</p><table><tr><th>Changeset</th><th>Check</th><th>Severity</th><th>Message</th></tr>\n");
        for (ChangeSetCheckResult result : report.getChangelogChecksRunInfo().getChangeSetCheckResults()) {
            for (TriggeredCheck check : result.getTriggeredChecks()) {
                html.append("<tr><td>").append(escape(result.getChangeSetAuthor() + ":" + result.getChangeSetId()))
                        .append("</td><td>").append(escape(check.getName())).append("</td><td>").append(check.getConfiguredSeverity())
                        .append("</td><td>").append(escape(check.getMessage())).append("</td></tr>\n");
            }
        }
        return html.append("</table></body></html>\n");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
