package com.ralvizo.changeintelligence.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HttpFailureMessagesTest {

    private static final String URL = "https://user:secret@platform.example/api/operations/ingest";

    @Test
    void picksTheMessageByStatusAndRedactsTheUrl() {
        assertTrue(HttpFailureMessages.forStatus(404, "Not Found", URL).startsWith("The Liquibase Platform returned 404"));
        assertTrue(HttpFailureMessages.forStatus(401, "Unauthorized", URL).contains("missing, malformed, or expired"));
        assertTrue(HttpFailureMessages.forStatus(403, "Forbidden", URL).contains("lacks access"));
        assertTrue(HttpFailureMessages.forStatus(502, null, URL).startsWith("The Liquibase Platform returned 502 null for"));
        for (int status : new int[]{404, 401, 500}) {
            assertFalse(HttpFailureMessages.forStatus(status, "x", URL).contains("secret"));
        }
        assertTrue(HttpFailureMessages.transportFailure(URL, "timeout").contains("connectivity problem"));
    }

    @Test
    void ingestForbiddenPrefersTheServerReasonThenNamesTheIdentifiers() {
        assertTrue(HttpFailureMessages.ingestForbidden(URL, "c", "l", "token not scoped").endsWith("with 403: token not scoped"));
        assertTrue(HttpFailureMessages.ingestForbidden(URL, " ", null, null).contains("neither liquibase.platform.connectionIdentifier"));
        assertTrue(HttpFailureMessages.ingestForbidden(URL, "conn", null, "").contains("connection \"conn\", or it is not registered"));
        assertTrue(HttpFailureMessages.ingestForbidden(URL, null, "log", null).contains("changelog \"log\""));
        String both = HttpFailureMessages.ingestForbidden(URL, "conn", "log", null);
        assertTrue(both.contains("connection \"conn\" and changelog \"log\", or they are not registered"));
        assertEquals(-1, both.indexOf("secret"));
    }
}
