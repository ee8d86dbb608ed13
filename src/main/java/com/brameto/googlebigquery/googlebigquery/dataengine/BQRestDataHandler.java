/*
 * Serves query results row by row from REST response pages. moveToNextRow steps through the rows
 * of the current page and, when the page is used up or none has been loaded, fetches the next one
 * from BQBufferManager. retrieveData then reads one cell of that row: null cells become typed
 * nulls, records and repeated columns are rendered as text by BQRestParser, and the rest go to
 * BQRestParser.getDataOldAPI as strings. moveToNextRow must run before retrieveData, because only
 * moveToNextRow sets m_rowData.
 */
package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.util.Data;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableCell;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ColumnMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DSITypeUtilities;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DataWrapper;
import com.brameto.googlebigquery.googlebigquery.client.IBQResponse;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQColumnMetadata;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.IWarningListener;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.List;

public class BQRestDataHandler implements IBQDataHandler {
    
    private IBQResponse m_bqResults;
    private final BQBufferManager m_bufferManager;
    /**
     * Index of the current row within the current page; -1 means no row of the page has been read
     * yet.
     */
    private int m_currPageRowNum;
    private final List<ColumnMetadata> m_columnMetadata;
    /**
     * Cells of the current row; each retrieveData call indexes it by column.
     */
    private List<TableCell> m_rowData;
    private final ILogger m_logger;
    private final IWarningListener m_warningListener;
    
    public BQRestDataHandler(BQBufferManager bufferManager, IBQResponse results, List<ColumnMetadata> columnMetadata, ILogger log, IWarningListener warningListener) {
        
        LogUtilities.logFunctionEntrance(log);
        m_bqResults = results;
        m_bufferManager = bufferManager;
        m_currPageRowNum = -1;
        m_logger = log;
        m_columnMetadata = columnMetadata;
        m_warningListener = warningListener;
    }
    
    @Override
    public boolean moveToNextRow() throws ErrorException {
        // Check if there are still rows left on the current response buffer
        boolean isFinalRowOfResponse = null != m_bqResults && m_bqResults.getRows().size() == m_currPageRowNum+1;
        if(null == m_bqResults || isFinalRowOfResponse) {
            m_bqResults = m_bufferManager.getNextBuffer();
            m_currPageRowNum = -1;
        }
        
        // The method never returns false, so end of data is not reported through its return value.
        m_rowData = m_bqResults.getRows().get(++m_currPageRowNum).getF();
        
        // Row exists
        return true;
    }


    @Override
    public boolean retrieveData(int columnID, long offset, long length, DataWrapper dataWrapper) throws ErrorException {
        
        Object cell = m_rowData.get(columnID).getV();
        BQColumnMetadata bqColMetadata = (BQColumnMetadata) m_columnMetadata.get(columnID);
        short odbcColumnType = bqColMetadata.getTypeMetadata().getType();

        String bqColumnType = bqColMetadata.getTypeMetadata().getTypeName();
        // A RANGE column is given a combined name such as RANGE_DATE from its element type, which
        // is the form the range formatting matches on.
        if(bqColMetadata.getTypeMetadata().getTypeName().equals("RANGE")) {
             bqColumnType = bqColMetadata.getTypeMetadata().getTypeName() +"_"+ bqColMetadata.getRangeElementType(); 
        }
        // Data.isNull catches the client library's null placeholder objects as well as plain Java
        // nulls.
        if (null == cell || Data.isNull(cell)) {
            dataWrapper.setNull(odbcColumnType);
            return false;
        }
        
        // Structs and arrays are rendered as strings
        if(bqColMetadata.isRecord() && null != bqColMetadata.getNestedTypes() && !bqColMetadata.isRepeated()) {
            StringBuilder sb = new StringBuilder();
            BQRestParser.structToString(columnID, bqColMetadata, sb, m_rowData);
            return DSITypeUtilities.outputVarCharStringData(sb.toString(), dataWrapper, offset, length);
        } else if(bqColMetadata.isRepeated()) {
            StringBuilder sb = new StringBuilder();
            BQRestParser.arrayToString(columnID, bqColMetadata, sb, m_rowData);
            return DSITypeUtilities.outputVarCharStringData(sb.toString(), dataWrapper, offset, length);
        } 

        String cellString = cell.toString();
        
        return BQRestParser.getDataOldAPI(odbcColumnType, bqColumnType, offset, length, dataWrapper, cellString, m_logger, m_warningListener);
    }

}
