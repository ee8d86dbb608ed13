package com.ralvizo.changeintelligence.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.stubs.Start;
import com.ralvizo.stubs.platform.PlatformApiServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs diff and diff-changelog against an H2 reference with two tables and reads the drift payload
 * the stub Platform server received.
 */
class ChangeIntelligenceDiffResultCaptureTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps an in-memory database alive after its last connection closes, so
     * tables made by sql() are still there when the commands connect.
     */
    private static final String REFERENCE = "jdbc:h2:mem:reference;DB_CLOSE_DELAY=-1";

    private static PlatformApiServer server;

    @BeforeAll
    static void setUp() throws Exception {
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        server = PlatformApiServer.start(0, "secret");
        System.setProperty("liquibase.platform.enabled", "true");
        System.setProperty("liquibase.platform.outputMode", "http");
        System.setProperty("liquibase.platform.apiUrl", server.getRootUrl());
        System.setProperty("liquibase.platform.apiKey", "secret");
        // Reference: PERSON(ID INT NOT NULL, NAME) and ADDRESS(ID). Each target() differs from it
        // in four ways.
        sql(REFERENCE, "CREATE TABLE person (id INT NOT NULL, name VARCHAR(50))", "CREATE TABLE address (id INT)");
    }

    @AfterAll
    static void tearDown() throws Exception {
        // Flush before closing so batched entries still reach the server.
        ChangeIntelligenceLogService.getAdapter().flush();
        server.close();
    }

    @Test
    void diffAndDiffChangelogSendTheDriftAndTheChangelogRemovesIt(@TempDir Path dir) throws Exception {
        // Drift count 4 = ADDRESS missing + PERSON.NAME missing + PERSON.ID changed + EXTRA
        // unexpected. Any drift makes the level WARNING.
        String target = target("drift");
        JsonNode entry = run("diff", "--url=" + target, "--reference-url=" + REFERENCE);
        assertEquals("WARNING", entry.get("level").asText());
        assertEquals("diff", entry.get("command").asText());
        assertEquals(4, entry.at("/drift/driftCount").asInt());
        assertEquals("h2", entry.at("/drift/referenceDatabase/type").asText());

        Path changelog = dir.resolve("fix.sql");
        // diff-changelog reports the same four differences and also writes them as SQL to the
        // changelog file.
        entry = run("diff-changelog", "--url=" + target, "--reference-url=" + REFERENCE, "--changelog-file=" + changelog);
        assertEquals("diffChangelog", entry.get("command").asText());
        assertEquals(4, entry.at("/drift/driftCount").asInt());
        assertTrue(Files.readString(changelog).contains("CREATE TABLE ADDRESS (ID INTEGER)"), Files.readString(changelog));

        // Applying the generated changelog and diffing again must show no drift, so the changelog
        // covers all four differences.
        assertEquals(0, Start.run("update", "--changelog-file=" + changelog, "--url=" + target));
        entry = run("diff", "--url=" + target, "--reference-url=" + REFERENCE);
        assertEquals("No drift detected - databases match", entry.get("message").asText());
    }

    @Test
    void theDriftReportIsUploadedToTheOperationOfTheDriftPayload(@TempDir Path dir) throws Exception {
        // Each test passes its own database name, because databases persist across tests and a
        // reused name would already hold the tables.
        String operationId = run("diff", "--url=" + target("report"), "--reference-url=" + REFERENCE,
                "--report-enabled=true", "--report-path=" + dir).get("operationId").asText();
        // The report must be posted exactly once, to the artifacts path of the operation that
        // carried the drift payload.
        List<PlatformApiServer.Received> uploads = server.received().stream()
                .filter(r -> r.path().equals("/operations/" + operationId + "/artifacts")).toList();
        assertEquals(1, uploads.size());
        JsonNode artifact = new ObjectMapper().readTree(uploads.get(0).body());
        // Name shape: two digits, a hyphen-free segment, four digits, then six digits.
        assertTrue(artifact.get("name").asText().matches("Drift-report-\\d{2}-[^-]+-\\d{4}-\\d{6}\\.html"), artifact.toString());
        assertEquals("drift-report", artifact.get("type").asText());
        // The blob is Base64 of UTF-8 HTML. It must list the two missing objects and EXTRA, and
        // the same file must also be written under --report-path.
        String html = new String(Base64.getDecoder().decode(artifact.get("blob").asText()), StandardCharsets.UTF_8);
        assertTrue(html.contains("<h2>Missing (2)</h2>") && html.contains("<li>EXTRA</li>"), html);
        assertTrue(Files.exists(dir.resolve(artifact.get("name").asText())));
    }

    @Test
    void driftObjectsAreGroupedByKindAndColumnsUnderTheirTable() throws Exception {
        JsonNode drift = run("diff", "--url=" + target("grouping"), "--reference-url=" + REFERENCE).get("drift");
        // Missing tables come before missing columns. A table has no parent, and a column names
        // its table as parent.
        JsonNode missingTable = drift.at("/missingObjects/0");
        assertEquals("table", missingTable.get("objectType").asText());
        assertEquals("ADDRESS", missingTable.get("objectName").asText());
        assertNull(missingTable.get("parentObjectName"));
        assertTrue(missingTable.get("referenceDefinition").asText().startsWith("CREATE TABLE ADDRESS"));
        JsonNode missingColumn = drift.at("/missingObjects/1");
        assertEquals("column 'NAME' is missing from target database in table 'PERSON'", missingColumn.get("description").asText());
        JsonNode unexpected = drift.at("/unexpectedObjects/0");
        assertEquals("table 'EXTRA' was added outside of Liquibase", unexpected.get("description").asText());
        assertEquals("CREATE TABLE EXTRA (X INTEGER)", unexpected.get("targetDefinition").asText());
        JsonNode changed = drift.at("/changedObjects/0");
        assertEquals("PERSON", changed.get("parentObjectName").asText());
        // Expected and observed values are written as "type: X; nullable: Y" pairs.
        assertEquals("type: INTEGER; nullable: false", changed.get("expectedValue").asText());
        assertEquals("type: BIGINT; nullable: true", changed.get("observedValue").asText());
        assertEquals("ALTER TABLE PERSON ADD ID BIGINT", changed.get("targetDefinition").asText());
    }

    /** A target missing ADDRESS and PERSON.NAME, with PERSON.ID changed and an extra table. */
    private static String target(String name) throws Exception {
        // CREATE TABLE fails if the name was already used, since the database outlives the call.
        String url = "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
        sql(url, "CREATE TABLE person (id BIGINT)", "CREATE TABLE extra (x INT)");
        return url;
    }

    private static void sql(String url, String... statements) throws Exception {
        try (Connection connection = DriverManager.getConnection(url); Statement statement = connection.createStatement()) {
            for (String sql : statements) {
                statement.execute(sql);
            }
        }
    }

    /** Runs the command and returns the log entry of the drift payload the Platform received. */
    private static JsonNode run(String... args) throws Exception {
        // Only bodies received after this point count, so payloads from earlier commands are
        // ignored. The last body that mentions "drift" wins, and orElseThrow fails the test if
        // there is none.
        int before = server.received().size();
        assertEquals(0, Start.run(args));
        List<PlatformApiServer.Received> received = server.received();
        String payload = received.subList(before, received.size()).stream().map(PlatformApiServer.Received::body)
                .filter(body -> body.contains("\"drift\"")).reduce((first, last) -> last).orElseThrow();
        // Only the first log entry of the payload is returned.
        return new ObjectMapper().readTree(payload).at("/logs/0");
    }
}
