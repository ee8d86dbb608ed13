/*
 * Checks that the formatter hands each log record to the output adapter as an entry and returns
 * empty text. It takes the command name from the Liquibase MDC and masks secrets in JDBC URLs
 * inside the message.
 */
package com.ralvizo.changeintelligence.formatter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvizo.changeintelligence.adapter.LogOutputAdapter;
import com.ralvizo.changeintelligence.config.ChangeIntelligenceConfig;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import liquibase.Scope;

import org.junit.jupiter.api.Test;

class ChangeIntelligenceLogFormatterTest {

    @Test
    void aRecordBecomesAnEntryOnTheAdapter() throws Exception {
        List<ChangeIntelligenceLogEntry> entries = new ArrayList<>();
        // An adapter that only collects written entries into the list; the other methods do
        // nothing.
        LogOutputAdapter adapter = new LogOutputAdapter() {
            public void write(ChangeIntelligenceLogEntry entry) { entries.add(entry); }
            public void writeRawPayload(String jsonPayload) { }
            public void flush() { }
            public void close() { }
        };
        LogRecord record = new LogRecord(Level.WARNING, "cannot reach jdbc:postgresql://db/app?password=hunter2");
        // The command name must be in the MDC while format runs. It is removed in finally so it
        // cannot leak into later tests that share the current scope.
        Scope.getCurrentScope().getMdcManager().put("liquibaseCommandName", "update");
        try {
            // The empty return value shows that nothing is printed through the logging handler;
            // the record goes only to the adapter.
            assertEquals("", new ChangeIntelligenceLogFormatter(adapter, new ChangeIntelligenceConfig()).format(record));
        } finally {
            Scope.getCurrentScope().getMdcManager().remove("liquibaseCommandName");
        }
        assertEquals(1, entries.size());
        assertEquals("update", entries.get(0).getCommand());
        // The entry is serialised with Jackson to check the JSON field names: the level appears by
        // name and the password value is replaced with ***.
        String json = new ObjectMapper().writeValueAsString(entries.get(0));
        assertTrue(json.contains("\"level\":\"WARNING\""), json);
        assertTrue(json.contains("\"message\":\"cannot reach jdbc:postgresql://db/app?password=***\""), json);
    }
}
