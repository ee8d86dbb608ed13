package com.ralvizo.changeintelligence.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.stubs.Start;
import com.ralvizo.stubs.platform.PlatformApiServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ChangeIntelligenceCommandLifecycleResetTest {

    @Test
    void eachSupportedCommandGetsANewOperationAndAnInactiveTokenIsRefused() throws Exception {
        // The edition probe is forced to report a license so the runs below are captured.
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        // Port 0 lets the stub pick a free port; the root URL is read back from it.
        try (PlatformApiServer server = PlatformApiServer.start(0, "secret")) {
            System.setProperty("liquibase.platform.enabled", "true");
            System.setProperty("liquibase.platform.apiUrl", server.getRootUrl());
            System.setProperty("liquibase.platform.apiKey", "secret");
            String[] update = {"update", "--changelog-file=../examples/update.sql", "--url=jdbc:h2:mem:cycle;DB_CLOSE_DELAY=-1"};
            assertEquals(0, Start.run(update));
            assertEquals(0, Start.run(update));
            // Flushing sends any batched entries to the stub before its bodies are scanned.
            ChangeIntelligenceLogService.getAdapter().flush();
            Matcher ids = Pattern.compile("\"operationId\":\"([^\"]+)\"").matcher(
                    server.received().stream().map(PlatformApiServer.Received::body).collect(Collectors.joining()));
            // The same command run twice must give two distinct operation ids, even if each run
            // posts several bodies.
            assertEquals(2, ids.results().map(m -> m.group(1)).distinct().count());

            // With the token inactive the run must exit with 1 and print the error code on stderr.
            // stderr is restored in finally so a failed assertion does not leave it redirected.
            server.setTokenActive(false);
            PrintStream original = System.err;
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            System.setErr(new PrintStream(err, true));
            try {
                assertEquals(1, Start.run(update));
            } finally {
                System.setErr(original);
            }
            assertTrue(err.toString().contains("Error: LB-CMD-0072"), err.toString());
        }
    }
}
