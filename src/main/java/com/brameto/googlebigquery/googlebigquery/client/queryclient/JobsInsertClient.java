/*
 * Runs a query by inserting a BigQuery query job and then polling until it finishes. executeQuery
 * builds the job with setupInsertJob, which may first make sure a large-results dataset exists and
 * point the query at a fresh destination table. It then sends the insert, records the returned job
 * ID and location in the shared QueryContext, and captures a new session ID when sessions are
 * enabled. It polls through the inherited pollQueryJob, and for statement types matching the
 * script or drop constants it pages through the parent job's child jobs so the response carries
 * them with the results. Cancellation is checked under the context's cancel lock before the insert
 * and again after polling.
 */
package com.brameto.googlebigquery.googlebigquery.client.queryclient;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Dataset;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.EncryptionConfiguration;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobConfiguration;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobConfigurationQuery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.SessionInfo;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableReference;
import com.brameto.googlebigquery.googlebigquery.client.BQGetQueryResultsResponse;
import com.brameto.googlebigquery.googlebigquery.client.IBQResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.QueryCancelledException;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.SessionIdNotFoundException;
import com.brameto.googlebigquery.googlebigquery.client.requests.datasets.DatasetsGetRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.datasets.DatasetsInsertRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsInsertRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsListRequest;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Jobs insert client is responsible for executing jobs that require inserting
 * a job in BigQuery and then polling for status and data.
 */
public class JobsInsertClient extends QueryClient {
    /**
     * Default expiration time for the temporary table.
     */
    private final static long EXPIRE_TIME = 24 * 60 * 60 * 1000L;

    /**
     * Default dataset for large result queries.
     */
    private final static String HIDDEN_DATASET = "_simba_jdbc";

    /**
     * Prefix for naming temp tables.
     */
    private final static String PREFIX_TABLE_NAME = "temp_table_";

    /**
     * Statement type prefix for drop table in a script.
     */
    private static final String QUERY_TYPE_DROP_PREFIX = "DROP_";

    /**
     * Statement type for SCRIPT.
     */
    private static final String QUERY_TYPE_SCRIPT = "SCRIPT";

    /**
     * Script option to retrieve results for specified query type.
     */
    private final static String SCRIPT_OPTION_KEY = "scriptOptions.keyResultStatement";

    /**
     * Specifies the statement whose results Bigquery returns for a script.
     */
    private final static String SCRIPT_OPTION_VALUE = "FIRST_SELECT";

    /**
     * Write disposition that makes BigQuery replace any existing rows in the destination table, so
     * a configured table name that is reused holds only the latest query's result.
     */
    private final static String WRITE_TRUNCATE = "WRITE_TRUNCATE";

    /**
     * Prefix for generating job ID.
     */
    private final static String SIMBA_JOB_PREFIX = "SimbaJDBC_Job_";

    /**
     * Constructor.
     *
     * @param builder Instance of {@link QueryClient.Builder}.
     */
    JobsInsertClient(QueryClient.Builder builder) {
        // The superclass constructor rejects a builder without a BigQuery client, connection
        // options or logger, so those fields are non-null in every method here.
        super(builder);
    }

    /**
     * Order matters here: the job ID and location must be stored in the query context before
     * pollQueryJob runs, because polling and cancelQuery read them from the context rather than
     * from the job.
     */
    @Override
    public IBQResponse executeQuery() throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        // A cancel that arrived before execution stops here, before any request is sent, so no job
        // is created on the server.
        synchronized (getQueryContext().getCancelLock()) {
            if (getQueryContext().isCancelled()) {
                throw new QueryCancelledException();
            }
        }
        // Insert the job in BigQuery.
        Job insertJob = new JobsInsertRequest(
                logger,
                connectionOptions.m_timeout,
                bqClient)
                .setProjectId(executionContext.projectId)
                .setJobToInsert(setupInsertJob()).executeWithRetry();

        // The location returned by the server replaces the connection location held in the
        // context, so the later poll and cancel requests use the job's own location.
        queryContext.setJobId(insertJob.getJobReference().getJobId());
        queryContext.setLocation(insertJob.getJobReference().getLocation());

