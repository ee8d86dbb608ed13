/*
 * Lists BigQuery projects one page at a time through the client's projects.list call, using the
 * page token and page size held in this object. A caller builds the request, chains setPageToken
 * and setMaxResults, and then runs execute. That call sends the request, logs a trace note when
 * the page comes back null or empty, logs a debug summary and returns the raw page. throwException
 * turns failures into a ProjectOperationsErrorException.
 */
package com.brameto.googlebigquery.googlebigquery.client.requests.projects;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.Bigquery;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ProjectList;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.ProjectOperationsErrorException;
import com.brameto.googlebigquery.googlebigquery.client.requests.AbstractRequestWithRetry;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

public class ProjectsListRequest extends AbstractRequestWithRetry<ProjectList>{
    private String pageToken;
    /**
     * Zero, the field's default, means no page size is sent and the limit is left to the service.
     */
    private long maxResults;

    public ProjectsListRequest(ILogger logger, long timeout, Bigquery bigQueryClient) {
        super(logger, timeout, bigQueryClient);
    }

    @Override
    public ProjectList execute() throws Exception {
        // A zero maxResults is shown as null in the entrance log, so the log reads
        // "maxResult:null" when no limit is set.
        LogUtilities.logFunctionEntrance(getLogger(), String.format("listing projects. maxResult:%d, Page token:%s",
                (maxResults == 0 ? null: maxResults), getPageToken()));
        Bigquery.Projects.List req = getBigQueryClient().projects().list().setPageToken(getPageToken());
        // The guard keeps zero from being sent as a page size. With maxResults 50 the call carries
        // 50; with 0 it carries none.
        if (maxResults != 0) {
            req.setMaxResults(maxResults);
        }
        ProjectList projects = req.execute();

        // Log if the response is empty or unexpected
        if (null == projects || projects.isEmpty()) {
            StringBuilder logMessage = new StringBuilder().append("projects.list returned 0 projects.");
            // The two checks on the next page token never both apply. A null or empty token adds
            // the first note, a non-empty one adds the second, and a null response adds neither.
            if (null != projects && (null == projects.getNextPageToken() || projects.getNextPageToken().isEmpty())) {
                logMessage.append("\t").append("The nextPageToken for sent request: ").append(projects.getNextPageToken()).append(". ")
                        .append("The previous call returned an invalid page token.");
            }
            if (null != projects && null != projects.getNextPageToken() && !projects.getNextPageToken().isEmpty()) {
                logMessage.append("\t").append("The nextPageToken from received response: ").append(projects.getNextPageToken()).append(". ")
                        .append("Projects are still expected, but none were returned.");
            }
            LogUtilities.logTrace(logMessage.toString(), getLogger());
        }
        // The count falls back to 0 and the token to null when the response or its project list is
        // null, so this line does not fail on a null page.
        LogUtilities.logDebug(String.format("executed request projects.list. total projects:%d, next page token:%s",
                        projects != null && projects.getProjects() != null ? projects.getProjects().size(): 0,
                        projects != null ? projects.getNextPageToken() : null)
                , getLogger());
        return projects;
    }

    @Override
    public void throwException(Exception e) throws ErrorException {
        // Only the message text of e is carried into the new exception, not e itself.
        throw new ProjectOperationsErrorException(e.getMessage());
    }

    /**
     * @return the $pageToken
     */
    public String getPageToken() {
        return pageToken;
    }

    /**
     * @param pageToken the $pageToken to set
     */
    public ProjectsListRequest setPageToken(String pageToken) {
        this.pageToken = pageToken;
        return this;
    }

    /**
     * @return the $maxResults
     */
    public long getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults the $maxResults to set. DEFAULT: no limit.
     */
    public ProjectsListRequest setMaxResults(long maxResults) {
        this.maxResults = maxResults;
        return this;
    }
}
