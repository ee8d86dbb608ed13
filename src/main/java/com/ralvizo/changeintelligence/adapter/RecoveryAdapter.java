package com.ralvizo.changeintelligence.adapter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

import java.io.IOException;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A decorator adapter that wraps an HttpAdapter and writes failed payloads
 * to a recovery file for later replay instead of discarding their data.
 *
 * When a flush fails, the decorator recovers the exact serialized JSON payload
 * that was attempted (via getLastSerializedPayload) which correctly represents
 * compressed or buffered data, and writes it to a recovery file.
 */
public class RecoveryAdapter implements LogOutputAdapter {

    private final HttpAdapter httpAdapter;
    private final String recoveryFilePath;
    private final ObjectMapper objectMapper;
    // Failure messages already printed to stderr, so each is reported only once.
    private final Set<String> printedFailures = ConcurrentHashMap.newKeySet();
    /**
     * Created lazily, so no recovery file exists unless some payload actually failed.
     */
    private FileAdapter recoveryFileAdapter;

    public RecoveryAdapter(HttpAdapter httpAdapter, String recoveryFilePath) {
        this.httpAdapter = httpAdapter;
        this.recoveryFilePath = recoveryFilePath;
        this.objectMapper = new ObjectMapper();
        this.objectMapper.registerModule(new JavaTimeModule());
        this.objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    }

    @Override
    public void write(ChangeIntelligenceLogEntry entry) throws Exception {
        try {
            httpAdapter.write(entry);
        } catch (HttpSendException e) {
            // Non-HTTP failures are recorded with status 0 and always treated as replayable.
            recoverFromFlushFailure(e);
        } catch (Exception e) {
            recoverFromFlushFailure(e.getMessage(), 0);
        }
    }

    @Override
    public void writeRawPayload(String jsonPayload) throws Exception {
        try {
            httpAdapter.writeRawPayload(jsonPayload);
        } catch (HttpSendException e) {
            // Raw payloads are written as given, not taken from getLastSerializedPayload.
            if (e.isReplayable()) {
                writeRecoveryEntry(jsonPayload, e.getMessage(), e.getHttpStatus());
            } else {
                // Recording this payload would store data we already know will not be accepted.
                reportNotKept(e.getMessage());
            }
        } catch (Exception e) {
            writeRecoveryEntry(jsonPayload, e.getMessage(), 0);
        }
    }

    @Override
    public void flush() throws Exception {
        try {
            httpAdapter.flush();
        } catch (HttpSendException e) {
            // Failures are absorbed here, so flush() never throws an HTTP failure to the caller.
            recoverFromFlushFailure(e);
        } catch (Exception e) {
            recoverFromFlushFailure(e.getMessage(), 0);
        }
    }

    @Override
    public void discard() throws Exception {
        // Passed straight through to the transport that holds the buffer.
        httpAdapter.discard();
    }

    @Override
    public void close() throws Exception {
        // The flush runs first so buffered rows get a chance to be sent or recorded before the
        // transport closes.
        try {
            // flush() already routes a failure through recoverFromFlushFailure(), which honours
            // isReplayable().
            flush();
        } finally {
            try {
                httpAdapter.close();
            } catch (Exception closeEx) {
                // Ignore transport close errors
            }
            // Null when no failure ever needed recording.
            if (recoveryFileAdapter != null) {
                recoveryFileAdapter.close();
            }
        }
    }

    /**
     * A non-replayable failure is reported but not written, yet the buffer is still cleared.
     */
    private void recoverFromFlushFailure(HttpSendException failure) {
        if (failure.isReplayable()) {
            recoverFromFlushFailure(failure.getMessage(), failure.getHttpStatus());
            return;
        }

        reportNotKept(failure.getMessage());

        // Nothing is written out, but the buffer is still cleared so the same rows are not
        // sent again by the next flush.
        httpAdapter.clearBuffer();
    }

    private void reportNotKept(String errorMessage) {
        // Keyed on the message so one rejection is printed only once.
        if (printedFailures.add(String.valueOf(errorMessage))) {
            System.err.println("[LB-PLATFORM] " + errorMessage);
        }
    }

    /**
     * Recovers the exact serialized payload that the HTTP adapter attempted to send
     * (which may be compressed base64, or JSON) and writes it to the recovery file.
     */
    private void recoverFromFlushFailure(String errorMessage, int httpStatus) {
        // May be null when nothing was serialized; the buffer is cleared anyway.
        String serializedPayload = httpAdapter.getLastSerializedPayload();
        if (serializedPayload != null) {
            writeRecoveryEntry(serializedPayload, errorMessage, httpStatus);
        }
        
        // Always clear the adapter state so the entry(ies) are not retried
        httpAdapter.clearBuffer();
    }

    /**
     * Synchronized so concurrent failures cannot open two adapters on the same file.
     */
    private synchronized FileAdapter getOrCreateRecoveryFileAdapter() throws IOException {
        if (recoveryFileAdapter == null) {
            recoveryFileAdapter = new FileAdapter(recoveryFilePath);
        }
        return recoveryFileAdapter;
    }

    /**
     * Writes a recovery entry containing the failed payload as a JSON object.
     */
    private void writeRecoveryEntry(String payload, String errorMessage, int httpStatus) {
        // Any failure while building or writing the entry is caught, so recovery never throws to
        // the caller.
        try {
            Map<String, Object> recoveryEntry = new LinkedHashMap<>();
            recoveryEntry.put("_recovery", true);
            recoveryEntry.put("_failedAt", Instant.now().toString());
            recoveryEntry.put("_error", errorMessage);
            recoveryEntry.put("_httpStatus", httpStatus);
            
            // Parse the payload as JSON to embed it as a real object rather than a string,
            // if it is valid JSON. Otherwise, store as string.
            Object payloadObj;
            try {
                // Embedding parsed JSON keeps the payload readable as a real object; compressed
                // base64 fails to parse and is kept as a string.
                payloadObj = objectMapper.readValue(payload, Object.class);
            } catch (Exception e) {
                payloadObj = payload;
            }
            recoveryEntry.put("payload", payloadObj);

            String recoveryJson = objectMapper.writeValueAsString(recoveryEntry);
            getOrCreateRecoveryFileAdapter().writeRawPayload(recoveryJson);

            // See reportNotKept(): each message is printed only once.
            if (printedFailures.add(String.valueOf(errorMessage))) {
                System.err.println("[LB-PLATFORM] HTTP send failed, payload written to recovery file: " + errorMessage);
            }
        } catch (Exception recoveryError) {
            // Last resort: log to stderr if even the recovery write fails
            System.err.println("[LB-PLATFORM] CRITICAL: Failed to write recovery entry: " + recoveryError.getMessage());
            System.err.println("[LB-PLATFORM] Original error: " + errorMessage);
        }
    }
}
