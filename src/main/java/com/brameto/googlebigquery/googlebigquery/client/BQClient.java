/*
 * Wraps one connection's BigQuery REST client and, optionally, a Storage Read API client.
 * authenticateAndTest must run before any other call, because every request builder below receives
 * m_bqClient, which stays null until createAndTestClient builds it and checks it with a dry-run
 * "select 1". Metadata calls each build a request object with the connection timeout and call
 * executeWithRetry; list calls repeat this while a non-empty next-page token comes back. Queries
 * and dry runs are built from one shared QueryClient.Builder under its lock. For high-throughput
 * reads, createReadSession finds a job's destination table and opens a one-stream Avro read
 * session, kept in m_readSession.
 */
package com.brameto.googlebigquery.googlebigquery.client;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.http.HttpRequest;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.http.HttpRequestInitializer;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.http.HttpTransport;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.json.JsonFactory;
import com.ralvizo.ext.bigquery.shaded.com.google.api.client.json.gson.GsonFactory;
import com.ralvizo.ext.bigquery.shaded.com.google.api.core.ApiFunction;
import com.ralvizo.ext.bigquery.shaded.com.google.api.gax.core.CredentialsProvider;
import com.ralvizo.ext.bigquery.shaded.com.google.api.gax.rpc.HeaderProvider;
import com.ralvizo.ext.bigquery.shaded.com.google.api.gax.rpc.TransportChannelProvider;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Dataset;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ListRoutinesResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ProjectList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ProjectReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Routine;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Table;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableFieldSchema;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableSchema;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.http.HttpCredentialsAdapter;
import com.ralvizo.ext.bigquery.shaded.com.google.auth.oauth2.GoogleCredentials;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.AvroSerializationOptions;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.BigQueryReadClient;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.BigQueryReadSettings;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.CreateReadSessionRequest;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.DataFormat;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.ReadSession;
import com.ralvizo.ext.bigquery.shaded.io.grpc.HttpConnectProxiedSocketAddress;
import com.ralvizo.ext.bigquery.shaded.io.grpc.ManagedChannelBuilder;
import com.ralvizo.ext.bigquery.shaded.io.grpc.ProxiedSocketAddress;
import com.ralvizo.ext.bigquery.shaded.io.grpc.ProxyDetector;
import com.brameto.googlebigquery.googlebigquery.BQExecutionContext;
import com.brameto.googlebigquery.googlebigquery.client.authentication.AbstractAuthentication;
import com.brameto.googlebigquery.googlebigquery.client.queryclient.QueryClient;
import com.brameto.googlebigquery.googlebigquery.client.queryclient.QueryContext;
import com.brameto.googlebigquery.googlebigquery.client.requests.FetchQueryResultsRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.datasets.DatasetsGetRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.datasets.DatasetsListRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsCancelRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.jobs.JobsGetRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.projects.ProjectsListRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.routines.RoutinesGetRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.routines.RoutinesListRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.tables.TablesGetRequest;
import com.brameto.googlebigquery.googlebigquery.client.requests.tables.TablesListRequest;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.dataengine.BQBufferManager;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

public class BQClient {
    /**
     * Reused for every executeQuery and prepare call and re-filled each time, so it holds per-call
     * state and is only touched inside synchronized blocks on itself.
     */
    private final QueryClient.Builder m_queryClientBuilder;
    private final String m_userAgent;
    private final ILogger m_connLogger;
    private final BQConnectionOptions m_connectionOptions;

    /**
     * Set only by createBigQueryStorageClient, which authenticateAndTest calls only when
     * m_forceHTAPI or m_enableHighThroughPutAPI is on; createReadSession calls through it.
     */
    private BigQueryReadClient m_readClient;
    private ReadSession m_readSession = null;
    /**
     * Holds the "projects/{p}/datasets/{d}/tables/{t}" path of the destination table of the job
     * most recently passed to createReadSession; resetHTAPIVariables clears it.
     */
    private String m_tableReference = null;
    /**
     * Passed as the read session's maximum stream count, so the server is asked for at most one
     * stream and a result is read through that single stream.
     */
    private static final int MAX_HTAPI_STREAMS = 1;

