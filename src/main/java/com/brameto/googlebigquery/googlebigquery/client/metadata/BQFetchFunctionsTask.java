package com.brameto.googlebigquery.googlebigquery.client.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.brameto.googlebigquery.dsi.dataengine.filters.IFilter;
import com.brameto.googlebigquery.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQFunction;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataSource;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataUtils;
import com.brameto.googlebigquery.support.ILogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Task that takes in a dataset, and returns a list of functions for that data
 * set.
 * 
 */
public class BQFetchFunctionsTask implements Callable<BQMetadataResult> {
  private BQMetadataUtils m_bqMetadataUtils;
  private final ILogger m_connLogger;
  private DatasetReference m_dataset;
  /**
   * Array of the column filters for this task.
   */
  protected IFilter[] m_filters;

  private boolean m_isFunction;

  private Map<MetadataSourceColumnTag, String> m_restrictions;

  private BQThreadPoolExecutor m_threadPool;

  BQMetadataExecutor.FetchType m_type;

  /**
   * BQFetchFunctionTask Constructor
   * 
   * @param connLogger
   *          The connection logger
   * @param threadPool
   *          The thread pool executor
   * @param bqMetadataUtils
   *          The Big Query Metadata Utils
   * @param dataset
   *          The provided dataset
   * @param type
   *          The fetch type of the executor
   * @param filters
   *          The provided filters for the functions
   * @param restrictions
   *          The restrictions for this task
   */
  public BQFetchFunctionsTask(final ILogger connLogger,
      final BQThreadPoolExecutor threadPool,
      final BQMetadataUtils bqMetadataUtils, final DatasetReference dataset,
      BQMetadataExecutor.FetchType type, final IFilter[] filters,
      final Map<MetadataSourceColumnTag, String> restrictions) {
    // The filters array is kept by reference, and call() reads slot 4 with no bounds check, so
    // callers must pass at least five entries.
    m_bqMetadataUtils = bqMetadataUtils;
    m_connLogger = connLogger;
    m_dataset = dataset;
    m_filters = filters;
    // Only the FUNCTION and FUNCTIONCOLUMN fetch types set this flag. Every other type gives
    // false, and that value is passed to getFunctions and to each column task.
    m_isFunction =
        (BQMetadataExecutor.FetchType.FUNCTION == type)
            || (BQMetadataExecutor.FetchType.FUNCTIONCOLUMN == type);
    m_threadPool = threadPool;
    m_restrictions = restrictions;
    m_type = type;
  }

  @Override
  public BQMetadataResult call() throws Exception {
    // execute treats a not-found error from getFunctions as an empty list. Any other exception is
    // rethrown so that the retry wrapper sees the failure.
    List<BQFunction> functions =
        new BQMetadataRetryRequest<List<BQFunction>>(m_connLogger) {
          @Override
          public List<BQFunction> execute() throws Exception {
            List<BQFunction> functions = new ArrayList<BQFunction>();
            try {
              functions =
                  m_bqMetadataUtils.getFunctions(m_dataset.getProjectId(),
                      m_dataset.getDatasetId(),
                      m_restrictions.get(MetadataSourceColumnTag.PROCEDURE_NAME),
                      m_isFunction);
            } catch (Exception e) {
              if ((null != e.getCause())
                  && (e.getCause() instanceof GoogleJsonResponseException)
                  && ((GoogleJsonResponseException) e.getCause())
                      .getStatusCode() == 404) {
                // ignore, not found
              } else {
                throw e;
              }
            }
            return functions;
          }
        }.executeWithRetry();
    // If a filter exists, filter our results
    if ((null != m_filters[4]) && (null != functions)
        && (0 < functions.size())) {
      // Filtering runs only when filter slot 4 is set and the list is non-empty. Otherwise the
      // fetched list is kept unchanged.
      List<BQFunction> filteredList = new ArrayList<BQFunction>();
      for (BQFunction function : functions) {
        // A name that exactly equals the PROCEDURE_NAME restriction is kept even if it fails the
        // filter. Every other name must pass filter slot 4.
        if ((null != m_restrictions.get(MetadataSourceColumnTag.PROCEDURE_NAME))
            && (function.getFunctionName()
                .equals(m_restrictions
                    .get(MetadataSourceColumnTag.PROCEDURE_NAME)))) {
          filteredList.add(function);
        } else {
          if (BQMetadataSource.doesMetadataPassFilter(
              function.getFunctionName(), m_filters[4])) {
            filteredList.add(function);
          }
        }
      }
      functions = filteredList;
    }
    // Column fetch types submit one BQFetchFunctionColumnsTask per function to the shared pool.
    // They are not awaited here, so their output is not part of the result this task returns.
    if (BQMetadataExecutor.FetchType.FUNCTIONCOLUMN == m_type
        || BQMetadataExecutor.FetchType.PROCEDURECOLUMN == m_type) {
      for (BQFunction function : functions) {
        m_threadPool.submit(new BQFetchFunctionColumnsTask(m_connLogger,
            m_bqMetadataUtils, function, m_isFunction, m_filters,
            m_restrictions));
      }
    }
    // addFunctions ignores null, but an empty list still marks the result as non-empty.
    BQMetadataResult result = new BQMetadataResult();
    result.addFunctions(functions);
    return result;

  }

}
