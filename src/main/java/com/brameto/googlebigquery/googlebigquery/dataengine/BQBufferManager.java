package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.gax.rpc.PermissionDeniedException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.gax.rpc.ServerStream;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableFieldSchema;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.BigQueryReadClient;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.ReadRowsRequest;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.ReadRowsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.cloud.bigquery.storage.v1.ReadSession;
import com.brameto.googlebigquery.googlebigquery.client.BQClient;
import com.brameto.googlebigquery.googlebigquery.client.BQGetQueryResultsResponse;
import com.brameto.googlebigquery.googlebigquery.client.IBQResponse;
import com.brameto.googlebigquery.googlebigquery.core.BQConnection;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;
import com.brameto.googlebigquery.support.exceptions.GeneralException;

import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericRecord;
import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * This is a buffer manager for the result.
 *
 */
public class BQBufferManager {
    private final BQClient m_client;
    private final BQConnectionOptions m_connectionOptions;
    private final String m_jobId;
    private final String m_location;
    private final ILogger m_logger;
    private final ExecutorService m_threadPool;

    // Currently 2 buffer queue elements are used for every thread configured for fetching.
    private LinkedBlockingQueue<Future<IBQResponse>> m_bufferQueue;
    private ServerStream<ReadRowsResponse> m_stream;
    private LinkedBlockingQueue<GenericRecord> m_recordQueue;

    // Cache of fetched tokens; a token that was already fetched is not fetched again.
    private final HashSet<String> m_tokensSoFar = new HashSet<>();

    // true if the tool should continue to read results from BQ, false otherwise; volatile, since the
    // reader thread clears it while the consumer reads it
    private volatile boolean m_keepFetching;
    private boolean m_isHTAPIReading = false;
    private boolean m_firstPageOnlyNeeded;

    // Stores the exception that resulted in stopping the fetching prematurely.
    private Exception m_stoppedFetchingOnError;

