package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableFieldSchema;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableSchema;
import com.brameto.googlebigquery.dsi.dataengine.impl.DSISimpleResultSet;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ColumnMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DataWrapper;
import com.brameto.googlebigquery.googlebigquery.client.IBQResponse;
import com.brameto.googlebigquery.googlebigquery.core.BQConnection;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQColumnMetadata;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of IResultSet that works with data from a BQ dataset.
 */

public class BQResultSet extends DSISimpleResultSet
{
    /**
     * Stays null for dry runs, for the Jobs.get constructor, and after the cursor is closed, so
     * every use must check it for null.
     */
    private BQBufferManager m_bufferManager;
    private final ArrayList<ColumnMetadata> m_columns =
            new ArrayList<ColumnMetadata>();
    private final ILogger m_logger;
    private final BQConnectionOptions m_connectionOptions;
    private long m_totalRowCount;
    private long m_currOverallRowNum = 0L;
    private IBQDataHandler m_dataHandler;

    /**
     * Constructor:  Calls parsing on result
     * @param logger The DSI Logger
     * @param bqConn The parent connection.
     * @param result The BQ response
     * @param isDryRun Whether the result if a dry run
     * @throws ErrorException if a parsing issue occurs.
     */
    public BQResultSet(ILogger logger, BQConnection bqConn,
                       IBQResponse result, boolean isDryRun)
            throws ErrorException{
        LogUtilities.logFunctionEntrance(logger, bqConn, result, isDryRun);
        m_logger = logger;
        m_connectionOptions = bqConn.getSettings();

        // A missing total is treated as zero rows, which makes hasMoreRows false right away.
        if(null != result.getTotalRows()){
            m_totalRowCount = result.getTotalRows().longValue();
        }
        else{
            m_totalRowCount = 0L;
        }

        TableSchema tableSchema = result.getSchema();
        if(null != tableSchema && null != tableSchema.getFields()){
            initializeColumns(tableSchema.getFields());
            // A dry run fetches no data, so no buffer manager is created. A non-dry run must have
            // a job id, or the result cannot be paged.
            if(!isDryRun){
                String jobId = result.getJobReference().getJobId();
                if(null == jobId){
                    throw BQDriver.s_BQMessages.createGeneralException(
                            BQMessageKey.EXEC_JOB_GET_ERR.name());
                }
                m_bufferManager = new BQBufferManager(
                        m_logger,
                        bqConn,
                        jobId,
                        result.getJobReference().getLocation(),
                        result);
            }
            // Must run after the buffer manager is created, because the choice of handler depends
            // on whether it reads from the high-throughput API.
            initializeDataHandler(result);
        }
    }

