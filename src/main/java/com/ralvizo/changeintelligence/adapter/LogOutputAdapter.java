package com.ralvizo.changeintelligence.adapter;

import com.ralvizo.changeintelligence.model.ChangeIntelligenceLogEntry;

/**
 * Interface for change intelligence log output adapters.
 * Implementations handle the actual writing of ChangeIntelligenceLogEntry objects to various outputs
 * (stdout, file, HTTP, etc.)
 */
public interface LogOutputAdapter {

    /**
     * Writes a single log entry to the underlying output.
     *
     * @param entry The log entry to write
     * @throws Exception if writing fails
     */
    void write(ChangeIntelligenceLogEntry entry) throws Exception;

    /**
     * Writes a pre-serialized JSON payload directly to the underlying output.
     *
     * @param jsonPayload The JSON string to write
     * @throws Exception if writing fails
     */
    void writeRawPayload(String jsonPayload) throws Exception;

    /**
     * Flushes any buffered data to the underlying output.
     *
     * @throws Exception if flushing fails
     */
    void flush() throws Exception;

    /**
     * Clears buffered data <em>without</em> transmitting or recording it.
     *
     * <p>The default does nothing, so adapters that never buffer need not bother.</p>
     *
     * @throws Exception if discarding fails
     */
    default void discard() throws Exception {
        // nothing buffered, nothing to clear
    }

    /**
     * Closes the adapter and releases any resources.
     * Should flush buffered data.
     *
     * @throws Exception if closing fails
     */
    void close() throws Exception;
}
