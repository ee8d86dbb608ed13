/*
 * Runs the same H2 update twice through the stub start, with no Liquibase Secure licence, while
 * platform capture is enabled with stdout output. It checks that the licence warning goes to
 * stderr exactly once, that both updates still succeed, and that no JSON entry is written to
 * stdout.
 */
package com.ralvizo.changeintelligence.license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ralvizo.stubs.Start;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class LiquibaseEditionGuardTest {

    @Test
    void unlicensedRunsPrintTheWarningOnceAndTheUpdateStillRuns() {
        System.setProperty("liquibase.platform.enabled", "true");
        System.setProperty("liquibase.platform.outputMode", "stdout");
        // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between the two runs, so the
        // second run sees the three changesets as already run.
        String[] update = {"update", "--changelog-file=../examples/update.sql", "--url=jdbc:h2:mem:unlicensed;DB_CLOSE_DELAY=-1"};
        PrintStream originalErr = System.err;
        PrintStream originalOut = System.out;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Both console streams are redirected to buffers and restored in finally, even if a run
        // throws.
        System.setErr(new PrintStream(err, true));
        System.setOut(new PrintStream(out, true));
        try {
            assertEquals(0, Start.run(update));
            assertEquals(0, Start.run(update));
        } finally {
            System.setErr(originalErr);
            System.setOut(originalOut);
        }
        assertFalse(LiquibaseEditionGuard.isLicensed());
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one is
        // the number of times the phrase appears. One warning gives two pieces, and 2 - 1 = 1.
        assertEquals(1, err.toString().split("requires Liquibase Secure", -1).length - 1, err.toString());
        assertEquals(1, out.toString().lines().filter(l -> l.equals("updateSummary: run=3, runPreviously=0, failed=0")).count());
        assertEquals(1, out.toString().lines().filter(l -> l.equals("updateSummary: run=0, runPreviously=3, failed=0")).count());
        // Any line starting with {" would be a captured JSON entry; none may appear, even though
        // output mode is stdout.
        assertFalse(out.toString().contains("{\""), "nothing captured: " + out);
    }
}
