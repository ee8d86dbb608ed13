/*
 * Sends one BigQuery jobs.query call for a project and a QueryRequest, logs the returned job id,
 * query id and completion flag, and relies on the retry base class for repeated attempts. Callers
 * set both values with the chained setters before execute runs. shouldRetry stops retrying when
 * the last error or its cause is a socket timeout, or when the error is a JSON response with
 * status 400. Otherwise the base class decides.
 */
package com.brameto.googlebigquery.googlebigquery.client.requests.jobs;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryRequest;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.JobExecutionErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.net.SocketTimeoutException;

public class JobsQueryRequest extends AbstractRequestWithRetry<QueryResponse> {

    private String projectId;
    private QueryRequest job;

    /**
     * JobsQuery Request
     *
     * @param logger         ILogger
     * @param requestTimeout long
     * @param holder         the BigQuery client used to send the request
     */
    public JobsQueryRequest(ILogger logger, long requestTimeout, Bigquery holder) {
        super(logger, requestTimeout, holder);
    }


    @Override
    public QueryResponse execute() throws Exception {
        QueryResponse job = getBigQueryClient().jobs().query(getProjectId(), getJob()).execute();
        // The log line reads the response's job reference directly, so a response without one
        // makes execute throw after the call has already succeeded.
        LogUtilities.logInfo(String.format("executed request jobs.query. id:%s, queryId:%s, jobComplete:%s .", job.getJobReference().getJobId(), job.getQueryId(), job.getJobComplete()), getLogger());
        return job;
    }


    @Override
    public void throwException(Exception e) throws ErrorException {
        // The message comes from parseErrorMessage, while the original exception is kept as the
        // cause for callers that need the full details.
        throw new JobExecutionErrorException(parseErrorMessage(e.getMessage()), e);
    }

    @Override
    protected boolean shouldRetry(int attempt) {
        // Do not retry on a read timeout
        if ((null != getLastError() && getLastError() instanceof SocketTimeoutException) ||
                (null != getLastError() && null != getLastError().getCause() &&
                        getLastError().getCause() instanceof SocketTimeoutException)) {
            return false;
        }

        if (null != getLastError() && getLastError() instanceof GoogleJsonResponseException) {
            GoogleJsonResponseException lastError = ((GoogleJsonResponseException) getLastError());
            // A JSON error without details skips the status check, so even a 400 without details
            // is left to the base class rules.
            if (null != lastError.getDetails()) {
                int errCode = lastError.getDetails().getCode();
                if (400 == errCode) {
                    return false;
                }
            }
        }
        // For example, a 503 JSON error or a non-JSON error that is not a timeout reaches this
        // line and follows the base retry limits.
        return super.shouldRetry(attempt);
    }

    /**
     * Getter for field projectId
     *
     * @return String
     */
    public String getProjectId() {
        return projectId;
    }

    /**
     * Setter for field projectId
     *
     * @param projectId String
     */
    public JobsQueryRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    /**
     * Getter for field job
     *
     * @return QueryRequest
     */
    public QueryRequest getJob() {
        return job;
    }

    /**
     * Setter for field job
     *
     * @param job queryRequest
     */
    public JobsQueryRequest setJob(QueryRequest job) {
        this.job = job;
        // Returning this allows calls like setProjectId(p).setJob(q) on a single line.
        return this;
    }
}
