package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.Data;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ColumnMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DataWrapper;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQColumnMetadata;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.List;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericRecord;

/**
 * Retrieves data using the High Throughput API.
 *
 */
public class BQHTDataHandler implements IBQDataHandler {

    private final BQBufferManager m_bufferManager;
    private final List<ColumnMetadata> m_columnMetadata;
    /**
     * The current row, replaced on each moveToNextRow and null once the data has ended.
     */
    private GenericRecord m_row;
    private final ILogger m_logger;

    /**
     * Creates a data handler for high throughput that takes care of converting the values to be retrieved
     * to the values expected by the driver.
     *
     * @param bufferManager handles the buffering of rows
     * @param columnMetadata holds metadata for all columns
     * @param logger used for tracing
     */
    public BQHTDataHandler(BQBufferManager bufferManager, List<ColumnMetadata> columnMetadata, ILogger logger) {
        LogUtilities.logFunctionEntrance(logger);
        m_bufferManager = bufferManager;
        m_columnMetadata = columnMetadata;
        m_logger = logger;
    }

    /**
     * @return true if next row could be retrieved or fetched, false otherwise.
     */
    @Override
    public boolean moveToNextRow() throws ErrorException {
        // Stop the buffer manager once there are no more rows.
        m_row  = m_bufferManager.getNextRow();
        // Null marks the end of data, so the manager is stopped and no further rows are read.
        // Errors from the reader arrive as exceptions from getNextRow instead.
        if (m_row == null){
            m_bufferManager.stop();
            return false;
        }
        return true;
    }

    /**
     * Retrieve the requested data into simbaStrField.
     *
     * @param colNum         The 0-based index of the column to get data from.
     * @param currOffset     The (0-based) index of the result set to start retrieving data from.
     * @param limit          The maximum length of data to be returned.
     * @param simbaStrField  The output simbaStrField to store the returned data.
     *
     * @return A boolean value indicating if any data has been retrieved.
     */
    @Override
    public boolean retrieveData(int colNum, long currOffset, long limit, DataWrapper simbaStrField)
                                                            throws ErrorException{
        BQColumnMetadata columnMetadata = (BQColumnMetadata) m_columnMetadata.get(colNum);
        short colType = columnMetadata.getTypeMetadata().getType();
        // Record fields are read by position, which relies on the Avro column order matching the
        // metadata order checked when reading started.
        Object object = m_row.get(colNum);
        String typeName = columnMetadata.getTypeMetadata().getTypeName();
        // RANGE types are passed on with their element type appended after an underscore, as
        // "RANGE_" plus the element type.
        if(columnMetadata.getTypeMetadata().getTypeName().equals("RANGE")) {
            typeName = columnMetadata.getTypeMetadata().getTypeName() + "_" + columnMetadata.getRangeElementType();
        }

        // Data.isNull catches the API client's null sentinel objects as well as plain Java null.
        if (null != object && !Data.isNull(object)) {
            // BQType is REPEATED
            if (columnMetadata.isRepeated()) {
                StringBuilder resultBuilder = new StringBuilder();
                // Arrays are rendered as one string; the element's Avro logical type is passed so
                // elements are formatted by that type.
                String parsedArray = BQHTParser.avroToString(m_logger, object, Schema.Type.ARRAY, resultBuilder,
                        m_row.getSchema().getFields().get(colNum).schema().getElementType().getLogicalType(),
                        null, colNum, m_columnMetadata);
                return DSITypeUtilities.outputVarCharStringData(parsedArray, simbaStrField, currOffset, limit);
            }
            // BQType is RECORD
            else if (columnMetadata.isRecord()) {
                StringBuilder resultBuilder = new StringBuilder();
                String parsedRecord = BQHTParser.avroToString(m_logger, object, Schema.Type.RECORD, resultBuilder,
                        null, null, colNum, m_columnMetadata);
                return DSITypeUtilities.outputVarCharStringData(parsedRecord, simbaStrField, currOffset, limit);
            }
            // BQType is not REPEATED, nor RECORD
            else {
                return BQHTParser.getDataHTAPI(colType, typeName, currOffset, limit, simbaStrField, object,
                        m_row.getSchema().getFields().get(colNum), m_logger);
            }
        } else {
            // A null value sets a typed null on the output and reports that no data was retrieved.
            simbaStrField.setNull(colType);
            return false;
        }
    }
}
