package com.brameto.googlebigquery.googlebigquery.client.queryclient;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.Preconditions;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ConnectionProperty;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Context object to encapsulate data that will be shared with the query clients.
 */
public class QueryContext {
    /**
     * Used in conjunction with the isCancelledFlagLock to synchronize the cancellation of queries.
     */
    protected AtomicBoolean isCancelledFlag;

    /**
     * Used in conjunction with the isCancelledFlag to synchronize the cancellation of queries.
     */
    protected final Object isCancelledFlagLock;

    /**
     * Job ID for a query.
     */
    private String jobId;

    /**
     * Location passed in either in the connection options or returned in the response.
     */
    private String location;

    /**
     * Session ID will be retrieved either from the connection options object or
     * the Bigquery response.
     */
    private String sessionId;

    /**
     * The cancel flag and its lock come from the caller, so a cancel made on the shared flag is
     * seen by any client using this context.
     */
    public QueryContext(AtomicBoolean cancelledFlag, Object cancelledFlagLock, BQConnectionOptions connectionOptions) {
        Preconditions.checkArgument(null != cancelledFlag);
        Preconditions.checkArgument(null != cancelledFlagLock);

        this.isCancelledFlag = cancelledFlag;
        this.isCancelledFlagLock = cancelledFlagLock;
        this.jobId = "";
        // A null or empty configured location becomes "", so isEmpty checks on the location are
        // always safe until setLocation stores null.
        this.location = null != connectionOptions.m_location && !connectionOptions.m_location.isEmpty() ?
                connectionOptions.m_location :
                "";
        this.sessionId = "";
        // A session ID already in the query properties is adopted, so an existing session is
        // reused instead of a new one being created. Only the first matching property is used.
        if (connectionOptions.m_enableSession && !connectionOptions.m_queryProperties.isEmpty()) {
            for (ConnectionProperty prop : connectionOptions.m_queryProperties) {
                if (prop.getKey().equals("session_id")) {
                    this.sessionId = prop.getValue();
                    break;
                }
            }
        }
    }

    /**
     * Returns the value stored in {@link QueryContext#isCancelledFlag}.
     *
     * @return a boolean that represents the state of the query.
     */
    public boolean isCancelled() {
        return isCancelledFlag.get();
    }

    /**
     * Sets the value of {@link QueryContext#isCancelledFlag}.
     *
     * @param flag a boolean that represents the state of the query.
     */
    public void setCancelled(boolean flag) {
        isCancelledFlag.set(flag);
    }

    /**
     * Retrieves the lock object {@link QueryContext#isCancelledFlagLock}.
     *
     * @return the lock Object used for {@link QueryContext#isCancelledFlag}.
     */
    public Object getCancelLock() {
        return isCancelledFlagLock;
    }

    public String getJobId() {
        return jobId;
    }

    public QueryContext setJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    public String getLocation() {
        return location;
    }

    public QueryContext setLocation(String location) {
        this.location = location;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String id) {
        sessionId = id;
    }
}
