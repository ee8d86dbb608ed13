package com.brameto.googlebigquery.googlebigquery.client.queryclient;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.ExponentialBackOff;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.Preconditions;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ConnectionProperty;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobConfiguration;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobConfigurationQuery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobReference;
import com.brameto.googlebigquery.googlebigquery.BQExecutionContext;
import com.brameto.googlebigquery.googlebigquery.client.IBQResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.JobExecutionErrorException;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.QueryCancelledException;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.QueryResultErrorException;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.RequestTimeoutException;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsCancelRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsGetQueryResultsRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsInsertRequest;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

/**
 * Abstract class for executing queries.
 */
public abstract class QueryClient {
    /**
     * Constant defined for parameterized queries.
     */
    protected static final String PARAMETERMODE_POSITIONAL = "POSITIONAL";

    /**
     * Key for query properties that will allow users to enable sessions on their query requests.
     */
    private static final String SESSION_ID_KEY = "session_id";

    protected final Bigquery bqClient;
    protected final BQConnectionOptions connectionOptions;
    protected final BQExecutionContext executionContext;
    protected final ILogger logger;
    /**
     * Lock used for accessing session ID parameters.
     */
    protected final Object sessionLock = new Object();
    protected final QueryContext queryContext;

    /**
     * Used as a lock for the wait time between each polling request.
     */
    private final Object lock = new Object();

    /**
     * Constructor.
     *
     * @param builder Instance of {@link QueryClient.Builder}.
     */
    protected QueryClient(Builder builder) {
        // The execution and query contexts are not checked here, but every query method
        // dereferences them.
        Preconditions.checkArgument(null != builder.bqClient);
        Preconditions.checkArgument(null != builder.connectionOptions);
        Preconditions.checkArgument(null != builder.logger);
        bqClient = builder.bqClient;
        connectionOptions = builder.connectionOptions;
        logger = builder.logger;
        executionContext = builder.executionContext;
        queryContext = builder.queryContext;
    }

    /**
     * Executes a dry run.
     *
     * @return Query job generated for the dry run request.
     * @throws ErrorException if executing the dry run fails.
     */
    public Job executeDryRun() throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        Job jobToInsert = new Job().setJobReference(createJobReferenceBase());
        JobConfiguration config = new JobConfiguration();
        JobConfigurationQuery queryConfig = new JobConfigurationQuery().setQuery(executionContext.query)
                .setUseLegacySql(executionContext.queryDialect ==
                        BQConnectionOptions.QueryDialect.BIG_QUERY);

        // Positional parameter mode is set for every dialect except BIG_QUERY, even when the query
        // has no parameters.
        if (executionContext.queryDialect != BQConnectionOptions.QueryDialect.BIG_QUERY) {
            queryConfig.setParameterMode(PARAMETERMODE_POSITIONAL);
        }

        if (null != executionContext.defaultDataset) {
            queryConfig.setDefaultDataset(executionContext.defaultDataset);
        }

        if (!connectionOptions.m_queryProperties.isEmpty()) {
            queryConfig.setConnectionProperties(connectionOptions.m_queryProperties);
        }

        config.setQuery(queryConfig).setDryRun(true);
        jobToInsert.setConfiguration(config);

