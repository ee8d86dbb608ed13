package com.ralvizo.changeintelligence.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.stubs.Start;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The stdout mode writes to the standard error stream, apart from the command output. */
class StdoutAdapterTest {

    @Test
    void logLinesOfAnUpdateReachTheConsoleAsNdjson() {
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        System.setProperty("liquibase.platform.enabled", "true");
        System.setProperty("liquibase.platform.outputMode", "stdout");
        PrintStream original = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            assertEquals(0, Start.run("update", "--changelog-file=../examples/update.sql", "--url=jdbc:h2:mem:stdout"));
        } finally {
            System.setErr(original);
        }
        assertTrue(out.toString().lines().anyMatch(line -> line.startsWith("{")
                && line.contains("\"command\":\"update\"") && line.contains("ran successfully")), out.toString());
    }
}
