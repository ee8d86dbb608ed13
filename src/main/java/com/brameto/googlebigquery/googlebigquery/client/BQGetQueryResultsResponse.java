/*
 * Adapts a getQueryResults reply to IBQResponse so callers read rows, schema, totals, page token
 * and DML counts the same way as for a direct query reply, with every such getter forwarding to
 * the wrapped response. It also carries the executed Job and an optional list of child jobs. Both
 * are null unless passed to a constructor, and nothing here changes them after construction.
 */
package com.brameto.googlebigquery.googlebigquery.client;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableRow;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableSchema;

import java.math.BigInteger;
import java.util.List;

/**
 * Wraps the GetQueryResultsResponse together with the executed job and its child jobs.
 */
public class BQGetQueryResultsResponse implements IBQResponse {
    private final Job m_executedJob;
    /**
     * Stays null when built through the one- or two-argument constructor; hasChildJobs and
     * getNumChildJobs both treat null as having no child list.
     */
    private List<JobList.Jobs> m_childJobs;
    private final GetQueryResultsResponse m_queryResultsResponse;

    public BQGetQueryResultsResponse(GetQueryResultsResponse queryResultsResponse) {
        // Delegates with a null job and a null child list, so getExecutedJob returns null for
        // instances built this way.
        this(null, queryResultsResponse, null);
    }

    public BQGetQueryResultsResponse(Job executedJob, GetQueryResultsResponse queryResultsResponse) {
        this.m_executedJob = executedJob;
        this.m_queryResultsResponse = queryResultsResponse;
    }

    public BQGetQueryResultsResponse(Job executedJob, GetQueryResultsResponse queryResultsResponse, List<JobList.Jobs> childJobs) {
        this.m_executedJob = executedJob;
        this.m_queryResultsResponse = queryResultsResponse;
        this.m_childJobs = childJobs;
    }

    @Override
    public Job getExecutedJob() {
        return m_executedJob;
    }

    public List<JobList.Jobs> getChildJobs() {
        return m_childJobs;
    }

    @Override
    public JobReference getJobReference() {
        return m_queryResultsResponse.getJobReference();
    }

    public long getNumChildJobs() {
        // Null counts as zero, so callers need not check hasChildJobs first; an empty list also
        // gives 0.
        return null != m_childJobs ? m_childJobs.size() : 0;
    }

    @Override
    public Long getNumDmlAffectedRows() {
        return m_queryResultsResponse.getNumDmlAffectedRows();
    }

    @Override
    public String getPageToken() {
        return m_queryResultsResponse.getPageToken();
    }

    @Override
    public List<TableRow> getRows() {
        return m_queryResultsResponse.getRows();
    }

    @Override
    public TableSchema getSchema() {
        return m_queryResultsResponse.getSchema();
    }

    @Override
    public BigInteger getTotalRows() {
        return m_queryResultsResponse.getTotalRows();
    }

    @Override
    public boolean hasChildJobs() {
        // True for any non-null list, including an empty one, so this can be true while
        // getNumChildJobs returns 0.
        return null != m_childJobs;
    }
}
