/*
 * Lists the routines of one dataset, a page at a time, through the client's routines.list call.
 * Settings made through the chained setters are applied when execute builds the call: the ids, the
 * page token, an optional filter and a page size capped at 1000. A fixed read mask is added, which
 * limits each routine to its reference, arguments and return type. execute logs how many routines
 * came back and the next page token, then returns the page. throwException wraps failures in a
 * FunctionOperationsErrorException.
 */
package com.brameto.googlebigquery.googlebigquery.client.requests.routines;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ListRoutinesResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.FunctionOperationsErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

public class RoutinesListRequest extends AbstractRequestWithRetry<ListRoutinesResponse> {

    private String projectId;
    private String datasetId;
    private String pageToken;
    /**
     * This field list is sent as the read mask on every call, and no setter changes it.
     */
    private static final String ROUTINESLIST_READMASK_MASKS_DEFAULT = "routineReference,arguments,returnType";
    private String typeFilter;
    // Used default 1000 max record while calling RoutinesList.
    private static final long ROUTINESLIST_MAXRESULTS = 1000L;
    /**
     * The field starts at the cap, so a request with no setMaxResults call asks for pages of up to
     * 1000 routines.
     */
    private long maxResults = ROUTINESLIST_MAXRESULTS;

    public RoutinesListRequest(ILogger logger, long timeout, Bigquery bigQueryClient) {
        super(logger, timeout, bigQueryClient);
    }

    @Override
    public ListRoutinesResponse execute() throws Exception {
        Bigquery.Routines.List req = getBigQueryClient().routines().list(getProjectId(), getDatasetId())
                .setMaxResults(getMaxResults())
                .setPageToken(getPageToken())
                .setReadMask(getReadMask());
        // An unset or empty filter is left off the call entirely, so no filter parameter is sent.
        if (null != getTypeFilter()&& !getTypeFilter().isEmpty()) {
            req.setFilter(getTypeFilter());
        }
        ListRoutinesResponse response = req.execute();
        // The count shows 0 when the response carries no routines list.
        LogUtilities.logDebug(String.format("executed request routines.list for project %s and dataset %s. " +
                        "total routines:%d, next page token:%s", getProjectId(), getDatasetId(), (response.getRoutines() == null ? 0: response.getRoutines().size()),
                response.getNextPageToken()) , getLogger());
        return response;
    }

    @Override
    public void throwException(Exception e) throws ErrorException {
        throw new FunctionOperationsErrorException(e);
    }

    /**
     * @return the projectId
     */
    public String getProjectId() {
        return projectId;
    }
    /**
     * @param projectId the projectId to set
     */
    public RoutinesListRequest setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }
    /**
     * @return the datasetId
     */
    public String getDatasetId() {
        return datasetId;
    }
    /**
     * @param datasetId the datasetId to set
     */
    public RoutinesListRequest setDatasetId(String datasetId) {
        this.datasetId = datasetId;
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
    public RoutinesListRequest setPageToken(String $pageToken) {
        this.pageToken = $pageToken;
        return this;
    }

    /**
     * The readMask for the request. DEFAULT:
     * routineReference,arguments,returnType
     */
    public String getReadMask() {
        // Returns the constant each time, so typeFilter and the other settings never alter the
        // mask.
        return ROUTINESLIST_READMASK_MASKS_DEFAULT;
    }


    /**
     * @return the typeFilter
     */
    public String getTypeFilter() {
        return typeFilter;
    }

    /**
     * @param $type the types to set
     */
    public RoutinesListRequest setTypeFilter(String $type) {
        this.typeFilter = $type;
        return this;
    }

    /** @return the maxResults */
    public long getMaxResults() {
        return maxResults;
    }

    /**
     * @param $maxResults the $maxResults to set
     */
    public RoutinesListRequest setMaxResults(long $maxResults) {
        // Values above the cap are cut to it, so 5000 becomes 1000. Values at or below 1000 pass
        // unchanged, zero and negatives included, so 200 stays 200.
        this.maxResults = Math.min($maxResults, ROUTINESLIST_MAXRESULTS);
        return this;
    }

}
