// Stand-in for the host's structured (JSON) log service; it is used when liquibase.logFormat=JSON.
package com.datical.liquibase.ext.logging.structured;

import com.fasterxml.jackson.databind.ObjectMapper;

import liquibase.Scope;
import liquibase.configuration.ConfigurationDefinition;
import liquibase.logging.core.JavaLogService;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class StructuredLogService extends JavaLogService {

    public static final ConfigurationDefinition<String> LOG_FORMAT = new ConfigurationDefinition.Builder("liquibase")
            .define("logFormat", String.class)
            .setDescription("Console log format: TEXT, or JSON for one JSON object per line")
            .setDefaultValue("TEXT")
            .build();

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** Above the plain service when JSON is chosen; not usable otherwise. */
    @Override
    public int getPriority() {
        return "JSON".equalsIgnoreCase(LOG_FORMAT.getCurrentValue()) ? 5 : -1;
    }

    /** One JSON object per record: time, level, logger, message, the MDC pairs and the exception. */
    @Override
    public Formatter getCustomFormatter() {
        return new Formatter() {
            @Override
            public String format(LogRecord record) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("timestamp", Instant.ofEpochMilli(record.getMillis()).toString());
                line.put("level", record.getLevel().getName());
                line.put("class", record.getLoggerName());
                line.put("message", formatMessage(record));
                Scope.getCurrentScope().getMdcManager().getAll().forEach((k, v) -> line.put(k, String.valueOf(v)));
                if (record.getThrown() != null) {
                    line.put("exception", String.valueOf(record.getThrown()));
                }
                try {
                    return MAPPER.writeValueAsString(line) + System.lineSeparator();
                } catch (Exception e) {
                    return record.getMessage() + System.lineSeparator();
                }
            }
        };
    }
}
