// Stand-in for the host's report writer: the path rule the plug-ins call and the HTML operation report of the deploy commands.
package com.datical.liquibase.ext.reports;

import com.datical.liquibase.ext.command.helpers.ReportCommandArguments;
import liquibase.Scope;
import liquibase.changelog.ChangeSet;
import liquibase.command.CommandScope;
import liquibase.report.PendingChangesetInfo;
import liquibase.report.UpdateReportParameters;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class FileSystemReportWriter {

    private static final String DATE_PLACEHOLDER = "dd-MMM-yyyy-HHmmss";

    private FileSystemReportWriter() {
    }

    /** dir/name.html; ".html" is not added twice. */
    public static String getPathWithSuffix(String writerPath, String reportName) {
        String dir = writerPath.endsWith("/") ? writerPath.substring(0, writerPath.length() - 1) : writerPath;
        return dir + "/" + reportName + (reportName.toLowerCase(Locale.ROOT).endsWith(".html") ? "" : ".html");
    }

    /**
     * The command's HTML report (outcome, the changesets of each section, the pending changesets
     * with their reasons), written by {@link #writeReport}.
     */
    public static Path writeOperationReport(CommandScope scope, boolean success,
                                            Map<String, List<ChangeSet>> sections, UpdateReportParameters report) {
        String command = String.join(" ", scope.getCommand().getName());
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(command)).append(" report</title></head><body>\n<h1>").append(escape(command))
                .append("</h1>\n<p>Outcome: ").append(success ? "success" : "failed").append("</p>\n");
        new TreeMap<>(sections).forEach((title, changeSets) -> {
            html.append("<h2>").append(escape(title)).append(" (").append(changeSets.size()).append(")</h2>\n<ul>\n");
            changeSets.forEach(cs -> html.append("<li>").append(escape(cs.toString()))
                    .append(cs.getErrorMsg() == null ? "" : ": " + escape(cs.getErrorMsg())).append("</li>\n"));
            html.append("</ul>\n");
        });
        List<PendingChangesetInfo> pending = report.getChangesetInfo().getPendingChangesetInfoList();
        html.append("<h2>Pending (").append(pending.size()).append(")</h2>\n<ul>\n");
        pending.forEach(p -> html.append("<li>").append(escape(p.getChangelogFile() + "::" + p.getChangesetId() + "::"
                + p.getChangesetAuthor())).append(": ").append(escape(p.getReason())).append("</li>\n"));
        html.append("</ul>\n</body></html>\n");
        return writeReport(scope, ReportCommandArguments.getDefaultReportName(scope.getCommand().getName()), html);
    }

    /**
     * When the run's ReportArguments have reports on (and the report is not ignored), writes the
     * HTML to the report path (default: the working directory) under the report name (default:
     * defaultName), its date placeholder filled in. Returns the file, or null when no report is due
     * or writing failed (logged, not thrown).
     */
    public static Path writeReport(CommandScope scope, String defaultName, CharSequence html) {
        Object dependency = scope.getDependency(ReportCommandArguments.class);
        if (!(dependency instanceof ReportArguments args) || !Boolean.TRUE.equals(args.getEnabled()) || args.ignoreReport()) {
            return null;
        }
        String dir = args.getPath() == null || args.getPath().isEmpty() ? "." : args.getPath();
        String name = (args.getName() == null || args.getName().isEmpty()
                || args.getName().equals(ReportCommandArguments.getDefaultReportName(scope.getCommand().getName()))
                ? defaultName : args.getName())
                .replace(DATE_PLACEHOLDER, LocalDateTime.now().format(DateTimeFormatter.ofPattern(DATE_PLACEHOLDER, Locale.US)));
        try {
            Path file = Path.of(getPathWithSuffix(dir, name));
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, html);
            Scope.getCurrentScope().getLog(FileSystemReportWriter.class).info("Report written to " + file);
            return file;
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(FileSystemReportWriter.class).warning("Cannot write the report: " + e.getMessage());
            return null;
        }
    }

    public static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
