package com.brameto.googlebigquery.googlebigquery.client.requests.jobs;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobCancelResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.CancelFailureException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

/**
 * Sends a jobs.cancel call for one job, with the retry loop taken from the base class. The project
 * id, job id and location are set through the chained setters before it runs.
 */
public class JobsCancelRequest extends AbstractRequestWithRetry<JobCancelResponse> {

    private String projectId;
    private String jobId;
    private String location;

    /**
     * JobsCancel Request
     *
     * @param logger         ILogger
     * @param requestTimeout long
     * @param holder         the BigQuery client used to send the request
     */
    public JobsCancelRequest(ILogger logger, long requestTimeout, Bigquery holder) {
        super(logger, requestTimeout, holder);
    }


    @Override
    public JobCancelResponse execute() throws Exception {
        // A null location is passed through as it is. The log line below dereferences the returned
        // job and its status, so a response without them throws here instead of returning.
        JobCancelResponse job = getBigQueryClient().jobs().cancel(getProjectId(), getJobId()).setLocation(getLocation()).execute();
        LogUtilities.logInfo(String.format("executed request jobs.cancel. id:%s, status:%s ", job.getJob().getId(), job.getJob().getStatus().getState()), getLogger());
        return job;
    }


    @Override
    public void throwException(Exception e) throws ErrorException {
        // Every failure, including an ErrorException, is wrapped in a CancelFailureException, so
        // callers see one failure type for cancel.
        throw new CancelFailureException(e);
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
    public JobsCancelRequest setProjectId(String projectId) {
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
    public JobsCancelRequest setJobId(String jobId) {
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
    public JobsCancelRequest setLocation(String location) {
        this.location = location;
        return this;
    }
}