        if (connectionOptions.m_enableSession) {
            synchronized (sessionLock) {
                // Only a query that runs while no session ID is known asked BigQuery to create a
                // session (see setupInsertJob). Its ID is read from the job statistics and saved
                // so later requests reuse it, and a missing ID is raised as an error. Holding
                // sessionLock keeps this check-and-save atomic against the matching check in
                // setupInsertJob.
                if (getQueryContext().getSessionId().isEmpty()) {
                    // The session ID has not been created yet.
                    SessionInfo session = insertJob.getStatistics().getSessionInfo();
                    if (null == session || session.getSessionId().isEmpty()) {
                        throw new SessionIdNotFoundException();
                    }
                    saveSessionInfo(session.getSessionId());
                }
            }
        }

        // Blocks until the job reports completion; on timeout or failure pollQueryJob cancels the
        // job and throws.
        GetQueryResultsResponse results = pollQueryJob();

        // A cancel that arrives while the last poll is finishing is caught here, so no response is
        // built for a cancelled statement.
        synchronized (getQueryContext().getCancelLock()) {
            if (getQueryContext().isCancelled()) {
                throw new QueryCancelledException();
            }
        }

        final String statementType = insertJob.getStatistics().getQuery().getStatementType();

        List<JobList.Jobs> fullJobInfo = null;
        // Child jobs are listed only when the statement type equals one of the two constants,
        // ignoring case; otherwise the response receives null for them.
        if (statementType.equalsIgnoreCase(QUERY_TYPE_SCRIPT)
                || statementType.equalsIgnoreCase(QUERY_TYPE_DROP_PREFIX)) {
            fullJobInfo = getChildJobs();
        }

