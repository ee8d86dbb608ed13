/*
 * Fetches one routine's metadata from BigQuery through the client's routines.get call, addressed
 * by project, dataset and routine ids. The three ids are set through chained setters before
 * execute runs, and execute returns the service's Routine as it arrives. throwException wraps any
 * failure, passing the original exception itself, in a FunctionOperationsErrorException.
 */
package com.brameto.googlebigquery.googlebigquery.client.requests.routines;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Routine;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.FunctionOperationsErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

public class RoutinesGetRequest extends AbstractRequestWithRetry<Routine> {

    private String projectId;
    private String datasetId;
    private String routineId;

    public RoutinesGetRequest(ILogger logger, long timeout, Bigquery bigQueryClient) {
        super(logger, timeout, bigQueryClient);
    }

    @Override
    public Routine execute() throws Exception {
        // The ids are read at call time, so each one must be set before execute runs; an id left
        // unset is passed on as null.
        return getBigQueryClient().routines().get(getProjectId(), getDatasetId(), getRoutineId()).execute();
    }

    @Override
    public void throwException(Exception e) throws ErrorException {
        // The exception itself, not just its message, is handed to the wrapper.
        throw new FunctionOperationsErrorException(e);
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
    public RoutinesGetRequest setProjectId(String $projectId) {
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
    public RoutinesGetRequest setDatasetId(String $datasetId) {
        this.datasetId = $datasetId;
        return this;
    }
    /**
     * @return the routineId
     */
    public String getRoutineId() {
        return routineId;
    }
    /**
     * @param $routineId the routineId to set
     */
    public RoutinesGetRequest setRoutineId(String $routineId) {
        this.routineId = $routineId;
        return this;
    }

}
