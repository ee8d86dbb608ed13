/*
 * Runs a real update against a local Platform API server and checks three things about the
 * captured log lines: they are posted to /operations/ingest in batches, and every database block
 * carries the environment looked up for the configured connection. Once the server is closed, the
 * next run's lines land in the recovery file instead. A second test resolves an environment for an
 * identifier holding query characters.
 */
package com.ralvizo.changeintelligence.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.stubs.Start;
import com.ralvizo.stubs.platform.PlatformApiServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HttpAdapterTest {

    @Test
    void logLinesReachThePlatformInBatchesAndARefusedPostLandsInTheRecoveryFile(@TempDir Path dir) throws Exception {
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        Path recovery = dir.resolve("recovery.ndjson");
        // Port 0 takes a free port; the token must equal the apiKey set below or every request
        // gets 401.
        try (PlatformApiServer server = PlatformApiServer.start(0, "secret")) {
            System.setProperty("liquibase.platform.enabled", "true");
            System.setProperty("liquibase.platform.apiUrl", server.getRootUrl());
            System.setProperty("liquibase.platform.apiKey", "secret");
            // A batch size of 2 splits one update's lines over several ingest POSTs, which the
            // count below needs.
            System.setProperty("liquibase.platform.batchSize", "2");
            System.setProperty("liquibase.platform.recoveryFilePath", recovery.toString());
            server.addConnection("conn-shop-prod", "production");
            System.setProperty("liquibase.platform.connectionIdentifier", "conn-shop-prod");
            String url = "--url=jdbc:h2:mem:http;DB_CLOSE_DELAY=-1";
            assertEquals(0, Start.run("update", "--changelog-file=../examples/update.sql", url));
            ChangeIntelligenceLogService.getAdapter().flush();

            long batches = server.received().stream().filter(r -> r.path().equals("/operations/ingest")).count();
            assertTrue(batches >= 2, "batches: " + batches);
            assertTrue(server.received().stream().anyMatch(r -> r.body().contains("ran successfully")));
            String bodies = server.received().stream().map(PlatformApiServer.Received::body).collect(Collectors.joining());
            // Splitting with limit -1 keeps trailing empties, so pieces minus one counts
            // occurrences: three database objects give four pieces and a count of 3, which must
            // match the production count.
            long databases = bodies.split("\"database\":\\{", -1).length - 1;
            assertTrue(databases > 0 && databases == bodies.split("\"environment\":\"production\"", -1).length - 1, bodies);

            // With the server stopped the second run cannot deliver, so its lines must reach the
            // recovery file; DB_CLOSE_DELAY=-1 keeps the in-memory database between the runs.
            server.close();
            assertEquals(0, Start.run("update", "--changelog-file=../examples/update.sql", url));
            ChangeIntelligenceLogService.getAdapter().flush();
        }
        assertTrue(Files.readString(recovery).contains("previously run 3"));
    }

    @Test
    void anIdentifierWithQueryCharactersFindsItsEnvironment() throws Exception {
        try (PlatformApiServer server = PlatformApiServer.start(0, "secret")) {
            server.addConnection("shop+prod&eu", "production");
            // The server splits the raw query on '&' before decoding, so this only matches if the
            // fetcher percent-encodes '+' and '&'.
            assertEquals("production", ConnectionMetadataFetcher.fetchEnvironmentName(server.getRootUrl(), "secret", "shop+prod&eu"));
        }
    }
}
