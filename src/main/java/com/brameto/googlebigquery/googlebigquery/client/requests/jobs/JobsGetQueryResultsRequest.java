package com.brameto.googlebigquery.googlebigquery.client.requests.jobs;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.QueryResultErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

/**
 * Fetches one page of results for a query job. The page is chosen by the page token and
 * maxResults.
 */
public class JobsGetQueryResultsRequest extends AbstractRequestWithRetry<GetQueryResultsResponse> {

    // Upper bound for the server-side wait time of a single getQueryResults call
    protected static final long REQUEST_TIMEOUT_MS_MAX =10000;
    
    private String projectId;
    private String jobId;
    private String location;
    private String pageToken;
    /**
     * Defaults to 0 while unset, and execute sends that value as is.
     */
    private long maxResults;

    /**
     * JobsGetQueryResults Request
     *
     * @param logger ILogger
     * @param requestTimeout long
     * @param holder the BigQuery client used to send the request
     */
    public JobsGetQueryResultsRequest(ILogger logger, long requestTimeout, Bigquery holder) {
        super(logger, requestTimeout, holder);
    }


    @Override
    public GetQueryResultsResponse execute() throws Exception {
        // The server-side wait is the smaller of the backoff timeout and the cap. A 30000 ms
        // backoff timeout sends 10000, and a 4000 ms one sends 4000.
        GetQueryResultsResponse result = getBigQueryClient().jobs().getQueryResults(getProjectId(), getJobId())
                .setLocation(getLocation())
                .setMaxResults(getMaxResults())
                .setTimeoutMs(Math.min(getBackoffTimeout(), REQUEST_TIMEOUT_MS_MAX))
                .setPageToken(getPageToken())
                .execute();
        // Uses the job reference of the response; a response without one throws a
        // NullPointerException from the logging.
        LogUtilities.logInfo(String.format("executed request jobs.getQueryResult. id:%s, job Complete:%s ", result.getJobReference().getJobId(), result.getJobComplete()), getLogger());
        return result;
    }


    @Override
    public void throwException(Exception e) throws ErrorException {
        // The message is passed through parseErrorMessage before wrapping, while the original
        // exception is kept as the cause.
        throw new QueryResultErrorException(parseErrorMessage(e.getMessage()), e);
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
    public JobsGetQueryResultsRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    /**
     * Getter for field jobId
     *
     * @return String
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Setter for field jobId
     *
     * @param jobId String
     */
    public JobsGetQueryResultsRequest setJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Getter for field location
     *
     * @return String
     */
    public String getLocation() {
        return location;
    }

    /**
     * Setter for field location
     *
     * @param location String
     */
    public JobsGetQueryResultsRequest setLocation(String location) {
        this.location = location;
        return this;
    }


    /**
     * Getter for field maxResults
     *
     * @return long
     */
    public long getMaxResults() {
        return maxResults;
    }

    /**
     * Getter for field pageToken
     *
     * @return String
     */
    public String getPageToken() {
        return pageToken;
    }

    /**
     * Setter for field pageToken
     *
     * @param pageToken String
     */
    public JobsGetQueryResultsRequest setPageToken(String pageToken) {
        this.pageToken = pageToken;
        return this;
    }

    /**
     * Setter for field maxResults
     *
     * @param maxResults long
     */
    public JobsGetQueryResultsRequest setMaxResults(long maxResults) {
        this.maxResults = maxResults;
        return this;
    }
}
