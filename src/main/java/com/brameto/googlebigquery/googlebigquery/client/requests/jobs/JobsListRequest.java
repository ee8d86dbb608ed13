package com.brameto.googlebigquery.googlebigquery.client.requests.jobs;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobList;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.JobExecutionErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

/**
 * Lists jobs of a project one page at a time, optionally only the children of a parent job.
 */
public class JobsListRequest extends AbstractRequestWithRetry<JobList> {
    private String projectId;
    private String parentJobId;
    private String pageToken;
    private long maxResults;


    /**
     * JobsList Request
     *
     * @param logger ILogger
     * @param requestTimeout long
     * @param holder the BigQuery client used to send the request
     */
    public JobsListRequest(ILogger logger, long requestTimeout, Bigquery holder) {
        super(logger, requestTimeout, holder);
    }


    @Override
    public JobList execute() throws Exception {
        // maxResults defaults to 0 while unset and is always sent as is. A null page token is
        // passed through.
        Bigquery.Jobs.List list = getBigQueryClient().jobs().list(getProjectId())
                .setPageToken(getPageToken())
                .setMaxResults(getMaxResults());

        // A null or empty parent id leaves the filter off, so all jobs of the project are listed.
        if (null != getParentJobId() && !getParentJobId().isEmpty()) {
            list.setParentJobId(getParentJobId());
        }

        JobList jobList = list.execute();
        LogUtilities.logInfo(String.format("executed request jobs.list. parent job Id:%s .", getParentJobId()), getLogger());
        return jobList;
    }


    @Override
    public void throwException(Exception e) throws ErrorException {
        // All list failures are reported as JobExecutionErrorException, the same type used by the
        // insert and query requests.
        throw new JobExecutionErrorException(e);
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
    public JobsListRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    /**
     * Getter for field parentJobId
     *
     * @return String
     */
    public String getParentJobId() {
        return parentJobId;
    }

    /**
     * Setter for field parentJobId
     *
     * @param parentJobId String
     */
    public JobsListRequest setParentJobId(String parentJobId) {
        this.parentJobId = parentJobId;
        return this;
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
    public JobsListRequest setPageToken(String pageToken) {
        this.pageToken = pageToken;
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
     * Setter for field maxResults
     *
     * @param maxResults long
     */
    public JobsListRequest setMaxResults(long maxResults) {
        this.maxResults = maxResults;
        return this;
    }



}
