package com.brameto.googlebigquery.googlebigquery.client.requests.jobs;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonError;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ErrorProto;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.JobExecutionErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.net.SocketTimeoutException;

/**
 * Inserts a job and keeps the inserted job between retries. A later attempt then returns the job
 * it already has instead of creating a duplicate.
 */
public class JobsInsertRequest extends AbstractRequestWithRetry<Job> {
    private static final String ERROR_REASON_RATE_LIMIT_EXCEEDED = "rateLimitExceeded";
    private static final String ERROR_REASON_TABLE_UNAVAILABLE = "tableUnavailable";

    private String projectId;
    private Job jobToInsert;

    private Job insertedJob;
    /**
     * Holds the error result of the last inserted job. shouldRetry reads its reason, and the field
     * is cleared before each new insert.
     */
    private ErrorProto lastJobError = null;

    /**
     * JobsInsert Request
     *
     * @param logger         ILogger
     * @param requestTimeout long
     * @param holder         the BigQuery client used to send the request
     */
    public JobsInsertRequest(ILogger logger, long requestTimeout, Bigquery holder) {
        super(logger, requestTimeout, holder);
    }

    @Override
    public Job execute() throws Exception {
        // An earlier attempt, or the 409 lookup in shouldRetry, may already have set insertedJob.
        // In that case it is returned without a new insert.
        if (null != insertedJob) {
            return insertedJob;
        }
        lastJobError = null;
        insertedJob = getBigQueryClient().jobs().insert(getProjectId(), getJobToInsert()).setProjectId(projectId).execute();
        LogUtilities.logInfo(String.format("executed request jobs.insert. id:%s, query:%s, dryRun:%s, status:%s ", insertedJob.getJobReference().getJobId(), insertedJob.getConfiguration().getQuery().getQuery(), getJobToInsert().getConfiguration().getDryRun() != null ? getJobToInsert().getConfiguration().getDryRun() : false, insertedJob.getStatus().getState()), getLogger());
        // A job that reports an error result is dropped so that a retry inserts it again
        if (null != insertedJob.getStatus().getErrorResult()) {
            lastJobError = insertedJob.getStatus().getErrorResult();
            // Cleared before throwing so the next attempt inserts again rather than returning the
            // failed job.
            insertedJob = null;
            throw new JobExecutionErrorException(lastJobError.getMessage(), lastJobError.getMessage());
        }
        return insertedJob;
    }

    /**
     * Decides whether the insert is retried. Any decision other than an explicit false is left to
     * the base class, which still applies its own limits.
     */
    @Override
    protected boolean shouldRetry(int attempt) {
        // Do not retry on a read timeout
        if ((null != getLastError() && getLastError() instanceof SocketTimeoutException) ||
                (null != getLastError() && null != getLastError().getCause() &&
                        getLastError().getCause() instanceof SocketTimeoutException)) {
            return false;
        }

        /**
         * As where this method is used, the result can be:
         * Null = apply default decision
         * True or False respect this decision.
         */
        Boolean retry = null;

        // A max retry count of 0 means no limit here. With a maximum of 3, attempt 4 stops.
        if (0 != getMaxRetries() && getMaxRetries() < attempt) {
            return false;
        }

        // A job error with reason rateLimitExceeded or tableUnavailable, in any case, is retried
        // ahead of any HTTP status check.
        if (null != lastJobError && null != lastJobError.getReason() && (lastJobError.getReason().equalsIgnoreCase(ERROR_REASON_RATE_LIMIT_EXCEEDED) || lastJobError.getReason().equalsIgnoreCase(ERROR_REASON_TABLE_UNAVAILABLE))) {
            retry = true;
        }
        // The status code is only inspected if the last error was a google json response exception
        else if (null != getLastError() && getLastError() instanceof GoogleJsonResponseException) {
            GoogleJsonResponseException lastError = ((GoogleJsonResponseException) getLastError());

            if (null == lastError.getDetails()) {
                retry = false;
            } else {
                int errCode = lastError.getDetails().getCode();
                // A conflict can mean an earlier attempt did create the job. The job is looked up
                // by the id from jobToInsert, and if found it becomes insertedJob, so the next
                // execute returns it.
                if (409 == errCode) // Conflict
                {
                    try {
                        // Look up the job by its id to see if it was already inserted
                        insertedJob = new JobsGetRequest(getLogger(), getBackoffTimeout(), getBigQueryClient()).setProjectId(getProjectId()).setJobId(getJobToInsert().getJobReference().getJobId()).execute();
                        retry = false;
                    } catch (Exception e) {
                        // Only a lookup error with a code other than not found falls back to the default decision
                        if ((e.getCause() instanceof GoogleJsonResponseException)) {
                            GoogleJsonResponseException gce = (GoogleJsonResponseException) e.getCause();
                            if (null == gce.getDetails()) {
                                setLastError(e);
                                retry = false;
                            } else if (404 == gce.getDetails().getCode()) { // Not found
                                retry = false;
                            }
                        } else {
                            retry = false;
                        }
                    }
                } else if (417 == errCode || (500 <= errCode && 599 >= errCode)) {

                    retry = true;
                } else if (400 == errCode) {
                    // A 400 or 403 is retried only when one of its errors carries the matching
                    // reason.
                    retry = containsErrorReason(lastError, ERROR_REASON_TABLE_UNAVAILABLE);
                } else if (403 == errCode) {
                    retry = containsErrorReason(lastError, ERROR_REASON_RATE_LIMIT_EXCEEDED);
                } else if (404 == errCode) {
                    retry = false;
                }
            }
        }
        // A null or true decision still goes through super.shouldRetry, and only false ends
        // retries outright.
        return (null == retry || retry) ? super.shouldRetry(attempt) : retry;
    }

    @Override
    public void throwException(Exception e) throws ErrorException {
        throw new JobExecutionErrorException(e);
    }

    /**
     * Method to check if a GoogleJsonException contains an Error Reason
     *
     * @param e         GoogleJsonResponseException
     * @param errReason error reason to look for.
     * @return TRUE if any error in the GoogleJsonResponseException has the given reason, otherwise false
     */
    private boolean containsErrorReason(GoogleJsonResponseException e, String errReason) {
        LogUtilities.logFunctionEntrance(getLogger(), e, errReason);
        boolean retry = false;
        if (null != e.getDetails() && null != e.getDetails().getErrors()) {
            for (GoogleJsonError.ErrorInfo error : e.getDetails().getErrors()) {
                if (null != error.getReason() && error.getReason().equalsIgnoreCase(errReason)) {
                    retry = true;
                    break;
                }
            }
        }
        return retry;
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
    public JobsInsertRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public Job getJobToInsert() {
        return jobToInsert;
    }

    public JobsInsertRequest setJobToInsert(Job jobToInsert) {
        this.jobToInsert = jobToInsert;
        return this;
    }
}
