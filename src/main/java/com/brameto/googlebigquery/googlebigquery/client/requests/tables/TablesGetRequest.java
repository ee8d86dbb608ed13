/*
 * Fetches one table's metadata from BigQuery through the client's tables.get call, addressed by
 * project, dataset and table ids set through chained setters. execute sends the call, logs the
 * table's dotted name at debug level and returns the Table unchanged. throwException wraps
 * failures in a TableOperationsErrorException.
 */
package com.brameto.googlebigquery.googlebigquery.client.requests.tables;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Table;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.TableOperationsErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

public class TablesGetRequest extends AbstractRequestWithRetry<Table> {

    private String projectId;
    private String datasetId;
    private String tableId;

    public TablesGetRequest(ILogger logger, long timeout, Bigquery bigQueryClient) {
        super(logger, timeout, bigQueryClient);
    }

    @Override
    public Table execute() throws Exception {
        // The ids are read when execute runs, so all three must be set first.
        Table table = getBigQueryClient().tables().get(getProjectId(), getDatasetId(), getTableId()).execute();

        // The full name is joined with dots, for example "proj.sales.orders". The line runs only
        // after the call has returned, so a call that throws is never logged here.
        LogUtilities.logDebug(String.format("executed request tables.get for table %s.%s.%s .",
                getProjectId(), getDatasetId(), getTableId()), getLogger());
        return table;
    }

    @Override
    public void throwException(Exception e) throws ErrorException {
        // The exception itself, not just its message, is handed to the wrapper.
        throw new TableOperationsErrorException(e);
    }

    /**
     * @return the projectId
     */
    public String getProjectId() {
        return projectId;
    }

    /**
     * @param $projectId the projectId to set
     */
    public TablesGetRequest setProjectId(String $projectId) {
        this.projectId = $projectId;
        return this;
    }

    /**
     * @return the datasetId
     */
    public String getDatasetId() {
        return datasetId;
    }

    /**
     * @param $datasetId the datasetId to set
     */
    public TablesGetRequest setDatasetId(String $datasetId) {
        this.datasetId = $datasetId;
        return this;
    }

    /**
     * @return the tableId
     */
    public String getTableId() {
        return tableId;
    }

    /**
     * @param $tableId the tableId to set
     */
    public TablesGetRequest setTableId(String $tableId) {
        this.tableId = $tableId;
        return this;
    }

}
