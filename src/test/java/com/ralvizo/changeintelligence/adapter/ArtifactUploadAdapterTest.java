package com.ralvizo.changeintelligence.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvizo.changeintelligence.license.LiquibaseEditionGuard;
import com.ralvizo.changeintelligence.service.ChangeIntelligenceLogService;
import com.ralvizo.stubs.Start;
import com.ralvizo.stubs.platform.PlatformApiServer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ArtifactUploadAdapterTest {

    @Test
    void theUpdateHtmlReportIsUploadedToTheOperationOfTheChangesetPayload() throws Exception {
        LiquibaseEditionGuard.setProbeForTesting(() -> true);
        try (PlatformApiServer server = PlatformApiServer.start(0, "secret")) {
            System.setProperty("liquibase.platform.enabled", "true");
            System.setProperty("liquibase.platform.outputMode", "http");
            System.setProperty("liquibase.platform.apiUrl", server.getRootUrl());
            System.setProperty("liquibase.platform.apiKey", "secret");
            server.addConnection("conn-shop-prod", "production");
            System.setProperty("liquibase.platform.connectionIdentifier", "conn-shop");
            assertEquals(0, Start.run("update", "--changelog-file=../examples/update.sql", "--url=jdbc:h2:mem:artifact",
                    "--report-enabled=true", "--report-path=target/capture-reports"));
            ChangeIntelligenceLogService.getAdapter().flush();

            ObjectMapper mapper = new ObjectMapper();
            JsonNode changesets = mapper.readTree(server.received().stream().map(PlatformApiServer.Received::body)
                    .filter(body -> body.contains("\"changesets\"")).findFirst().orElseThrow()).at("/logs/0");
            String operationId = changesets.get("operationId").asText();
            String bodies = server.received().stream().map(PlatformApiServer.Received::body).collect(Collectors.joining());
            assertTrue(bodies.contains("\"database\":{") && !bodies.contains("\"environment\":\""), bodies);
            List<PlatformApiServer.Received> uploads = server.received().stream()
                    .filter(r -> r.path().endsWith("/artifacts")).toList();
            assertEquals(1, uploads.size());
            assertEquals("POST /operations/" + operationId + "/artifacts Bearer secret",
                    uploads.get(0).method() + " " + uploads.get(0).path() + " " + uploads.get(0).authorization());
            JsonNode artifact = mapper.readTree(uploads.get(0).body());
            assertTrue(artifact.get("name").asText().matches("Update-report-\\d{2}-[^-]+-\\d{4}-\\d{6}\\.html"), artifact.toString());
            assertEquals("update-report text/html " + operationId, artifact.get("type").asText() + " "
                    + artifact.get("content_type").asText() + " " + artifact.get("operation_id").asText());
            String html = new String(Base64.getDecoder().decode(artifact.get("blob").asText()), StandardCharsets.UTF_8);
            assertTrue(html.contains("<h1>update</h1>") && html.contains("<h2>Deployed (3)</h2>"), html);
        }
    }
}
