package com.ralvizo.changeintelligence.adapter;

/**
 * Signals that a payload could not be delivered to the Liquibase Platform and
 * carries the HTTP status code of the failure.
 *
 * <p>{@link #isReplayable()} distinguishes failures worth keeping for retry from ones
 * that retrying will not fix.</p>
 */
public class HttpSendException extends Exception {

    private final int httpStatus;
    private final boolean replayable;

    /**
     * Defaults to replayable, so callers must pass false explicitly for failures retrying cannot
     * fix.
     */
    public HttpSendException(String message, int httpStatus) {
        this(message, httpStatus, true);
    }

    public HttpSendException(String message, int httpStatus, boolean replayable) {
        super(message);
        this.httpStatus = httpStatus;
        this.replayable = replayable;
    }

    /**
     * A failure with a cause is always replayable; there is no constructor taking both a cause and
     * a replayable flag.
     */
    public HttpSendException(String message, int httpStatus, Throwable cause) {
        super(message, cause);
        this.httpStatus = httpStatus;
        this.replayable = true;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    /**
     * Whether the failed payload is still worth recording to the recovery file. False means
     * retrying is already known to be futile and the payload should not be kept around.
     */
    public boolean isReplayable() {
        return replayable;
    }
}
