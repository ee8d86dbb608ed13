package com.ralvizo.changeintelligence.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.stubs.Start;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileAdapterTest {

    @Test
    void logLinesOfAnUpdateReachTheFileAsNdjson(@TempDir Path dir) throws Exception {
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        Path file = dir.resolve("logs.ndjson");
        System.setProperty("liquibase.platform.enabled", "true");
        System.setProperty("liquibase.platform.outputMode", "file");
        System.setProperty("liquibase.platform.filePath", file.toString());
        assertEquals(0, Start.run("update", "--changelog-file=../examples/update.sql", "--url=jdbc:h2:mem:file"));
        ChangeIntelligenceLogService.getAdapter().flush();
        assertTrue(Files.readAllLines(file).stream().anyMatch(line -> line.contains("\"status\":\"success\"")
                && line.contains("UPDATE SUMMARY")));
    }
}
