/*
 * Common read-only view over the two result reply kinds, so result handling can page through rows
 * and read the schema, totals and DML count without knowing which call produced them;
 * getExecutedJob may be null where an implementation holds no job.
 */
package com.brameto.googlebigquery.googlebigquery.client;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableRow;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableSchema;

import java.math.BigInteger;
import java.util.List;

public interface IBQResponse {
    Job getExecutedJob();
    JobReference getJobReference();
    Long getNumDmlAffectedRows();
    String getPageToken();
    List<TableRow> getRows();
    TableSchema getSchema();
    BigInteger getTotalRows();
    boolean hasChildJobs();
}
