/*
 * Lists the tables of one dataset, a page at a time, through the client's tables.list call. The
 * project and dataset ids and the page token are set through chained setters. execute sends them,
 * logs the number of tables in the page and the next page token, then returns the page as
 * received. No page size is set on this call. throwException wraps failures in a
 * TableOperationsErrorException.
 */
package com.brameto.googlebigquery.googlebigquery.client.requests.tables;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableList;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.TableOperationsErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

public class TablesListRequest extends AbstractRequestWithRetry<TableList> {

    private String projectId;
    private String datasetId;
    /**
     * Null, the default, asks for the first page. Passing the next page token from a returned
     * TableList back through setPageToken asks for the page after it.
     */
    private String pageToken;

    public TablesListRequest(ILogger logger, long timeout, Bigquery bigQueryClient) {
        super(logger, timeout, bigQueryClient);
    }

    @Override
    public TableList execute() throws Exception {
        TableList tables = getBigQueryClient().tables().list(getProjectId(), getDatasetId())
                .setPageToken(getPageToken()).execute();
        // The count falls back to 0 when the page has no tables list, so the debug line still
        // prints.
        LogUtilities.logDebug(String.format("executed request tables.list for project %s and dataset %s. " +
                        "total tables:%d, next page token:%s", getProjectId(), getDatasetId(), (tables.getTables() == null ? 0: tables.getTables().size()),
                tables.getNextPageToken()) , getLogger());
        return tables;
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
    public TablesListRequest setProjectId(String $projectId) {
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
    public TablesListRequest setDatasetId(String $datasetId) {
        this.datasetId = $datasetId;
        return this;
    }

    /**
     * @return the pageToken
     */
    public String getPageToken() {
        return pageToken;
    }

    /**
     * @param $pageToken the pageToken to set
     */
    public TablesListRequest setPageToken(String $pageToken) {
        this.pageToken = $pageToken;
        return this;
    }

}