    /**
     * Constructor: Used when the result is a call to the Jobs.get call
     * @param logger The DSI Logger
     * @param bqConn The parent connection.
     * @param result The BQ response
     * @throws ErrorException if a parsing issue occurs.
     */
    public BQResultSet(ILogger logger, BQConnection bqConn, Job result) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, bqConn, result);
        m_logger = logger;
        m_connectionOptions = bqConn.getSettings();
        if (null == result.getConfiguration()) {
            throw BQDriver.s_BQMessages.createGeneralException(
                    BQMessageKey.RESULT_JOB_TABLE_SCHEMA.name());
        }
        // From Jobs.get, only a dry-run job supplies a schema; otherwise the result set has no
        // columns. Either way the row count stays zero.
        if (null != result.getConfiguration().getDryRun() &&
                result.getConfiguration().getDryRun()) {
            if (null == result.getStatistics() || null == result.getStatistics().getQuery() ||
                    null == result.getStatistics().getQuery().getSchema() ||
                    null == result.getStatistics().getQuery().getSchema().getFields()) {
                throw BQDriver.s_BQMessages.createGeneralException(
                        BQMessageKey.RESULT_JOB_TABLE_SCHEMA.name());
            }
            initializeColumns(result.getStatistics().getQuery().getSchema().getFields());
        }
        initializeDataHandler(null);
    }

    @Override
    public void close() {
        // Closing never throws; any error from closeCursor is discarded.
        try
        {
            closeCursor();
        }
        catch (ErrorException e)
        {
            // Ignore all errors.
        }
    }

    @Override
    public boolean getData(
            int colIndex,
            long offset,
            long bytesRequested,
            DataWrapper wrapper)
            throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger, colIndex, offset, bytesRequested, wrapper);
        return m_dataHandler.retrieveData(colIndex, offset, bytesRequested, wrapper);
    }

    @Override
    public long getRowCount() {
        LogUtilities.logFunctionEntrance(m_logger);
        return m_totalRowCount;
    }

    @Override
    public ArrayList<ColumnMetadata> getSelectColumns() {
        LogUtilities.logFunctionEntrance(m_logger);
        return m_columns;
    }

    @Override
    public boolean hasMoreRows() {
        LogUtilities.logFunctionEntrance(m_logger);
        if (m_currOverallRowNum < m_totalRowCount) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasRowCount() {
        LogUtilities.logFunctionEntrance(m_logger);
        return true;
    }

    @Override
    protected void doCloseCursor() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        m_currOverallRowNum = 0L;
        if (null != m_bufferManager)
        {
            m_bufferManager.stop();
            m_bufferManager.cleanUp();
            m_bufferManager = null;
        }
    }

    @Override
    protected boolean doMoveToNextRow() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        // Reaching the total row count stops background buffering early rather than waiting for
        // close.
        if (m_currOverallRowNum >= m_totalRowCount) {
            if (null != m_bufferManager) {
                m_bufferManager.stop();
            }
            LogUtilities.logInfo("No more rows.", m_logger);
            return false;
        }
        // When the handler has no row and the reader is not the high-throughput API, true is still
        // returned without advancing the row count. If m_bufferManager is null at this point, it
        // throws a NullPointerException.
        if (m_dataHandler.moveToNextRow()){
            ++m_currOverallRowNum;
        } else if(m_bufferManager.isHTAPIReading()){
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_STREAM_GET_ERR.name(),
                    "Expecting " + m_totalRowCount + " rows but retrieved only " + m_currOverallRowNum);
        }
        return true;
    }

    /**
     * This method sets up the initial selectColumns array with
     * BQColumnMetadata objects from the Rest API output
     * @param fields metadata for Jobs:getQueryResults
     * @throws ErrorException If a conversion isn't supported.
     */
    private void initializeColumns(List<TableFieldSchema> fields)
            throws ErrorException{
        LogUtilities.logFunctionEntrance(m_logger, fields);
        m_columns.clear();
        int position = 0;
        BQColumnMetadata column;
        for (TableFieldSchema aField : fields)
        {
            column = new BQColumnMetadata(
                    m_logger,
                    m_connectionOptions.m_projectId,
                    null,
                    null,
                    aField,
                    m_connectionOptions);
            // Column positions are numbered from 1, in schema order.
            column.setPosition(++position);
            m_columns.add(column);
        }
    }

    /**
     * Create the correct data handler for the result
     * @param response BQResponse to determine the type of retrieval
     */
    private void initializeDataHandler(IBQResponse response) {
        // Use HighThroughPut data handler, only if HTAPI is forced or the High-Throughput API is enabled
        // and Buffer manager is reading data from a Hi-Throughput API.
        if ((!m_connectionOptions.m_forceHTAPI &&
                !m_connectionOptions.m_enableHighThroughPutAPI) ||
                null == m_bufferManager || !m_bufferManager.isHTAPIReading())
        {
            logFirstPageRowCount(response);
            m_dataHandler = new BQRestDataHandler(
                    m_bufferManager,
                    response,
                    m_columns,
                    m_logger,
                    getWarningListener());
        } else {
            m_dataHandler = new BQHTDataHandler(
                    m_bufferManager,
                    m_columns,
                    m_logger);
        }
    }

    /**
     * Just logging for debugging, total row count handled differently above
     * @param firstPage The response to log from
     */
    private void logFirstPageRowCount(IBQResponse firstPage) {
        if (null != firstPage){
            if (null != firstPage.getRows()) {
                LogUtilities.logInfo(firstPage.getRows().size() + " rows retrieved.", m_logger);
            } else if (null != firstPage.getTotalRows() && 0L == firstPage.getTotalRows().longValue()) {
                LogUtilities.logInfo("No rows retrieved.", m_logger);
            }
        }

    }
}