        return new BQGetQueryResultsResponse(insertJob, results, fullJobInfo);
    }

    /**
     * Creates a large results dataset.
     *
     * @param projectId  The project ID.
     * @param datasetId  The dataset ID.
     * @throws ErrorException if dataset creation fails.
     */
    private void createDataset(final String projectId,
                               final String datasetId) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, projectId, datasetId);

        // Tables in the hidden default dataset expire after EXPIRE_TIME, 24 × 60 × 60 × 1000 =
        // 86,400,000 ms, or one day; any other dataset takes the configured large-results
        // expiration instead.
        Dataset dataset = new Dataset().setDatasetReference(
                new DatasetReference().setProjectId(projectId).setDatasetId(datasetId))
                .setDefaultTableExpirationMs(datasetId.equals(HIDDEN_DATASET) ?
                        EXPIRE_TIME :
                        connectionOptions.m_largeResultsDatasetExpirationTime);

        // This runs while the job is still being set up, so the context location is the
        // connection's location or one left by an earlier job on the same context; an empty value
        // leaves the dataset location unset.
        if (!queryContext.getLocation().isEmpty()) {
            dataset.setLocation(queryContext.getLocation());
        }

        new DatasetsInsertRequest(
                logger,
                connectionOptions.m_timeout,
                bqClient)
                .setProjectId(projectId)
                .setDataset(dataset)
                .executeWithRetry();
    }

    /**
     * Creates a temp table for large results.
     *
     * @param config    Job configuration query object.
     * @param projectId Project ID.
     * @throws ErrorException if creating the temp table fails.
     */
    private void createTempTableForLargeResults(final JobConfigurationQuery config,
                                                final String projectId) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, config, projectId);

        // With no configured dataset, the hidden default dataset is used.
        String datasetId = null == connectionOptions.m_largeResultDataset ?
                HIDDEN_DATASET :
                connectionOptions.m_largeResultDataset;

        // A configured table name is reused for every query. Otherwise the name is the prefix, a
        // day_month_year_hour_minute_second_millisecond stamp, an underscore and a random UUID,
        // which gives each query its own table.
        String tableId = null != connectionOptions.m_largeResultTable ?
                connectionOptions.m_largeResultTable :
                PREFIX_TABLE_NAME +
                        new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss_SSS")
                                .format(new Date()) +
                        "_" +
                        UUID.randomUUID();

        // Any failure of the get request, not only a not-found error, is treated as a missing
        // dataset and leads to a create attempt; if the create fails, its ErrorException
        // propagates out of setupInsertJob.
        try {
            new DatasetsGetRequest(
                    logger,
                    connectionOptions.m_timeout,
                    getBigQueryClient())
                    .setProjectId(projectId)
                    .setDatasetId(datasetId)
                    .executeWithRetry();
        } catch (Exception e) {
            createDataset(projectId, datasetId);
        }

        // The query's config is edited in place so that the query writes to this table, with large
        // results allowed and any existing contents truncated.
        config.setDestinationTable(
                new TableReference().setProjectId(projectId)
                        .setDatasetId(datasetId)
                        .setTableId(tableId))
                .setAllowLargeResults(true)
                .setWriteDisposition(WRITE_TRUNCATE);
    }

    /**
     * Retrieves the child jobs of the parent script.
     *
     * @return A list of previously executed child jobs.
     * @throws ErrorException if listing the child jobs fails.
     */
    private List<JobList.Jobs> getChildJobs() throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        // Child jobs are listed under the connection's project ID, while the parent job was
        // inserted under the execution context's project ID.
        String projectId = connectionOptions.m_projectId;
        String jobId = queryContext.getJobId();

        // An empty token asks for the first page. Each page's token feeds the next request, and
        // the loop ends on a null or empty token or a null page.
        String nextPageToken = "";
        List<JobList.Jobs> jobs = new ArrayList<>();

        // Loop through each page
        do {
            JobList jobList = new JobsListRequest(
                    logger,
                    connectionOptions.m_timeout,
                    bqClient)
                    .setProjectId(projectId)
                    .setParentJobId(jobId)
                    .setPageToken(nextPageToken)
                    .setMaxResults(connectionOptions.m_maxResults)
                    .executeWithRetry();

            if (null != jobList) {
                nextPageToken = jobList.getNextPageToken();

                if (null != jobList.getJobs()) {
                    jobs.addAll(jobList.getJobs());
                }
            } else {
                nextPageToken = "";
            }
        } while (null != nextPageToken && !nextPageToken.isEmpty());

        // The collected jobs are reversed from the order the pages returned them. An empty result
        // becomes null, which is the same value a non-script statement gets.
        if (!jobs.isEmpty()) {
            Collections.reverse(jobs);
        } else {
            jobs = null;
        }
        return jobs;
    }

    /**
     * Generates and returns the insert job.
     *
     * @return A {@link Job} that represents the query submitted.
     * @throws ErrorException if dataset creation fails.
     */
    private Job setupInsertJob() throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        // The legacy SQL flag is true only for the BIG_QUERY dialect. The script option asks
        // BigQuery to return the results of the first SELECT when the query is a multi-statement
        // script.
        JobConfigurationQuery config = new JobConfigurationQuery()
                .setQuery(executionContext.query)
                .setUseQueryCache(connectionOptions.m_useQueryCache)
                .setUseLegacySql(BQConnectionOptions.QueryDialect.BIG_QUERY == executionContext.queryDialect)
                .set(SCRIPT_OPTION_KEY, SCRIPT_OPTION_VALUE);

        // Create the large result table using the large result dataset and
        // large result table settings or the default values.
        if (executionContext.useDestinationTable) {
            // This must run before the job is assembled, because it edits config in place and may
            // create a dataset on the server.
            createTempTableForLargeResults(config, executionContext.projectId);
        }

        if (null != executionContext.defaultDataset) {
            config.setDefaultDataset(executionContext.defaultDataset);
        }

        // Session creation is requested only while no session ID is known. executeQuery then saves
        // the ID returned with the job, and later statements on the same context carry it through
        // the session_id connection property.
        if (connectionOptions.m_enableSession) {
            synchronized (sessionLock) {
                if (getQueryContext().getSessionId().isEmpty()) {
                    LogUtilities.logDebug("Enabling session.", logger);
                    config.setCreateSession(true);
                }
            }
        }

        if (!executionContext.bqParameters.isEmpty()) {
            config.setParameterMode(PARAMETERMODE_POSITIONAL)
                    .setQueryParameters(executionContext.bqParameters);
        }

        if (!connectionOptions.m_queryProperties.isEmpty()) {
            config.setConnectionProperties(connectionOptions.m_queryProperties);
        }

        if (null != connectionOptions.m_KMSKeyName) {
            config.setDestinationEncryptionConfiguration(
                    new EncryptionConfiguration().setKmsKeyName(connectionOptions.m_KMSKeyName));
        }

        // The job ID is generated on the client as a fixed prefix plus a random UUID, so each
        // insert names a new job. The base reference carries the connection location when one is
        // set.
        JobReference reference = createJobReferenceBase();
        reference.setJobId(SIMBA_JOB_PREFIX + UUID.randomUUID());

        return new Job().setJobReference(reference)
                .setConfiguration(new JobConfiguration().setQuery(config));
    }
}
