package com.ralvizo.changeintelligence.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.model.PolicyChecksResult;
import com.ralvizo.stubs.Start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Covers the checks run capture: the console payload end to end, plus message splitting, severity
 * and scope against fake report objects.
 */
class ChangeIntelligencePolicyChecksCaptureTest {

    @Test
    void checksRunSendsItsViolationsWithTheReportForcedOn(@TempDir Path reports) throws Exception {
        // stdout mode prints the payload to the console after the tag run() searches for, so no
        // API server is needed.
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        System.setProperty("liquibase.platform.enabled", "true");
        System.setProperty("liquibase.platform.outputMode", "stdout");
        // Three violations, two of them blockers, so the entry level is ERROR. Violation 0 is
        // DropTable on changeset 1, raised from its rollback. Violation 1 is SelectStar.
        JsonNode entry = run("checks", "run", "--changelog-file=../examples/checks.sql", "--report-path=" + reports);
        assertEquals("ERROR", entry.get("level").asText());
        JsonNode checks = entry.get("policyChecks");
        assertEquals(3, checks.get("totalViolations").asInt());
        assertEquals(2, checks.at("/severityCounts/blocker").asInt());
        assertEquals("changelog", checks.get("checksScope").asText());
        JsonNode rollbackDrop = checks.at("/violations/0");
        assertEquals("DropTable", rollbackDrop.get("checkName").asText());
        assertEquals("1", rollbackDrop.get("changesetId").asText());
        assertTrue(rollbackDrop.get("checkTriggeredFromRollback").asBoolean());
        assertEquals("SelectStar", checks.at("/violations/1/checkName").asText());
        // The report is forced on only for the capture. Without --report-enabled nothing is
        // written to the report path; with it, one file is.
        assertEquals(0, new File(reports.toString()).list().length);

        run("checks", "run", "--changelog-file=../examples/checks.sql", "--report-path=" + reports, "--report-enabled=true");
        assertEquals(1, new File(reports.toString()).list().length);
    }

    @Test
    void aggregatedMessagesSplitOnBlankLinesWithoutTheNotApplicableSegments() {
        ChangeIntelligencePolicyChecksCapture capture = new ChangeIntelligencePolicyChecksCapture();
        // Segments split on lines that are empty or whitespace only, "\r\n" included. A single
        // newline stays inside a segment, and trailing blank lines add no empty segment.
        assertEquals(List.of("a\nstill a", "b"), capture.splitAggregatedMessages("a\nstill a\n \r\nb\n\n\n"));
        String notApplicable = "Check 'x' not applicable for rule 'r'.";
        // Not-applicable segments are removed from aggregated text, but a message made only of one
        // is kept as it is.
        assertEquals("a\n\nb", capture.withoutNotApplicableSegments("a\n\n" + notApplicable + "\n\nb"));
        assertEquals(notApplicable, capture.withoutNotApplicableSegments(notApplicable));
        assertEquals("a", capture.withoutNotApplicableSegments("a"));

        // An aggregated message becomes one violation per segment left after filtering.
        Triggered aggregated = new Triggered("x", "first\n\n" + notApplicable + "\n\nsecond", false, false, false, false);
        PolicyChecksResult result = capture.extractFromReportParameters(new Report(null, database(aggregated)));
        assertEquals(List.of("first", "second"), result.getViolations().stream().map(PolicyChecksResult.CheckViolation::getMessage).toList());
    }

    @Test
    void severityIsTheHighestFlagAndTheHighestSeveritySetsTheLevel() {
        ChangeIntelligencePolicyChecksCapture capture = new ChangeIntelligencePolicyChecksCapture();
        // The highest flag set wins: all four flags give BLOCKER, major with minor gives MAJOR,
        // and no flag gives INFO.
        PolicyChecksResult result = capture.extractFromReportParameters(new Report(null, database(
                new Triggered("all", "m", true, true, true, true), new Triggered("majorMinor", "m", false, false, true, true),
                new Triggered("none", "m", false, false, false, false))));
        assertEquals(List.of("BLOCKER", "MAJOR", "INFO"), result.getViolations().stream().map(PolicyChecksResult.CheckViolation::getSeverity).toList());
        // The level is read from the severity counts, not the list: ERROR with any blocker, then
        // WARNING with any major, else INFO.
        assertEquals("ERROR", capture.determineLogLevel(result));
        result.getSeverityCounts().setBlocker(0);
        assertEquals("WARNING", capture.determineLogLevel(result));
        result.getSeverityCounts().setMajor(0);
        assertEquals("INFO", capture.determineLogLevel(result));
        assertFalse(capture.hasNonInfoViolations(result));
    }

    @Test
    void theScopeIsTheScopesThatRanChecks() {
        ChangeIntelligencePolicyChecksCapture capture = new ChangeIntelligencePolicyChecksCapture();
        // A scope counts only if its checks-run list is non-empty. With both idle the scope falls
        // back to changelog. With both absent the result is null.
        Info ran = new Info(List.of("check"), List.of(), List.of());
        Info idle = new Info(List.of(), List.of(), List.of());
        assertEquals("changelog", capture.extractFromReportParameters(new Report(ran, null)).getChecksScope());
        assertEquals("database", capture.extractFromReportParameters(new Report(idle, ran)).getChecksScope());
        assertEquals("changelog,database", capture.extractFromReportParameters(new Report(ran, ran)).getChecksScope());
        assertEquals("changelog", capture.extractFromReportParameters(new Report(idle, idle)).getChecksScope());
        assertNull(capture.extractFromReportParameters(new Report(null, null)));
    }

    private static Info database(Triggered... checks) {
        return new Info(List.of(), List.of(), List.of(new DatabaseResult("TABLE", "T", List.of(checks))));
    }

    // Fakes of the checks-run report, read through the getters the capture looks up by name.
    record Report(Info getChangelogChecksRunInfo, Info getDatabaseChecksRunInfo) { }

    /**
     * Components are named like getters so the accessors match the names the capture looks up.
     */
    record Info(List<?> getChecksRun, List<?> getChangeSetCheckResults, List<?> getDatabaseCheckResults) { }

    record DatabaseResult(String getType, String getObject, List<Triggered> getTriggeredChecks) { }

    record Triggered(String getCheckName, String getMessage, boolean getBlocker, boolean getCritical,
                     boolean getMajor, boolean getMinor) { }

    /** Runs the command and returns the log entry of the checks payload printed to the console. */
    private static JsonNode run(String... args) throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            assertEquals(0, Start.run(args));
        } finally {
            System.setOut(original);
        }
        String text = out.toString();
        // The JSON starts right after the tag and its trailing space. Any earlier console output
        // is skipped.
        int start = text.indexOf("[LB-PLATFORM-POLICY-CHECKS] ");
        assertTrue(start >= 0, text);
        return new ObjectMapper().readTree(text.substring(start + "[LB-PLATFORM-POLICY-CHECKS] ".length())).at("/logs/0");
    }
}