    /**
     * Create an instance of BQBufferManager. Depending on the connection settings and the first response, the data is
     * read either through the Storage API or by buffering pages through the standard API.
     * <p>
     * The query configuration of the connection settings, like maxResults, timeout etc., is used for the requests.
     *
     * @param logger            used for tracing
     * @param connection        used to make API requests to next pages
     * @param jobId             used in API requests to next pages the data
     * @param location          used in API requests to next pages the data
     * @param firstResponse     first page data is used in initialization of metadata and buffers
     * @throws ErrorException when initializing the data reading fails.
     */
    public BQBufferManager(
            ILogger logger,
            BQConnection connection,
            String jobId,
            String location,
            IBQResponse firstResponse) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, connection, jobId);
        m_client = connection.getClient();
        m_connectionOptions = connection.getSettings();
        m_jobId = jobId;
        m_location = location;
        m_keepFetching = true;
        m_logger = logger;

        // Any INTERVAL column in the first response can keep the read on the standard API; see the
        // condition below.
        boolean responseHasInterval = false;
        if (firstResponse != null) {
            for (TableFieldSchema fieldSchema : firstResponse.getSchema().getFields()) {
                if ("INTERVAL".equals(fieldSchema.getType())) {
                    responseHasInterval = true;
                    break;
                }
            }
        }

        // The Storage API is tried only when enabled or forced. When m_unsupportedHTAPIFallback is
        // on, a result with an INTERVAL column goes straight to the standard API.
        if((m_connectionOptions.m_forceHTAPI || m_connectionOptions.m_enableHighThroughPutAPI)
                && (!responseHasInterval || !m_connectionOptions.m_unsupportedHTAPIFallback)) {
            // This stays true only if processTheFirstPage switches to the Storage API; the
            // standard-API branch resets it to false.
            m_firstPageOnlyNeeded = true;

            // This call will set m_isHTAPIReading if it's better/necessary (forced) to use HTAPI.
            processTheFirstPage(firstResponse);
        }

        // The check to populate m_isHTAPIReading must come before accessing m_recordQueue and m_bufferQueue.
        if(m_isHTAPIReading) {
            LogUtilities.logInfo("Retrieving data using the Storage API.", m_logger);
            // One thread is enough, because exactly one stream is read by one BQAvroReader.
            m_threadPool = Executors.newFixedThreadPool(1);

            // m_stream is set by initStream through startReadingWithHTAPI, so this only fails if
            // no stream was opened.
            if (null == m_stream) {
                throw BQDriver.s_BQMessages.createGeneralException(
                        BQMessageKey.RESULT_STREAM_SET_ERR.name(), "No stream");
            }

            // Read the schema, and start reading the file in a new thread
            ReadSession session = m_client.getReadSession();
            Schema schema = new Schema.Parser().parse(session.getAvroSchema().getSchema());
            if (firstResponse != null) {
                // Columns are compared by position, because BQHTDataHandler reads record fields by
                // index. A column matches on its Avro name or on its displayName property.
                assert schema.getFields().size() == firstResponse.getSchema().getFields().size();
                for (int i = 0; i < schema.getFields().size(); i++) {
                    Schema.Field field = schema.getFields().get(i);
                    TableFieldSchema tableFieldSchema = firstResponse.getSchema().getFields().get(i);
                    if (!tableFieldSchema.getName().equals(field.name()) &&
                            !tableFieldSchema.getName().equals(field.getProp("displayName"))) {
                        throw BQDriver.s_BQMessages.createGeneralException(
                                BQMessageKey.RESULT_STREAM_GET_ERR.name(),
                                "avro column name does not match with job metadata column name");
                    }
                }
            }
            // Create this queue right before starting the reader.
            // Max number of records to be maintained in memory. Look ahead to about 100 records.
            m_recordQueue = new LinkedBlockingQueue<>(100);
            // The record queue must exist before this submit, since the reader thread starts
            // calling addRow right away.
            m_threadPool.submit(new BQAvroReader(schema, m_stream, this, m_logger));
        } else {
            LogUtilities.logInfo("Retrieving data using the standard API.", m_logger);
            m_firstPageOnlyNeeded = false;
            // The standard API path uses one pool thread per configured fetch thread.
            m_threadPool = Executors.newFixedThreadPool(m_connectionOptions.m_fetchThreadCount);

            // For example, 4 fetch threads give room for 8 pending page futures; a further put
            // blocks until a page is taken.
            int queueSize = m_connectionOptions.m_fetchThreadCount * 2;
            m_bufferQueue = new LinkedBlockingQueue<>(queueSize);

            // Begin buffering only if there is no first response or the first response has a next page token.
            String firstPageToken = (null != firstResponse) ? firstResponse.getPageToken() : null;
            // A first response without a page token already holds every row, so nothing more is
            // fetched. With no first response, fetching starts from a null token, meaning the
            // first page.
            boolean bufferingRequired = (firstResponse == null) || firstResponse.getPageToken() != null;

            if (bufferingRequired) {
                startFetchingAPageWithToken(firstPageToken);
            }
        }
    }

    /**
     * Release the resources used by the buffer manager.
     */
    public void cleanUp(){
        LogUtilities.logFunctionEntrance(m_logger);
        // Interrupts running page fetches and the Avro reader, then waits at most one second for
        // them to end. The pool is still null when the Storage API stream fails to open during
        // construction.
        if (null != m_threadPool) {
            m_threadPool.shutdownNow();

            try {
                m_threadPool.awaitTermination(1, TimeUnit.SECONDS);
            } catch(InterruptedException iex) {
                Thread.currentThread().interrupt();
            }
        }

        // Pending futures are drained; those not yet finished are cancelled, and finished ones are
        // read so their results are discarded.
        while (null != m_bufferQueue && !m_bufferQueue.isEmpty()) {
            try {
                // poll does not wait, so an interrupt flag set below cannot stop the item's removal.
                Future<IBQResponse> futureResponse = m_bufferQueue.poll();

                // If cancel is successful then don't unnecessarily wait on get()
                // If cancel is not successful or cannot be attempted, then future is probably already complete, so wait
                if (! futureResponse.cancel(true)) {
                    // Suppress exception or interrupt when responses are cleared.
                    futureResponse.get();
                }
            } catch (Exception e) {
                // Any exception while draining, including a failed page's ExecutionException, sets
                // the current thread's interrupt flag.
                Thread.currentThread().interrupt();
            }
        }

        // m_stream is non-null only on the Storage API path; the client's Storage API state is
        // reset before the stream is cancelled.
        if(null != m_stream) {
            m_client.resetHTAPIVariables();
            try {
                m_stream.cancel();
            } catch(Exception ex) {
                // Supress error in cleanup phase.
            }
        }
    }

    /**
     * Returns the next buffered response or waits for the next response from download
     * if buffering is still in progress.
     *
     * @return the next buffered response if present, block otherwise.
     * @throws ErrorException
     */
    public IBQResponse getNextBuffer() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        // Used on the standard API path, where m_bufferQueue exists. Fails only when fetching has
        // stopped and no page is left queued.
        if(!isRunning() && m_bufferQueue.isEmpty()) {
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_INVALID_GET_NEXT_BUFFER.name());
        }

        try {
            // take waits for a queued future, and get waits until that page has downloaded.
            Future<IBQResponse> futureResponse = m_bufferQueue.take();
            IBQResponse response = futureResponse.get();
            if (response == null) {
                throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_INVALID_GET_NEXT_BUFFER.name(),
                        "response is null.");
            }
            LogUtilities.logInfo(response.getRows().size() + " rows retrieved.", m_logger);
            return response;
        } catch (Exception ex) {
            // Any failure stops fetching and releases the pool before rethrowing. A
            // GeneralException thrown by the fetch task arrives as the cause of an
            // ExecutionException and is unwrapped.
            stop();
            cleanUp();
            if (ex.getCause() !=  null && ex.getCause() instanceof GeneralException) {
                throw (GeneralException) ex.getCause();
            }
            if (ex instanceof ErrorException) {
                throw (ErrorException) ex;
            }
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_BUFFER_GET_ERR.name(), ex);
        }
    }

    /**
     * Returns the next buffered row or waits for the next row from download
     * if buffering is still in progress.
     *
     * @return the next buffered row if present, block otherwise.
     * @throws ErrorException
     */
    public GenericRecord getNextRow() throws ErrorException {
        // Null is returned only after the end marker and once every queued row has been taken. If
        // the reader stopped on an error, that error is thrown instead.
        if (!m_keepFetching && m_recordQueue.isEmpty()) {
            if (m_stoppedFetchingOnError != null){
                throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_STREAM_GET_ERR.name(),
                        m_stoppedFetchingOnError.getMessage(), m_stoppedFetchingOnError);
            }
            return null;
        }
        try {
            // Waits until the reader thread adds a row, looking every 100 ms for an end marker or
            // error that arrived while the queue was empty.
            GenericRecord row;
            while (null == (row = m_recordQueue.poll(100, TimeUnit.MILLISECONDS))) {
                if (!m_keepFetching && m_recordQueue.isEmpty()) {
                    return getNextRow();
                }
            }
            return row;
        } catch (InterruptedException e) {
            // Preserve interrupt status of calling thread.
            Thread.currentThread().interrupt();
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_STREAM_GET_ERR.name(),
                    e.getMessage(), e);
        }
    }

    /**
     * Sets the processed row in the buffer
     *
     * @param row the row to buffer, or null when there are no more rows
     */
    public void addRow(GenericRecord row) throws InterruptedException {
        // Null is never put into the queue, since LinkedBlockingQueue rejects null elements.
        if (null != row) {
            // Blocks while 100 rows are waiting, which paces the reader to the consumer. An
            // interrupt from cleanUp ends the wait.
            m_recordQueue.put(row);
        } else {
            // Discontinue fetching if there are no more results
            m_keepFetching = false;
        }
    }

    /**
     * Creates a new GetResultsResponse future to fetch results of the next page and adds it to buffer queue.
     * @param pageToken is the token used to fetch results for the next page.
     * @throws ErrorException when the fetch of the page cannot be queued.
     */
    public void startFetchingAPageWithToken(String pageToken) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger, pageToken);
        // Each token is fetched at most once, and nothing is queued after a stop. A null
        // first-page token is recorded too, so the first page is requested only once.
        if (m_keepFetching && !m_tokensSoFar.contains(pageToken)) {
            try {
                Future<IBQResponse> futureResult = m_threadPool.submit(
                        new GetResultsResponse(this, pageToken));

                // Blocks when the queue is full, so the caller waits until the consumer takes a
                // page.
                m_bufferQueue.put(futureResult);
                // The token is recorded only after its future is queued, so a failed queueing does
                // not mark it as fetched.
                m_tokensSoFar.add(pageToken);
            } catch (Exception e) {
                stop();
                cleanUp();
                throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_BUFFER_SET_ERR.name(), e);
            }
        }
    }

    /**
     * Stop buffer downloading.
     */
    public void stop() {
        LogUtilities.logFunctionEntrance(m_logger, m_keepFetching, m_isHTAPIReading);
        // Also ends Storage API reading, so isHTAPIReading reports false after a stop.
        m_keepFetching = false;
        m_isHTAPIReading = false;
    }

    /**
     * Stop buffer downloading because of an error.
     * @param e the error that caused the stop.
     */
    public void stopOnError(Exception e) {
        LogUtilities.logFunctionEntrance(m_logger, m_keepFetching, m_isHTAPIReading);
        // Kept so getNextRow can report the cause to the consumer after the remaining rows are
        // taken.
        m_stoppedFetchingOnError = e;
        m_keepFetching = false;
        m_isHTAPIReading = false;
    }

    //Synchronized is needed for reads since another thread could be setting m_keepFetching
    private synchronized boolean isRunning() {
        return m_keepFetching;
    }

    /**
     * Adjusts m_isHTAPIReading depending on different settings and the method tries to initialize HTAPI reading if necessary.
     * This method will also force HTAPI when necessary
     * @param firstResponse the first page response.
     */
    private void processTheFirstPage(IBQResponse firstResponse) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger, m_connectionOptions.m_forceHTAPI);
        long totalRows = 0, rowsInPage = 0;
        IBQResponse currentResponse = firstResponse;
        // Without rows in the first response, the first page is fetched again to get the row
        // counts. A missing total or page counts as zero.
        if (currentResponse == null || null == currentResponse.getRows()) {
            GetQueryResultsResponse response = m_client.getQueryResults(m_jobId, m_connectionOptions.m_projectId,
                    m_location, null, m_connectionOptions.m_timeout, m_connectionOptions.m_maxResults, this);
            if (null != response) {
                m_keepFetching = true;
                totalRows = (null != response.getTotalRows()) ? response.getTotalRows().longValue() : 0;
                rowsInPage = (null != response.getRows()) ? response.getRows().size() : 0;
            }
        } else {
            m_keepFetching = true;
            // Both counts stay zero when absent, which never selects the Storage API.
            if (null != currentResponse.getTotalRows()) totalRows = currentResponse.getTotalRows().longValue();
            if (null != currentResponse.getRows()) rowsInPage = currentResponse.getRows().size();
        }

        // Is the table large enough to use the Storage API?
        boolean highThroughPutMinTableSize = totalRows > m_connectionOptions.m_highThroughPutMinTableSize;

        // Is the total size more than X times a page data?
        boolean highThroughPutTotalRowsToFirstPageRowsRatio = rowsInPage > 0 &&
                m_connectionOptions.m_highThroughPutTotalRowsToFirstPageRowsRatio < totalRows / rowsInPage;

        // Read data using high_throughput if forced to or if it has a good enough estimated speed
        if ((m_connectionOptions.m_forceHTAPI && totalRows > 0) ||
                (highThroughPutMinTableSize && highThroughPutTotalRowsToFirstPageRowsRatio)) {
            // Reached when forced with at least one row, or when totalRows exceeds the minimum
            // table size and totalRows / rowsInPage (integer division) exceeds the ratio. For
            // example, 100000 rows with 1000 in the first page give a ratio of 100. rowsInPage > 0
            // guards the division.
            try {
                startReadingWithHTAPI();
                // Set only after the stream has opened, so a failed attempt leaves the standard
                // API in use.
                m_isHTAPIReading = true;
            } catch (Exception ex) {
                ErrorException errEx = BQDriver.s_BQMessages.createGeneralException(
                        BQMessageKey.STORAGE_API_INIT_ERR, ex.getMessage(), ex);
                // In forced mode, and on permission errors, the failure propagates; any other
                // error falls back to the standard API.
                if (m_connectionOptions.m_forceHTAPI || ex instanceof PermissionDeniedException) {
                    throw errEx;
                }

                LogUtilities.logInfo(errEx, m_logger);
                LogUtilities.logInfo("Fallback to using the standard API", m_logger);
                m_isHTAPIReading = false;
                // A failed stream open stops fetching; the standard API fetches again.
                m_keepFetching = true;
            }
        }
    }


    /**
     * Starts to read data while HTAPIReading
     */
    public void startReadingWithHTAPI() throws Exception {
        LogUtilities.logFunctionEntrance(m_logger);
        ReadSession readSession = m_client.createReadSession(m_jobId, m_location);
        int streamNum = readSession.getStreamsCount();
        // Exactly one stream is required, because a single reader thread consumes a single stream.
        if (1 != streamNum) {
            m_client.resetHTAPIVariables();
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_STREAM_GET_ERR.name(),
                    "Unexpected number of stream returned. Returned " + streamNum + " but expected 1");
        }
        String streamName = readSession.getStreams(0).getName();
        initStream(streamName);
    }

    /**
     * Returns m_isHTAPIReading
     */
    public boolean isHTAPIReading() {
        return m_isHTAPIReading;
    }

    /**
     * Returns m_firstPageOnlyNeeded
     */
    public boolean isFirstPageOnlyNeeded() {
        return m_firstPageOnlyNeeded;
    }

    /**
     * Initializes the stream for high throughput reading
     * @param streamName name of the stream we are trying to read
     * @throws ErrorException
     */
    private void initStream(String streamName) throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        try {
            Callable<ServerStream<ReadRowsResponse>> processData = new StreamReader(
                    m_client.getBigQueryStorageClient(), streamName);
            // Runs on the current thread; the server stream is open when call returns.
            m_stream = processData.call();
        } catch (Exception e) {
            stop();
            cleanUp();
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_STREAM_SET_ERR.name(), e);
        }
    }

    /**
     * Opens the server stream of rows for a read stream name.
     */
    private class StreamReader implements Callable<ServerStream<ReadRowsResponse>> {

        private final BigQueryReadClient m_readClient;
        private final String m_streamName;

        public StreamReader(BigQueryReadClient readClient, String streamName) {
            m_readClient = readClient;
            m_streamName = streamName;
        }

        @Override
        public ServerStream<ReadRowsResponse> call() throws Exception {
            ReadRowsRequest request = ReadRowsRequest.newBuilder().setReadStream(m_streamName).build();
            return m_readClient.readRowsCallable().call(request);
        }
    }

    /**
     * Fetches one page of query results.
     */
    private class GetResultsResponse implements Callable<IBQResponse> {

        private final BQBufferManager m_bufferManager;
        private final String m_pageToken;

        /**
         * Creates a class used as a future to read the next page downloaded in the buffer.
         *
         * @param manager passed on to the query results request.
         * @param pageToken to read the page provided.
         */
        private GetResultsResponse(BQBufferManager manager, String pageToken) {
            LogUtilities.logFunctionEntrance(m_logger, manager, pageToken);
            m_bufferManager = manager;
            m_pageToken = pageToken;
        }

        @Override
        public IBQResponse call() throws ErrorException {
            LogUtilities.logFunctionEntrance(m_logger, m_pageToken);

            Instant start = Instant.now();
            // Runs on a pool thread; the manager is passed along to the results request.
            GetQueryResultsResponse response = m_client.getQueryResults(m_jobId,
                    m_connectionOptions.m_projectId, m_location, m_pageToken, m_connectionOptions.m_timeout,
                    m_connectionOptions.m_maxResults, m_bufferManager);
            Instant end = Instant.now();
            // Fetch time is measured in microseconds and is used only for the log line.
            long fetchTime = ChronoUnit.MICROS.between(start, end);

            LogUtilities.logInfo("Total time spent on fetch: " + fetchTime + " (micros).", m_logger);
            return new BQGetQueryResultsResponse(null, response);
        }
    }
}
