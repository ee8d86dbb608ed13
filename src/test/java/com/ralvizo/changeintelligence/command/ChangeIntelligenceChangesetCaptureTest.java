/*
 * Tests how Change Intelligence captures changeset outcomes. End-to-end runs of update,
 * rollback-count, changelog-sync-to-tag, mark-next-changeset-ran and changelog-sync go against H2
 * in-memory databases, and their JSON payloads are read back from standard error. Unit tests cover
 * the static helpers: mapping pending changesets, keying and diffing history rows, deciding
 * whether to skip or derive an entry, and picking the changesets a sync marks. The system
 * properties set before all tests are JVM-wide, so every run shares the same capture settings.
 */
package com.ralvizo.changeintelligence.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.model.ChangesetResult;
import com.ralvizo.stubs.Start;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import liquibase.ContextExpression;
import liquibase.Contexts;
import liquibase.LabelExpression;
import liquibase.Labels;
import liquibase.changelog.ChangeSet;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.changelog.RanChangeSet;
import liquibase.report.PendingChangesetInfo;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChangeIntelligenceChangesetCaptureTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Runs once for the class: it replaces the edition probe with one that always answers true,
     * and switches capture on with the stdout output mode.
     */
    @BeforeAll
    static void captureToStdout() {
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        System.setProperty("liquibase.platform.enabled", "true");
        System.setProperty("liquibase.platform.outputMode", "stdout");
    }

    /** Runs the command from the start and returns its exit code and the changesets payload's "logs". */
    private static JsonNode[] run(int expectedExit, String... args) throws Exception {
        // System.err is swapped for a buffer and restored in finally, so a failed exit-code
        // assertion still gives the stream back for later tests.
        PrintStream original = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err, true));
        try {
            assertEquals(expectedExit, Start.run(args));
        } finally {
            System.setErr(original);
        }
        List<JsonNode> payloads = new ArrayList<>();
        // Only lines beginning with {"logs" count as payloads, and each contributes its logs
        // array; no payload may contain the string hunter2.
        for (String line : err.toString().lines().filter(l -> l.startsWith("{\"logs\"")).toList()) {
            assertFalse(line.contains("hunter2"), line);
            payloads.add(MAPPER.readTree(line).get("logs"));
        }
        // A command that printed no payload yields an empty array, which the no-entry checks in
        // the sync test depend on.
        return payloads.toArray(new JsonNode[0]);
    }

    /**
     * Flattens one bucket into id:execType strings in payload order, for example 4:FAILED.
     */
    private static List<String> ids(JsonNode changesets, String bucket) {
        List<String> ids = new ArrayList<>();
        changesets.get(bucket).forEach(cs -> ids.add(cs.get("id").asText() + ":" + cs.get("execType").asText()));
        return ids;
    }

    @Test
    void updateWithAFailingChangesetReportsEveryOutcomeWithSanitisedErrorAndArguments() throws Exception {
        // Exit code 1 because changeset 4 fails; the single payload holds the SEVERE line at index
        // 0 and the command entry at index 1.
        JsonNode[] payloads = run(1, "update", "--changelog-file=../examples/capture-update.sql",
                "--url=jdbc:h2:mem:capupdate;DB_CLOSE_DELAY=-1", "--password=pw");
        assertEquals(1, payloads.length);
        JsonNode severe = payloads[0].get(0);
        JsonNode entry = payloads[0].get(1);
        JsonNode changesets = entry.get("changesets");
        assertEquals(List.of("1:EXECUTED", "2:EXECUTED"), ids(changesets, "deployedChangesets"));
        assertEquals(List.of("4:FAILED"), ids(changesets, "failedChangesets"));
        assertEquals(List.of("3:SKIPPED"), ids(changesets, "skippedChangesets"));
        assertEquals("DBMS mismatch", changesets.at("/skippedChangesets/0/reason").asText());
        assertEquals(List.of("5:NOT_DEPLOYED"), ids(changesets, "notDeployedChangesets"));
        // The summary totals every bucket: 2 + 1 + 1 + 1 = 5 changesets.
        assertEquals("5 changesets: 2 deployed, 1 failed, 1 skipped, 1 not deployed", changesets.get("summary").asText());
        assertEquals("failure", entry.get("status").asText());
        String error = changesets.at("/failedChangesets/0/errorMsg").asText();
        // The error must name the failing table and show the password masked as password=***, and
        // the SEVERE line must carry the same text.
        assertTrue(error.contains("AUDIT_LOG") && error.contains("password=***"), error);
        assertEquals("SEVERE", severe.get("level").asText());
        assertEquals(error, severe.get("errorMessage").asText());

        JsonNode arguments = entry.get("arguments");
        // Both url and password are reported as sensitive with a null value, while the changelog
        // path keeps its value.
        assertEquals("{\"name\":\"url\",\"value\":null,\"source\":\"CLI\",\"sensitive\":true}", arguments.get(0).toString());
        assertEquals("{\"name\":\"password\",\"value\":null,\"source\":\"CLI\",\"sensitive\":true}", arguments.get(1).toString());
        assertEquals("../examples/capture-update.sql", arguments.get(2).get("value").asText());
    }

    @Test
    void rollbackCountReportsTheRolledBackChangesetsNewestFirst() throws Exception {
        String changelog = "--changelog-file=../examples/capture-update.sql";
        String url = "--url=jdbc:h2:mem:caprollback;DB_CLOSE_DELAY=-1";
        // The failed update leaves 1 and 2 deployed, so rolling back two reverses them newest
        // first; argument index 2 here is the count.
        run(1, "update", changelog, url);
        JsonNode rollback = run(0, "rollback-count", "--count=2", changelog, url)[0].get(0);
        assertEquals("rollbackCount", rollback.get("command").asText());
        assertEquals(List.of("2:ROLLED_BACK", "1:ROLLED_BACK"), ids(rollback.get("changesets"), "rolledBackChangesets"));
        assertEquals("2 changesets: 2 rolled back", rollback.at("/changesets/summary").asText());
        assertEquals("{\"name\":\"count\",\"value\":\"2\",\"source\":\"CLI\",\"sensitive\":false}",
                rollback.get("arguments").get(2).toString());
    }

    @Test
    void changelogSyncToTagThenMarkNextThenSyncReportWhatEachMarked() throws Exception {
        String changelog = "--changelog-file=../examples/capture-sync.sql";
        String url = "--url=jdbc:h2:mem:capsync;DB_CLOSE_DELAY=-1";
        // Syncing to tag v1 marks only changesets 1 and 2 of this changelog, leaving 3 for
        // mark-next-changeset-ran.
        JsonNode toTag = run(0, "changelog-sync-to-tag", "--tag=v1", changelog, url)[0].get(0);
        assertEquals("changelogSyncToTag", toTag.get("command").asText());
        assertEquals(List.of("1:EXECUTED", "2:EXECUTED"), ids(toTag.get("changesets"), "deployedChangesets"));
        assertEquals("{\"name\":\"tag\",\"value\":\"v1\",\"source\":\"CLI\",\"sensitive\":false}",
                toTag.get("arguments").get(2).toString());

        JsonNode markNext = run(0, "mark-next-changeset-ran", changelog, url)[0].get(0);
        assertEquals(List.of("3:EXECUTED"), ids(markNext.get("changesets"), "deployedChangesets"));
        assertEquals("1 changeset: 1 deployed", markNext.at("/changesets/summary").asText());

        // With all three marked, a further mark or sync changes nothing and exits 0, so no entry
        // is printed.
        assertEquals(0, run(0, "mark-next-changeset-ran", changelog, url).length, "nothing left to mark: no entry");
        assertEquals(0, run(0, "changelog-sync", changelog, url).length, "all ran before the sync: no entry");
        // A fresh database, so a plain sync marks all three.
        JsonNode sync = run(0, "changelog-sync", changelog, "--url=jdbc:h2:mem:capsync2;DB_CLOSE_DELAY=-1")[0].get(0);
        assertEquals(List.of("1:EXECUTED", "2:EXECUTED", "3:EXECUTED"), ids(sync.get("changesets"), "deployedChangesets"));
        assertEquals("success", sync.get("status").asText());
        // On a third database pre-synced to v1, the sync reports only changeset 3, the one row
        // missing from the history it started with.
        String url3 = "--url=jdbc:h2:mem:capsync3;DB_CLOSE_DELAY=-1";
        run(0, "changelog-sync-to-tag", "--tag=v1", changelog, url3);
        JsonNode rest = run(0, "changelog-sync", changelog, url3)[0].get(0);
        assertEquals(List.of("3:EXECUTED"), ids(rest.get("changesets"), "deployedChangesets"));
    }

    @Test
    void pendingChangesetsAreNotDeployedOnlyForTheUpdateFailureReason() {
        // Any reason other than "Update operation failed", null included, maps to SKIPPED.
        // orderExecuted starts at the passed 4 and rises per entry, giving 4, 5 and 6, while a
        // null list with start 9 adds nothing. Null and empty fields are left out of the JSON:
        // changeset 5 drops its empty comments and null contexts but keeps labels x.
        ChangesetResult result = new ChangesetResult();
        ChangeIntelligenceChangesetCapture.mapPendingChangesets(result, Arrays.asList(
                new PendingChangesetInfo("Update operation failed", "5", "a", "c.sql", "", null, "x"),
                new PendingChangesetInfo("Context mismatch", "6", "a", "c.sql", "note", "test", ""),
                new PendingChangesetInfo(null, "7", "a", "c.sql", null, null, null)), 4);
        ChangeIntelligenceChangesetCapture.mapPendingChangesets(result, null, 9);
        result.generateSummary();
        JsonNode json = MAPPER.valueToTree(result);
        assertEquals("{\"id\":\"5\",\"author\":\"a\",\"filePath\":\"c.sql\",\"labels\":\"x\",\"reason\":\"Update operation failed\","
                + "\"execType\":\"NOT_DEPLOYED\",\"orderExecuted\":4}", json.at("/notDeployedChangesets/0").toString());
        assertEquals("{\"id\":\"6\",\"author\":\"a\",\"filePath\":\"c.sql\",\"comments\":\"note\",\"contexts\":\"test\","
                + "\"reason\":\"Context mismatch\",\"execType\":\"SKIPPED\",\"orderExecuted\":5}", json.at("/skippedChangesets/0").toString());
        assertEquals("7:SKIPPED", ids(json, "skippedChangesets").get(1));
        assertEquals(6, json.at("/skippedChangesets/1/orderExecuted").asInt());
        assertEquals("3 changesets: 2 skipped, 1 not deployed", result.getSummary());
    }

    /**
     * A history row by author a, EXECUTED, with the given changelog path and tag.
     */
    private static RanChangeSet ran(String id, String changeLog, String tag) {
        return new RanChangeSet(id, "a", changeLog, null, new Date(), tag, ChangeSet.ExecType.EXECUTED, "sql", null, 1,
                new ContextExpression(), new Labels(), null);
    }

    @Test
    void newlyMarkedKeepsOnlyRowsMissingFromTheSnapshotByNormalisedKey() {
        RanChangeSet one = ran("1", "./db/c.sql", null);
        RanChangeSet two = ran("2", "db\\c.sql", null);
        assertEquals("1::a::db/c.sql", ChangeIntelligenceChangesetCapture.ranKey(one));
        assertEquals("2::a::db/c.sql", ChangeIntelligenceChangesetCapture.ranKey(two));
        assertEquals(List.of(two), ChangeIntelligenceChangesetCapture.newlyMarked(Set.of("1::a::db/c.sql"), List.of(one, two)));
        assertEquals(List.of(), ChangeIntelligenceChangesetCapture.newlyMarked(null, List.of(one, two)), "no snapshot: nothing");
        assertEquals(List.of(), ChangeIntelligenceChangesetCapture.newlyMarked(Set.of(), null));
    }

    @Test
    void onlyASuccessfulEmptyCommandIsSkippedAndOnlyAListenerlessSuccessfulSyncIsDerived() {
        assertTrue(ChangeIntelligenceChangesetCapture.shouldSkipEmptyNoOp(0, false));
        assertFalse(ChangeIntelligenceChangesetCapture.shouldSkipEmptyNoOp(0, true));
        assertFalse(ChangeIntelligenceChangesetCapture.shouldSkipEmptyNoOp(1, false));
        assertTrue(ChangeIntelligenceChangesetCapture.shouldDeriveSyncChangesets(false, false, true));
        assertFalse(ChangeIntelligenceChangesetCapture.shouldDeriveSyncChangesets(true, false, true));
        assertFalse(ChangeIntelligenceChangesetCapture.shouldDeriveSyncChangesets(false, true, true));
        assertFalse(ChangeIntelligenceChangesetCapture.shouldDeriveSyncChangesets(false, false, false));
    }

    /**
     * A changeset by author a in c.sql with the given context expression and tag; a null context
     * passes the prod filter below.
     */
    private static ChangeSet changeSet(String id, String context, String tag) {
        return new ChangeSet(id, "a", "c.sql", "SELECT 1", null, null, new ContextExpression(context), new Labels(), null, tag);
    }

    @Test
    void syncDerivationStopsAtTheTagFromTheChangelogOrTheHistoryAndKeepsTheFilters() throws Exception {
        DatabaseChangeLog changeLog = new DatabaseChangeLog("c.sql", List.of(changeSet("1", null, null),
                changeSet("2", "test", null), changeSet("3", null, "v1"), changeSet("4", null, null)));
        Contexts prod = new Contexts("prod");
        assertEquals(List.of("1", "3"), idsOf(ChangeIntelligenceChangesetCapture.collectSyncedChangeSets(
                changeLog, null, prod, new LabelExpression(), "v1", List.of())));
        assertEquals(List.of("1", "2"), idsOf(ChangeIntelligenceChangesetCapture.collectSyncedChangeSets(
                changeLog, null, new Contexts(), new LabelExpression(), "v0", List.of(ran("2", "c.sql", "v0")))));
        assertEquals(List.of("1", "3", "4"), idsOf(ChangeIntelligenceChangesetCapture.collectSyncedChangeSets(
                changeLog, null, prod, new LabelExpression(), " ", null)));
    }

    private static List<String> idsOf(List<ChangeSet> changeSets) {
        return changeSets.stream().map(ChangeSet::getId).toList();
    }
}
