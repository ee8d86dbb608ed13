package com.ralvizo.changeintelligence.adapter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

/**
 * Adapter that writes change intelligence log entries to stderr as JSON Lines.
 * Each entry is written as a single JSON object on its own line.
 */
public class StdoutAdapter implements LogOutputAdapter {

    private final ObjectMapper objectMapper;

    public StdoutAdapter() {
        this.objectMapper = new ObjectMapper();
        this.objectMapper.registerModule(new JavaTimeModule());
        this.objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }

    @Override
    public void write(ChangeIntelligenceLogEntry entry) throws Exception {
        // Dates are written as ISO strings because WRITE_DATES_AS_TIMESTAMPS is disabled.
        String json = objectMapper.writeValueAsString(entry);
        // Write to stderr so change intelligence logs don't intermingle with Liquibase's normal output
        System.err.println(json);
    }

    @Override
    public void writeRawPayload(String jsonPayload) throws Exception {
        System.err.println(jsonPayload);
    }

    @Override
    public void flush() throws Exception {
        System.err.flush();
    }

    @Override
    public void close() throws Exception {
        flush();
        // Note: We don't close System.err or System.out as they may be used by other components
    }
}
