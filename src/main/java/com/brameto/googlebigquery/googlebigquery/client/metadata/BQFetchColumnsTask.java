package com.brameto.googlebigquery.googlebigquery.client.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.brameto.googlebigquery.dsi.dataengine.filters.IFilter;
import com.brameto.googlebigquery.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQColumnMetadata;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataSource;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataUtils;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQTable;
import com.brameto.googlebigquery.support.ILogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Fetches one table's columns with retries and narrows them by the column-name filter or
 * restriction. Produces a result that holds only columns.
 */
public class BQFetchColumnsTask implements Callable<BQMetadataResult> {
  private BQMetadataUtils m_bqMetadataUtils;
  private final ILogger m_connLogger;
  private IFilter[] m_filters;
  private Map<MetadataSourceColumnTag, String> m_restrictions;
  private BQTable m_table;

  public BQFetchColumnsTask(final ILogger connLogger, final BQMetadataUtils bqMetadataUtils, final BQTable table,
                            final IFilter[] filters,
                            final Map<MetadataSourceColumnTag, String> restrictions) {

    m_bqMetadataUtils = bqMetadataUtils;
    m_connLogger = connLogger;
    m_table = table;
    m_filters = filters;
    m_restrictions = restrictions;
  }

  @Override
  public BQMetadataResult call() throws Exception {
    // get columns for the table
    List<BQColumnMetadata> columns =
        new BQMetadataRetryRequest<List<BQColumnMetadata>>(m_connLogger) {
          @Override
          public List<BQColumnMetadata> execute() throws Exception {
            try {
              // A 404 becomes an empty column list. Any other failure is rethrown so that the retry
              // wrapper sees it.
              return m_bqMetadataUtils.getColumns(m_table);
            } catch (Exception ex) {
              //catch for the race condition
              if (ex.getCause() != null && ex.getCause() instanceof GoogleJsonResponseException
                  && ((GoogleJsonResponseException) ex.getCause()).getStatusCode() == 404) {
                // we cant find the table, we can be trying to fetch the columns of a deleted table
                // since bigquery doesnt exactly lock the tables, we can end up in this race condition
                // in which case we return an empty list of columns if it is deleted
              } else {
                throw ex;
              }

              return new ArrayList<BQColumnMetadata>();
            }
          }
        }.executeWithRetry();

    // filter columns based on the pattern
    if (m_filters[3] != null && columns != null
        && columns.size() > 0) {
      List<BQColumnMetadata> newColumns = new ArrayList<>();
      for (BQColumnMetadata column : columns) {
        // An exact match on the COLUMN_NAME restriction is kept even if the pattern filter would
        // reject it.
        if (null != m_restrictions.get(MetadataSourceColumnTag.COLUMN_NAME) &&
            column.getName().equals(m_restrictions.get(MetadataSourceColumnTag.COLUMN_NAME))) {
          newColumns.add(column);
        } else if (BQMetadataSource.doesMetadataPassFilter(
            column.getName(), m_filters[3])) {
          newColumns.add(column);
        }
      }
      columns = newColumns;
    }

    BQMetadataResult currentResult = new BQMetadataResult();
    currentResult.addColumns(columns);
    return currentResult;
  }
}