    /**
     * Copied from the authenticated credential in authenticateAndTest before the storage client is
     * built; the CredentialsProvider lambda in createBigQueryStorageClient reads this field
     * whenever it is asked, not a copy taken at creation.
     */
    private GoogleCredentials m_bqStorageCredential;
    /**
     * Null until createAndTestClient assigns it; every REST request in this class is sent through
     * it.
     */
    private Bigquery m_bqClient;

    //Builds a new client to communicate with BigQuery.
    public BQClient(ILogger logger, BQConnectionOptions connectionOptions) {
        m_connLogger = logger;
        m_connectionOptions = connectionOptions;
        m_queryClientBuilder = new QueryClient.Builder();

        // A fixed product token and version, then the OS name from BQDriver.s_OS_NAME in
        // parentheses; the result is used both as the REST client's application name and as the
        // user-agent header of the storage client.
        StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append("SimbaJDBCDriverforGoogleBigQuery").append("/").append("1.5")
                .append(" (GPN:Simba;").append(BQDriver.s_OS_NAME).append(")");

        m_userAgent = userAgentBuilder.toString();
    }

    //Cancels executing job for give query
    public void cancelQuery(String projectId, String jobId, String location) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, jobId, location);
        // The cancel response is not read; the method returns as soon as executeWithRetry returns.
        new JobsCancelRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                .setProjectId(projectId)
                .setJobId(jobId)
                .setLocation(location)
                .executeWithRetry();
    }

    //Executes the query of the given execution context using the provided connection settings
    public IBQResponse executeQuery(BQExecutionContext in_execCtx, Object in_statementContainer,
                                    AtomicBoolean in_statementCloseFlag) throws ErrorException {
        // Only whether a KMS key name is set gets logged ("with CMEK" or "default key"), never the
        // key name itself.
        LogUtilities.logFunctionEntrance(
                m_connLogger,
                in_execCtx.query,
                in_execCtx.projectId,
                in_execCtx.defaultDataset,
                in_execCtx.useDestinationTable,
                in_execCtx.queryDialect,
                null != in_execCtx.KMSKeyName ? "with CMEK" : "default key",
                in_statementCloseFlag);

        // The builder is shared by this client and is filled in again on each call, so it is
        // filled and built under its own lock.
        QueryClient queryClient;
        synchronized (m_queryClientBuilder) {
            queryClient = m_queryClientBuilder.setLogger(m_connLogger)
                    .setBigQueryClient(m_bqClient)
                    .setExecutionContext(in_execCtx)
                    .setConnectionOptions(m_connectionOptions)
                    .setQueryContext(new QueryContext(in_statementCloseFlag, in_statementContainer, m_connectionOptions))
                    .build();
        }
        // Execution runs outside the lock, so concurrent statements wait on each other only while
        // the builder is filled and built.
        return queryClient.executeQuery();
    }

    public List<TableFieldSchema> getColumns(String projectId, String datasetId, String tableId)
            throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, datasetId, tableId);
        // Reuses the same tables.get request as getTable and keeps only the schema from the
        // returned Table.
        TableSchema tableSchema = new TablesGetRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                .setProjectId(projectId)
                .setDatasetId(datasetId)
                .setTableId(tableId)
                .executeWithRetry()
                .getSchema();
        // A table whose response carries no schema gives null rather than an empty list, so
        // callers must handle null.
        return null == tableSchema ? null : tableSchema.getFields();
    }

    public Dataset getDataSet(String projectId, String datasetId) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, datasetId);
        return new DatasetsGetRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                .setProjectId(projectId)
                .setDatasetId(datasetId)
                .executeWithRetry();
    }

    /**
     * Returns the raw pages, one DatasetList per response, not a flat list of datasets. The first
     * request goes out with a null token; the loop stops when the next-page token is null or
     * empty. Example: responses with tokens "t1" and then none give a two-element list.
     */
    public List<DatasetList> getDatasetLists(String projectId) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId);
        List<DatasetList> datasetLists = new ArrayList<>();
        String pageToken = null;
        do {
            DatasetList datasetList = new DatasetsListRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                    .setProjectId(projectId)
                    .setMaxResults(m_connectionOptions.m_maxResults)
                    .setPageToken(pageToken)
                    .executeWithRetry();

            pageToken = datasetList.getNextPageToken();
            datasetLists.add(datasetList);
        } while (null != pageToken && !pageToken.isEmpty());
        return datasetLists;
    }

    // Sends a list datasets request to check the validity of the given projectId.
    // If the request fails, the project is considered invalid.
    public boolean IsProjectValid(String projectId) {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId);
        try {
            // The response is kept only so the call runs; its page size comes from the
            // connection's m_maxResults even though one result would do.
            DatasetList datasetList = new DatasetsListRequest(m_connLogger,
                    m_connectionOptions.m_timeout,
                    m_bqClient)
                    .setProjectId(projectId)
                    .setMaxResults(m_connectionOptions.m_maxResults)
                    .executeWithRetry();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Collects project IDs from every page of projects.list, then appends the extra IDs from
     * m_additionalProjects that answer a one-result datasets.list probe.
     */
    public ArrayList<String> getProjects() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger);
        ArrayList<String> projectIds = new ArrayList<>();

        String pageToken = null;
        do {
            ProjectList list = new ProjectsListRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                    .setPageToken(pageToken)
                    .setMaxResults(m_connectionOptions.m_maxResults)
                    .executeWithRetry();

            // A missing response or an empty project list ends paging even if a token was
            // returned, because the token is then forced to null.
            if (null != list && null != list.getProjects() && !list.getProjects().isEmpty()) {
                pageToken = list.getNextPageToken();
                projectIds.addAll(list.getProjects().stream()
                        .map(ProjectList.Projects::getProjectReference)
                        .map(ProjectReference::getProjectId)
                        .collect(Collectors.toList()));
            } else {
                pageToken = null;
            }
        } while (null != pageToken && !pageToken.isEmpty());

        if (null != m_connectionOptions.m_additionalProjects) {
            // Only the whole string is trimmed, so each entry is used exactly as written between
            // commas: "p1,,p2" gives "p1", "" and "p2", and the empty entry is skipped below.
            String[] additionalProjectIds = m_connectionOptions.m_additionalProjects.trim().split(",");

            if (0 != additionalProjectIds.length) {
                for (String additionalProjectId : additionalProjectIds) {
                    if (!additionalProjectId.isEmpty()) {
                        try {
                            // The probe asks for one dataset, just enough to prove the project is
                            // reachable; IDs already listed are not added twice.
                            DatasetList dl = new DatasetsListRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                                    .setProjectId(additionalProjectId)
                                    .setMaxResults(1L)
                                    .executeWithRetry();
                            if (null != dl && !projectIds.contains(additionalProjectId)) {
                                projectIds.add(additionalProjectId);
                            }
                        } catch (Exception e) {
                            // A failing extra project is logged as a warning and left out, so one
                            // bad entry never fails the whole listing.
                            LogUtilities.logWarning(e.getMessage(), m_connLogger);
                        }
                    }
                }
            }
        }

        return projectIds;
    }

    public GetQueryResultsResponse getQueryResults(String jobId, String projectId, String location,
                                                   String pageToken,
                                                   long timeout, long maxRows,
                                                   BQBufferManager in_bufferManager)
            throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger,
                jobId,
                projectId,
                pageToken,
                timeout,
                maxRows,
                in_bufferManager);
        // Unlike the metadata calls, this uses the caller's timeout instead of
        // m_connectionOptions.m_timeout, and it hands the buffer manager to the request; the page
        // token and maxRows choose which rows come back.
        return (GetQueryResultsResponse) new FetchQueryResultsRequest(m_connLogger, timeout, m_bqClient)
                .setBufferManager(in_bufferManager)
                .setProjectId(projectId)
                .setJobId(jobId)
                .setLocation(location)
                .setPageToken(pageToken)
                .setMaxResults(maxRows).executeWithRetry();
    }

    public Table getTable(String projectId, String datasetId, String tableId) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, datasetId, tableId);
        return new TablesGetRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                .setProjectId(projectId)
                .setDatasetId(datasetId)
                .setTableId(tableId)
                .executeWithRetry();
    }

    /**
     * Walks every page of datasets from getDatasetLists and calls the two-argument overload for
     * each dataset, so one call costs one paged tables.list per dataset. Pages without datasets
     * and datasets without a reference are skipped. The result is a flat list of TableList pages
     * across all datasets.
     */
    public List<TableList> getTableList(String projectId) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId);
        List<TableList> tableLists = new ArrayList<>();
        // Iterate over all datasets in the project and fetch the table names from each dataset
        List<DatasetList> datasetLists = getDatasetLists(projectId);
        for (DatasetList datasetList : datasetLists) {
            List<DatasetList.Datasets> datasets = datasetList.getDatasets();
            if (null == datasets) {
                continue;
            }
            for (DatasetList.Datasets dataset : datasets) {
                DatasetReference datasetReference = dataset.getDatasetReference();
                if (null != datasetReference) {
                    // Fetch the table names from the dataset
                    List<TableList> datasetTableLists = getTableList(projectId, datasetReference.getDatasetId());
                    tableLists.addAll(datasetTableLists);
                }
            }
        }
        return tableLists;
    }

    public List<TableList> getTableList(String projectId, String datasetId) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, datasetId);
        List<TableList> tables = new ArrayList<>();
        // Starts with an empty token rather than null, so the first request carries an empty page
        // token; paging ends once a returned token is null or empty.
        String pageToken = "";
        do {
            TableList tableList = new TablesListRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                    .setProjectId(projectId)
                    .setDatasetId(datasetId)
                    .setPageToken(pageToken)
                    .executeWithRetry();
            if (null != tableList) {
                pageToken = tableList.getNextPageToken();
                // Pages for which TableList.isEmpty() returns true are not kept, so a dataset can
                // add no pages to the result.
                if (!tableList.isEmpty()) {
                    tables.add(tableList);
                }
            }
        } while (null != pageToken && !pageToken.isEmpty());
        return tables;
    }

    public Routine getFunction(String projectId, String datasetId, String routineId) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, datasetId, routineId);
        return new RoutinesGetRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                .setProjectId(projectId)
                .setDatasetId(datasetId)
                .setRoutineId(routineId)
                .executeWithRetry();
    }

    /**
     * The filter is passed as the routine type filter; each response page is kept whole, as in
     * getDatasetLists.
     */
    public List<ListRoutinesResponse> getFunctionList(String projectId, String datasetId, String filter)
            throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, datasetId);
        List<ListRoutinesResponse> routines = new ArrayList<>();
        String pageToken = "";
        do {
            ListRoutinesResponse routineList = new RoutinesListRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                    .setProjectId(projectId)
                    .setDatasetId(datasetId)
                    .setMaxResults(m_connectionOptions.m_maxResults)
                    .setTypeFilter(filter)
                    .setPageToken(pageToken)
                    .executeWithRetry();
            if (null != routineList) {
                pageToken = routineList.getNextPageToken();
                routines.add(routineList);
            } else {
                // A missing response resets the token to empty, which ends the loop instead of
                // repeating the same request.
                pageToken = "";
            }
        } while (null != pageToken && !pageToken.isEmpty());
        return routines;
    }

    /**
     * Runs a dry run for the context's query and returns the resulting Job. Unlike executeQuery,
     * no QueryContext is set on the shared builder here.
     */
    public Job prepare(BQExecutionContext in_executionContext) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger);
        QueryClient queryClient;
        synchronized (m_queryClientBuilder) {
            queryClient = m_queryClientBuilder.setLogger(m_connLogger)
                    .setBigQueryClient(m_bqClient)
                    .setConnectionOptions(m_connectionOptions)
                    .setExecutionContext(in_executionContext)
                    .build();
        }
        return queryClient.executeDryRun();
    }

    /**
     * Order matters: credentials are built first, the REST client is created and tested with a dry
     * run, and only then, if high-throughput reads are enabled, the storage client is built with
     * the same credential. A failed REST test throws before any storage client exists.
     */
    public void authenticateAndTest(AbstractAuthentication authenticator,
                                    BQConnectionOptions.TrustStoreSettings trustStoreSettings,
                                    BQConnectionOptions.ProxySettings proxySettings) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger);

        GoogleCredentials credential = authenticator.buildCredentials();

        createAndTestClient(new HttpCredentialsAdapter(credential),
                GsonFactory.getDefaultInstance(),
                new BQHttpTransportFactory(trustStoreSettings, proxySettings).create());

        //only need to create BQStorageClient if HTAPI is enabled
        if (m_connectionOptions.m_forceHTAPI || m_connectionOptions.m_enableHighThroughPutAPI) {
            m_bqStorageCredential = credential;
            createBigQueryStorageClient(proxySettings);
        }
    }

    /**
     * Builds a gRPC transport whose proxy detector sends every target through an HTTP CONNECT
     * proxy at the configured host and port, so storage traffic takes the same proxy as the REST
     * transport.
     */
    TransportChannelProvider getTransportChannelProvider(BQConnectionOptions.ProxySettings proxySettings)
            throws IOException {
        LogUtilities.logInfo("Setting proxy host " + proxySettings.m_host + " for Storage API Client.", m_connLogger);
        return BigQueryReadSettings.defaultGrpcTransportProviderBuilder()
                .setChannelConfigurator(new ApiFunction<ManagedChannelBuilder, ManagedChannelBuilder>() {
                    @Override
                    public ManagedChannelBuilder apply(ManagedChannelBuilder managedChannelBuilder) {
                        return managedChannelBuilder.proxyDetector(new ProxyDetector() {
                            @Override
                            public ProxiedSocketAddress proxyFor(SocketAddress targetServerAddress)
                                    throws IOException {
                                HttpConnectProxiedSocketAddress.Builder builder = HttpConnectProxiedSocketAddress.newBuilder();
                                // Proxy credentials are attached only when both a username and a
                                // password are set; with either missing the proxy is used without
                                // authentication.
                                if (proxySettings.hasUsername() && proxySettings.hasPassword()) {
                                    builder.setUsername(proxySettings.m_uid).setPassword(proxySettings.m_pwd);
                                }
                                return builder
                                        .setProxyAddress(new InetSocketAddress(proxySettings.m_host,
                                                proxySettings.m_port))
                                        .setTargetAddress((InetSocketAddress) targetServerAddress)
                                        .build();
                            }
                        });
                    }
                })
                .build();
    }

    public void createBigQueryStorageClient(BQConnectionOptions.ProxySettings proxySettings) throws ErrorException {

        // Create BigQueryStorage Client
        try {
            // The provider returns whatever m_bqStorageCredential holds when the client asks, so
            // that field must be set before this method runs.
            CredentialsProvider credentialsProvider = () -> m_bqStorageCredential;

            HeaderProvider headerProvider = () -> {
                Map<String, String> headers = new HashMap<>();
                headers.put("user-agent", m_userAgent);
                return headers;
            };

            BigQueryReadSettings.Builder clientSettingsBuilder = BigQueryReadSettings.newBuilder();
            clientSettingsBuilder.setCredentialsProvider(credentialsProvider);
            // An empty read API URI keeps the library's default endpoint; any other value replaces
            // it.
            if (!m_connectionOptions.m_baseUrls.getReadApiUri().isEmpty()) {
                clientSettingsBuilder.setEndpoint(m_connectionOptions.m_baseUrls.getReadApiUri());
            }

            clientSettingsBuilder.setHeaderProvider(headerProvider);

            // The custom proxy transport is installed only when settings exist with both host and
            // port; otherwise the default gRPC transport is used.
            if (null != proxySettings && proxySettings.hasHost() && proxySettings.hasPort()) {
                clientSettingsBuilder.setTransportChannelProvider(getTransportChannelProvider(proxySettings));
            }

            m_readClient = BigQueryReadClient.create(clientSettingsBuilder.build());

        } catch (Exception e) {
            // Any failure while building settings or the client is wrapped into one driver
            // exception that carries the OAuth type as a message parameter and the original
            // exception as cause.
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.CONN_BIGQUERYSTORAGECLIENT_OBJ_ERR.name(),
                    m_connectionOptions.m_OAuthType.toString(),
                    e);
        }
    }

    /**
     * Resolves the job's destination table, then asks the storage client for an Avro read session
     * on it and stores the session for getReadSession. A null or empty job ID throws before any
     * network call.
     */
    public ReadSession createReadSession(String jobId, String location) throws ErrorException {
        if (null != jobId && !jobId.isEmpty()) {
            try {
                m_tableReference = getTableReference(jobId, location);
            } catch (ErrorException | GoogleJsonResponseException e) {
                // Failures while fetching the job or its table reference are reported as a
                // copy-to-temporary-table error, wrapping the cause.
                throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_HTAPI_COPY_DATA_TO_TEMP_ERR.name(), e);
            }

            // Display name attributes are turned on in the Avro output for the read session.
            AvroSerializationOptions avroSerializationOptions =
                    AvroSerializationOptions.newBuilder().setEnableDisplayNameAttribute(true).build();

            ReadSession.TableReadOptions tableReadOptions = ReadSession.TableReadOptions.newBuilder()
                    .setAvroSerializationOptions(avroSerializationOptions)
                    .build();

            ReadSession.Builder readSessionBuilder = ReadSession.newBuilder()
                    .setTable(m_tableReference)
                    .setDataFormat(DataFormat.AVRO)
                    .setReadOptions(tableReadOptions);

            CreateReadSessionRequest createReadSessionRequest = CreateReadSessionRequest.newBuilder()
                    .setReadSession(readSessionBuilder)
                    .setParent("projects/" + m_connectionOptions.m_projectId)
                    .setMaxStreamCount(MAX_HTAPI_STREAMS)
                    .build();

            m_readSession = m_readClient.createReadSession(createReadSessionRequest);
            if (m_readSession != null) {
                LogUtilities.logInfo("Read session Name: " + m_readSession.getName(), m_connLogger);
            }
        } else {
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.STORAGE_API_INIT_ERR.name(), "Job Id is empty. Can not create read session.");
        }

        return m_readSession;

    }

    public BigQueryReadClient getBigQueryStorageClient() {
        return m_readClient;
    }

    public ReadSession getReadSession() {
        return m_readSession;
    }

    /**
     * Only the table reference is cleared; the last read session and the storage client stay in
     * place.
     */
    public void resetHTAPIVariables() {
        m_tableReference = null;
    }

    /**
     * Looks the job up in the connection's own project and builds the Storage API table path from
     * its query destination table. Example: project "a", dataset "b", table "c" give
     * "projects/a/datasets/b/tables/c". The job must have a query configuration with a destination
     * table.
     */
    private String getTableReference(String in_jobId, String location) throws ErrorException, GoogleJsonResponseException {
        LogUtilities.logFunctionEntrance(m_connLogger, in_jobId, location);
        Job job = getJob(m_connectionOptions.m_projectId, in_jobId, location);

        TableReference tableReference = job.getConfiguration().getQuery().getDestinationTable();
        return "projects/" + tableReference.getProjectId() + "/datasets/" + tableReference.getDatasetId() + "/tables/" + tableReference.getTableId();
    }

    private void createAndTestClient(HttpRequestInitializer initializer, JsonFactory factory,
                                     HttpTransport httpTransport) throws ErrorException {
        // Create and test BiqQuery client
        final int TIMEOUT = 2 * 60 * 1000;

        HttpRequestInitializer initializerWithTimeout = new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest request) throws IOException {
                // The credential initializer runs first, so the timeouts set after it override any
                // it may have set on the request.
                initializer.initialize(request);
                request.setConnectTimeout(TIMEOUT);
                request.setReadTimeout(TIMEOUT);
            }
        };

        Bigquery.Builder clientBuilder =
                new Bigquery.Builder(httpTransport,
                        factory,
                        initializerWithTimeout);

        clientBuilder.setApplicationName(m_userAgent);
        // An empty BigQuery URI keeps the library's default root URL; any other value replaces it.
        if (!m_connectionOptions.m_baseUrls.getBigQueryUri()
                .isEmpty()) {
            clientBuilder.setRootUrl(m_connectionOptions.m_baseUrls.getBigQueryUri());
        }

        // Assigned before the test because prepare sends the dry run through m_bqClient; if the
        // test fails, the field still holds the new client.
        m_bqClient = clientBuilder.build();

        try {
            // run a dryrun &  simple statement to validate the connection
            BQExecutionContext executionContext = new BQExecutionContext(m_connectionOptions);
            executionContext.query = "select 1";
            // Only a dry run is sent, so the check proves authentication and access without
            // running a billed query.
            prepare(executionContext);
        } catch (ErrorException e) {
            // Failures are re-raised as a connection I/O error; the message parameters and cause
            // are kept when present, otherwise only the message text is carried over and the
            // original exception is not attached.
            if (e.hasMessageParams()) {
                throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.CONN_HTTP_IO_ERR.name(),
                        e.getMessageParams(), e);
            } else {
                throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.CONN_HTTP_IO_ERR.name(),
                        e.getMessage());
            }
        }
    }

    /**
     * The location is passed with the job ID so the jobs.get request can name where the job runs;
     * createReadSession depends on this lookup.
     */
    public Job getJob(String projectId, String jobId, String location) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger, projectId, jobId);
        return new JobsGetRequest(m_connLogger, m_connectionOptions.m_timeout, m_bqClient)
                .setProjectId(projectId)
                .setJobId(jobId)
                .setLocation(location)
                .executeWithRetry();
    }

    /**
     * Runs the statement as an ordinary query with a destination table and the jobs.query path
     * both turned off. A throwaway container object and a close flag of false stand in for a
     * statement, so nothing can cancel it. The passed options build the execution context, while
     * the QueryContext inside executeQuery still uses this client's m_connectionOptions.
     */
    public void beginTransaction(BQConnectionOptions in_connectionOptions) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger);

        BQExecutionContext executionContext = new BQExecutionContext(in_connectionOptions);
        executionContext.useDestinationTable = false;
        executionContext.useJobsQuery = false;
        executionContext.query = "begin transaction;";
        executeQuery(executionContext, new Object(), new AtomicBoolean(false));
    }

    /**
     * Follows the same pattern as beginTransaction; only the statement text differs.
     */
    public void commitTransaction(BQConnectionOptions in_connectionOptions) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger);

        BQExecutionContext executionContext = new BQExecutionContext(in_connectionOptions);
        executionContext.useDestinationTable = false;
        executionContext.useJobsQuery = false;
        executionContext.query = "commit transaction;";
        executeQuery(executionContext, new Object(), new AtomicBoolean(false));
    }

    /**
     * Same pattern as beginTransaction, sending the rollback statement instead.
     */
    public void rollbackTransaction(BQConnectionOptions in_connectionOptions) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_connLogger);

        BQExecutionContext executionContext = new BQExecutionContext(in_connectionOptions);
        executionContext.useDestinationTable = false;
        executionContext.useJobsQuery = false;
        executionContext.query = "rollback transaction;";
        executeQuery(executionContext, new Object(), new AtomicBoolean(false));
    }

}
