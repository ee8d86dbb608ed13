package com.brameto.googlebigquery.googlebigquery.client.requests.jobs;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.GetJobErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

/**
 * Fetches one job by project, job id and location. It is also used to check whether an insert that
 * hit a conflict had already created the job.
 */
public class JobsGetRequest extends AbstractRequestWithRetry<Job> {

    private String projectId;
    private String jobId;
    private String location;

    /**
     * JobsGet Request
     *
     * @param logger ILogger
     * @param requestTimeout long
     * @param holder the BigQuery client used to send the request
     */
    public JobsGetRequest(ILogger logger, long requestTimeout, Bigquery holder) {
        super(logger, requestTimeout, holder);
    }


    @Override
    public Job execute() throws Exception {
        Job job = getBigQueryClient().jobs().get(getProjectId(), getJobId()).setLocation(getLocation()).execute();
        // Reads the query text from the configuration, so a job without a query configuration
        // throws during logging after the call itself has succeeded.
        LogUtilities.logInfo(String.format("executed request jobs.get. id:%s, query:%s, status:%s ", job.getId(), job.getConfiguration().getQuery().getQuery(), job.getStatus().getState()), getLogger());
        return job;
    }


    @Override
    public void throwException(Exception e) throws ErrorException {
        // An ErrorException is rethrown unchanged, so an already classified error is not wrapped a
        // second time.
        if(e instanceof ErrorException){
            throw (ErrorException) e;
        }
        throw new GetJobErrorException(e);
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
    public JobsGetRequest setProjectId(String projectId) {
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
    public JobsGetRequest setJobId(String jobId) {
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
    public JobsGetRequest setLocation(String location) {
        this.location = location;
        return this;
    }
}