        return new JobsInsertRequest(
                logger,
                connectionOptions.m_timeout,
                bqClient)
                .setProjectId(connectionOptions.m_projectId)
                .setJobToInsert(jobToInsert)
                .executeWithRetry();
    }

    /**
     * The implementation of this method is different between {@link JobsInsertClient} and
     * {@link JobsQueryClient}.
     *
     * @return A {@link BQQueryResponse} or a {@link BQGetQueryResultsResponse}
     * which will be used when creating the result set.
     * @throws ErrorException if executing the query fails.
     */
    public abstract IBQResponse executeQuery() throws ErrorException;

    /**
     * Cancels the job associated with the client.
     *
     * @throws ErrorException if canceling the job fails.
     */
    public void cancelQuery() throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        synchronized (queryContext.getCancelLock()) {
            queryContext.setCancelled(true);
        }
        // With no job ID yet, nothing on the server can be cancelled; the flag set above lets
        // polling notice the cancel once the job exists.
        if (null == queryContext.getJobId() || queryContext.getJobId().isEmpty()) {
            return;
        }
        // The cancel request uses the location returned by the job, falling back to the connection
        // location.
        String jobLocation = queryContext.getLocation();
        new JobsCancelRequest(logger, connectionOptions.m_timeout, bqClient)
                .setProjectId(executionContext.projectId)
                .setJobId(queryContext.getJobId())
                .setLocation(null == jobLocation || jobLocation.isEmpty() ?
                        connectionOptions.m_location : jobLocation)
                .executeWithRetry();
    }

    /**
     * Creates the base for a {@link JobReference}, setting the location parameter if it is set.
     *
     * @return A base JobReference to be used in a job.
     */
    protected JobReference createJobReferenceBase() {
        JobReference reference = new JobReference();
        // m_location is assumed non-null here, because isEmpty is called on it directly.
        if (!connectionOptions.m_location.isEmpty()) {
            reference.setLocation(connectionOptions.m_location);
        }
        return reference;
    }

    /**
     * Polls the running job with exponential backoff until it completes.
     *
     * @return The response to the getQueryResults call once the job is complete.
     * @throws ErrorException if polling the job fails.
     */
    protected GetQueryResultsResponse pollQueryJob() throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        // The total polling time is capped at the configured timeout, or 10,000 ms when the
        // timeout is 0 or less. The value is cast to int, so very large timeouts overflow.
        ExponentialBackOff.Builder builder = new ExponentialBackOff.Builder();

        builder.setMaxElapsedTimeMillis((int)
                (connectionOptions.m_timeout > 0 ?
                        connectionOptions.m_timeout :
                        10000L));
        ExponentialBackOff exponentialBackOff = builder.build();

        String jobId = getQueryContext().getJobId();
        String location = getQueryContext().getLocation();

        JobsGetQueryResultsRequest request = new PollRequest(
                logger,
                connectionOptions.m_timeout,
                bqClient)
                .setProjectId(executionContext.projectId)
                .setJobId(jobId)
                .setLocation(location)
                .setMaxResults(
                        connectionOptions.m_maxResults);
        GetQueryResultsResponse
                results;

        // Cancellation is checked on every poll. A cancelled query also cancels the server job
        // before it throws.
        do {
            synchronized (queryContext.getCancelLock()) {
                if (queryContext.isCancelled()) {
                    cancelQuery();
                    throw new QueryCancelledException();
                }
            }
            try {
                results = request.executeWithRetry();
                // The backoff step is taken even when the job is complete. A value of -1 means the
                // elapsed-time cap is exhausted.
                final long backOffTime = exponentialBackOff.nextBackOffMillis();
                if (!results.getJobComplete()) {
                    if (ExponentialBackOff.STOP == backOffTime) {
                        throw new JobExecutionErrorException(
                                "Time out in polling job." + "Try increasing the timeout value.");
                    } else {
                        // Waiting on a private lock, instead of sleeping, lets the wait be
                        // interrupted. An interruption reaches the generic handler below.
                        synchronized (lock) {
                            lock.wait(backOffTime);
                        }
                    }
                }
            } catch (RequestTimeoutException e) {
                cancelQuery();
                throw e;
            } catch (JobExecutionErrorException e) {
                cancelQuery();
                throw e;
            } catch (QueryResultErrorException e) {
                // Errors in the result itself are rethrown as job errors without cancelling the
                // job.
                throw new JobExecutionErrorException(request.getLastError());
            } catch (Exception e) {
                // The interrupt flag is restored so callers can still see that the thread was
                // interrupted.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                cancelQuery();
                throw new JobExecutionErrorException(e.getMessage());
            }
        } while (!results.getJobComplete());

        return results;
    }

    /**
     * Saves session info in the query properties and the query context.
     *
     * @param sessionId The session ID, if a session is being used.
     */
    protected void saveSessionInfo(String sessionId) {
        // Adding the session_id property to the shared connection options makes every later
        // request on this connection join the session.
        LogUtilities.logFunctionEntrance(logger, sessionId);

        ConnectionProperty sessionInfo = new ConnectionProperty();
        sessionInfo.setKey(SESSION_ID_KEY);
        sessionInfo.setValue(sessionId);
        connectionOptions.m_queryProperties.add(sessionInfo);
        queryContext.setSessionId(sessionId);

    }

    public Bigquery getBigQueryClient() {
        return bqClient;
    }

    public QueryContext getQueryContext() {
        return queryContext;
    }

    /**
     * Implementation of {@link JobsGetQueryResultsRequest}. This child class overrides
     * throwException() to raise a {@link JobExecutionErrorException}.
     */
    private static class PollRequest extends JobsGetQueryResultsRequest {
        /**
         * Poll failures surface as JobExecutionErrorException, so pollQueryJob's handler cancels
         * the job before rethrowing.
         */
        public PollRequest(ILogger iLogger, long executionTimeout, Bigquery bigQueryClient) {
            super(iLogger, executionTimeout, bigQueryClient);
        }

        @Override
        public void throwException(Exception exception) throws ErrorException {
            throw new JobExecutionErrorException(parseErrorMessage(exception.getMessage()), exception);
        }
    }

    /**
     * Builder for {@link QueryClient}.
     */
    public static class Builder {
        private Bigquery bqClient = null;
        private BQConnectionOptions connectionOptions = null;
        private BQExecutionContext executionContext = null;
        private ILogger logger = null;
        private QueryContext queryContext = null;

        /**
         * Builds the {@link QueryClient}.
         *
         * @return A QueryClient to be used for execution of queries.
         */
        public QueryClient build() {
            LogUtilities.logFunctionEntrance(logger);
            // useJobsQuery selects the client type. The builder is reset afterwards, so each build
            // needs every setter called again.
            QueryClient client = executionContext.useJobsQuery ?
                    new JobsQueryClient(this) :
                    new JobsInsertClient(this);
            reset();
            return client;
        }

        /**
         * Resets the builder to defaults. This method is called internally after {@link #build()}
         * is called and a {@link QueryClient} is returned.
         */
        private void reset() {
            bqClient = null;
            connectionOptions = null;
            executionContext = null;
            logger = null;
            queryContext = null;
        }

        /**
         * Sets the bqClient.
         *
         * @param bqClient The BigQuery instance.
         * @return A builder instance.
         */
        public Builder setBigQueryClient(Bigquery bqClient) {
            this.bqClient = bqClient;
            return this;
        }

        /**
         * Sets the connection options.
         *
         * @param connectionOptions The connection options.
         * @return A builder instance.
         */
        public Builder setConnectionOptions(BQConnectionOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        /**
         * Sets the query execution context.
         *
         * @param executionContext The BQExecutionContext.
         * @return A builder instance.
         */
        public Builder setExecutionContext(BQExecutionContext executionContext) {
            this.executionContext = executionContext;
            return this;
        }

        /**
         * Sets the logging mechanism.
         *
         * @param logger The ILogger instance.
         * @return A builder instance.
         */
        public Builder setLogger(ILogger logger) {
            this.logger = logger;
            return this;
        }

        /**
         * Sets the query context.
         *
         * @param context The {@link QueryContext} instance.
         * @return A builder instance.
         */
        public Builder setQueryContext(QueryContext context) {
            this.queryContext = context;
            return this;
        }
    }
}
