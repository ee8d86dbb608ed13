/*
 * Runs a query through a single jobs.query call that lets the server wait up to 10,000 ms for
 * completion. If the job finished in that time, the inline response is returned; otherwise the
 * inherited pollQueryJob fetches the results. setupQueryRequest builds the request from the
 * execution context and connection options. executeQuery checks cancellation, sends the request,
 * records the job ID, location and any new session ID in the shared QueryContext, and wraps
 * whichever response applies.
 */
package com.brameto.googlebigquery.googlebigquery.client.queryclient;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryRequest;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryResponse;
import com.brameto.googlebigquery.googlebigquery.client.BQGetQueryResultsResponse;
import com.brameto.googlebigquery.googlebigquery.client.BQQueryResponse;
import com.brameto.googlebigquery.googlebigquery.client.IBQResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.QueryCancelledException;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.SessionIdNotFoundException;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsQueryRequest;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.UUID;

/**
 * JobsQuery client is responsible for executing jobs that use the jobs.query method
 * of the BigQuery API.
 */
public class JobsQueryClient extends QueryClient {
    /**
     * Maximum value for JobsQuery timeout.
     */
    private final static long REQUEST_TIMEOUT_MS_MAX = 10000L;

    /**
     * Constructor.
     *
     * @param builder Instance of {@link QueryClient.Builder}.
     */
    JobsQueryClient(QueryClient.Builder builder) {
        super(builder);
    }

    /**
     * Unlike the insert client, this method has no second cancel check and lists no child jobs; a
     * cancel during polling is handled inside pollQueryJob.
     */
    @Override
    public IBQResponse executeQuery() throws ErrorException {
        IBQResponse queryResponse;

        LogUtilities.logFunctionEntrance(logger);

        synchronized (getQueryContext().getCancelLock()) {
            if (getQueryContext().isCancelled()) {
                throw new QueryCancelledException();
            }
        }

        QueryResponse results = new JobsQueryRequest(
                logger,
                connectionOptions.m_timeout,
                bqClient)
                .setProjectId(executionContext.projectId)
                .setJob(setupQueryRequest())
                .executeWithRetry();

        // This assertion is evaluated only when the JVM runs with assertions enabled.
        assert null != results;

        // Stored before any polling, because pollQueryJob and cancelQuery read the job ID and
        // location from the query context.
        queryContext.setJobId(results.getJobReference().getJobId());
        queryContext.setLocation(results.getJobReference().getLocation());

        if (connectionOptions.m_enableSession) {
            synchronized (sessionLock) {
                // Same rule as the insert client, except that the session info is read directly
                // from the query response. A missing ID after a create request is raised as an
                // error.
                if (queryContext.getSessionId().isEmpty()) {
                    // The session ID has not been created yet.
                    if (null == results.getSessionInfo() || results.getSessionInfo().getSessionId().isEmpty()) {
                        throw new SessionIdNotFoundException();
                    }
                    saveSessionInfo(results.getSessionInfo().getSessionId());
                }
            }
        }

        // A finished job's first rows, up to m_maxResults, come back in the query response itself;
        // otherwise polling runs getQueryResults until completion.
        if (results.getJobComplete()) {
            queryResponse = new BQQueryResponse(results);
        } else {
            GetQueryResultsResponse pollResults = pollQueryJob();
            queryResponse = new BQGetQueryResultsResponse(pollResults);
        }

        return queryResponse;
    }

    /**
     * Generate and return the query request to be used in {@link #executeQuery}.
     *
     * @return A valid QueryRequest.
     */
    private QueryRequest setupQueryRequest() {
        LogUtilities.logFunctionEntrance(logger);

        // timeoutMs bounds how long BigQuery waits for the job before answering, and a dry run is
        // explicitly off. The legacy SQL flag is true only for the BIG_QUERY dialect.
        QueryRequest request = new QueryRequest()
                .setDryRun(false)
                .setQuery(executionContext.query)
                .setMaxResults(connectionOptions.m_maxResults)
                .setUseQueryCache(connectionOptions.m_useQueryCache)
                .setTimeoutMs(REQUEST_TIMEOUT_MS_MAX)
                .setUseLegacySql(
                        BQConnectionOptions.QueryDialect.BIG_QUERY == executionContext.queryDialect);

        if (!executionContext.bqParameters.isEmpty()) {
            request.setParameterMode(PARAMETERMODE_POSITIONAL)
                    .setQueryParameters(executionContext.bqParameters);
        }

        if (null != executionContext.defaultDataset) {
            request.setDefaultDataset(executionContext.defaultDataset);
        }

        if (!connectionOptions.m_queryProperties.isEmpty()) {
            request.setConnectionProperties(connectionOptions.m_queryProperties);
        }

        if (connectionOptions.m_enableSession) {
            synchronized (sessionLock) {
                if (getQueryContext().getSessionId().isEmpty()) {
                    LogUtilities.logDebug("Enabling session.", logger);
                    request.setCreateSession(true);
                }
            }
        }

        // A location from the connection or from an earlier job on this context routes the request
        // there; null or empty leaves it unset.
        if (null != queryContext.getLocation() && !queryContext.getLocation().isEmpty()) {
            request.setLocation(queryContext.getLocation());
        }

        // The prefix has 6 characters and a UUID string has 36, giving 42. The ID is therefore cut
        // to its first 36 characters, which keeps the prefix and the first 30 UUID characters and
        // stays random for each call.
        final String requestId = "Simba-" + UUID.randomUUID();

        // The request ID is limited to 36 characters.
        request.setRequestId(requestId.length() > 36 ? requestId.substring(0, 36) : requestId);

        return request;
    }
}
