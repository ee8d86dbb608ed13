package com.brameto.googlebigquery.googlebigquery.client.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.brameto.googlebigquery.dsi.dataengine.filters.IFilter;
import com.brameto.googlebigquery.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataSource;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataUtils;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQTable;
import com.brameto.googlebigquery.support.ILogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fetch Task that retrieves the tables in the provided dataset.
 * 
 */
public class BQFetchTablesTask implements Callable<BQMetadataResult> {

  private BQMetadataUtils m_bqMetadataUtils;
  private final ILogger m_connLogger;
  private String m_dataset;
  private IFilter[] m_filters;
  private String m_project;
  private Map<MetadataSourceColumnTag, String> m_restrictions;
  private BQThreadPoolExecutor m_threadpool;
  private BQMetadataExecutor.FetchType m_type;

  /**
   * BQFetchTablesTask Constructor, used to fetch tables from a provided
   * dataset.
   * 
   * @param connLogger
   *          The connection logger
   * @param threadpool
   *          The thread pool executor
   * @param bqMetadataUtils
   *          The Utils object
   * @param dataset
   *          The dataset
   * @param type
   *          The FetchType for the executor
   * @param filters
   *          The provided filters for the tables
   * @param restrictions
   *          The restrictions for this task
   */
  public BQFetchTablesTask(final ILogger connLogger,
      BQThreadPoolExecutor threadpool, final BQMetadataUtils bqMetadataUtils,
      final DatasetReference dataset, final BQMetadataExecutor.FetchType type,
      final IFilter[] filters,
      final Map<MetadataSourceColumnTag, String> restrictions) {
    m_bqMetadataUtils = bqMetadataUtils;
    m_connLogger = connLogger;
    // The dataset is split into project and id here, so a null dataset fails at construction
    // rather than in call().
    m_dataset = dataset.getDatasetId();
    m_project = dataset.getProjectId();
    m_threadpool = threadpool;
    m_type = type;
    // call() reads filter slot 2 with no bounds check, so the array must hold at least three
    // entries.
    m_filters = filters;
    m_restrictions = restrictions;
  }

  @Override
  public BQMetadataResult call() throws Exception {
    List<BQTable> bqTables =
        new BQMetadataRetryRequest<List<BQTable>>(m_connLogger) {
          @Override
          public List<BQTable> execute() throws Exception {
            // The restriction is read again on every attempt, so the same map drives each retry.
            String tableNameRestriction =
                m_restrictions.get(MetadataSourceColumnTag.TABLE_NAME);
            List<BQTable> tables = new ArrayList<BQTable>();
            BQTable table;
            try {
              // A null or empty TABLE_NAME restriction lists every table in the dataset.
              if ((null != tableNameRestriction)
                  && (!tableNameRestriction.isEmpty())) {
                // Only the TABLE fetch type asks getTables for the named table. Other types build
                // a BQTable straight from the restriction, without calling getTables.
                if (m_type == BQMetadataExecutor.FetchType.TABLE) {
                  tables =
                      m_bqMetadataUtils.getTables(m_project, m_dataset,
                          tableNameRestriction, null);
                } else {
                  table =
                      new BQTable(m_project, m_dataset, tableNameRestriction,
                          null);
                  tables.add(table);
                }
              } else {
                tables =
                    m_bqMetadataUtils.getTables(m_project, m_dataset, null, null);
              }
            } catch (Exception e) {
              if ((e.getCause() != null)
                  && (e.getCause() instanceof GoogleJsonResponseException)
                  && (((GoogleJsonResponseException) e.getCause())
                      .getStatusCode() == 404)) {
                // ignore, not found
              } else {
                throw e;
              }
            }
            // Only a not-found error is swallowed above and returns an empty list. Other errors
            // propagate to the retry request.
            return tables;
          }
        }.executeWithRetry();
    // If we have a filter object and our result is valid, filter the results
    if ((null != m_filters[2]) && (bqTables != null)
        && (bqTables.size() > 0)) {
      // Filtering runs only when filter slot 2 is set and at least one table was returned.
      List<BQTable> filteredList = new ArrayList<BQTable>();
      for (BQTable table : bqTables) {
        // An exact match on the TABLE_NAME restriction is kept even if it fails the filter. Other
        // names must pass filter slot 2.
        if ((null != m_restrictions.get(MetadataSourceColumnTag.TABLE_NAME))
            && (table.getTableName()
                .equals(m_restrictions.get(MetadataSourceColumnTag.TABLE_NAME)))) {
          filteredList.add(table);
        } else {
          if (BQMetadataSource.doesMetadataPassFilter(table.getTableName(),
              m_filters[2])) {
            filteredList.add(table);
          }
        }
      }
      bqTables = filteredList;
    }
    // The result is filled before any column task is submitted. Those tasks are not awaited, so
    // their columns never appear in this result.
    BQMetadataResult result = new BQMetadataResult();
    result.addTables(bqTables);
    // Only the COLUMN fetch type fans out, with one BQFetchColumnsTask per table, onto the shared
    // pool.
    if (BQMetadataExecutor.FetchType.COLUMN == m_type) {
      for (BQTable table : bqTables) {
        m_threadpool.submit(new BQFetchColumnsTask(m_connLogger,
            m_bqMetadataUtils, table, m_filters, m_restrictions));
      }
    }
    return result;
  }

}
