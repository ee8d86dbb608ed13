/*
 * Adapts a direct query reply (QueryResponse) to IBQResponse, forwarding rows, schema, total rows,
 * page token, job reference and DML row count to the wrapped object. No executed Job or child jobs
 * are held for this reply kind, so getExecutedJob always returns null and hasChildJobs always
 * returns false; callers needing those must get a BQGetQueryResultsResponse.
 */
package com.brameto.googlebigquery.googlebigquery.client;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableRow;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableSchema;

import java.math.BigInteger;
import java.util.List;

public class BQQueryResponse implements IBQResponse {
    private QueryResponse m_queryResponse;

    public BQQueryResponse(QueryResponse queryResponse) {
        this.m_queryResponse = queryResponse;
    }

    @Override
    public Job getExecutedJob() {
        // No Job object is kept for this reply kind; getJobReference still identifies the job.
        return null;
    }

    @Override
    public JobReference getJobReference() {
        return m_queryResponse.getJobReference();
    }

    @Override
    public Long getNumDmlAffectedRows() {
        return m_queryResponse.getNumDmlAffectedRows();
    }

    @Override
    public String getPageToken() {
        return m_queryResponse.getPageToken();
    }

    @Override
    public List<TableRow> getRows() {
        return m_queryResponse.getRows();
    }

    @Override
    public TableSchema getSchema() {
        return m_queryResponse.getSchema();
    }

    @Override
    public BigInteger getTotalRows() {
        return m_queryResponse.getTotalRows();
    }

    @Override
    public boolean hasChildJobs() {
        return false;
    }
}
