/*
 * Lists the datasets of one project for a metadata request, narrows them by the schema-name
 * restriction and the pattern filter at index 1, and then submits a table or function fetch task
 * to the shared thread pool for each remaining dataset when the fetch type needs one. The lookup
 * runs inside BQMetadataRetryRequest, so any failure except a 404 on a single named dataset
 * reaches its retry handling. The returned result holds only datasets, because this task submits
 * the follow-up tasks without waiting for them.
 */
package com.brameto.googlebigquery.googlebigquery.client.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Dataset;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.brameto.googlebigquery.dsi.dataengine.filters.IFilter;
import com.brameto.googlebigquery.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.googlebigquery.googlebigquery.client.BQClient;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataSource;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQMetadataUtils;
import com.brameto.googlebigquery.support.ILogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class BQFetchDatasetsTask implements Callable<BQMetadataResult> {

  private BQMetadataUtils m_bqMetadataUtils;
  private BQThreadPoolExecutor m_threadpool;
  private String m_project;
  /**
   * Used by index: slot 1 holds the dataset pattern filter, and the whole array is passed on
   * unchanged to each follow-up task.
   */
  protected IFilter[] m_filters;
  private BQClient m_client;
  private final ILogger m_connLogger;
  private BQMetadataExecutor.FetchType m_type;
  private Map<MetadataSourceColumnTag, String> m_restrictions;

  public BQFetchDatasetsTask(final ILogger connLogger, final BQThreadPoolExecutor threadpool, final BQClient client,
                             final BQMetadataUtils bqMetadataUtils,
                             final String project, final BQMetadataExecutor.FetchType type,
                             final IFilter[] filters, final Map<MetadataSourceColumnTag, String> restrictions) {
    m_client = client;
    m_connLogger = connLogger;
    m_project = project;
    m_type = type;
    m_bqMetadataUtils = bqMetadataUtils;
    m_threadpool = threadpool;
    m_filters = filters;
    m_restrictions = restrictions;
  }

  @Override
  public BQMetadataResult call() throws Exception {
    List<DatasetReference> datasets = new BQMetadataRetryRequest<List<DatasetReference>>(m_connLogger) {
      @Override
      public List<DatasetReference> execute() throws Exception {
        //Early out for filtering datasets
        String datasetName = m_restrictions.get(MetadataSourceColumnTag.SCHEMA_NAME);
        // With no schema restriction, every dataset in the project is listed. With one, only that
        // name is considered.
        if (datasetName == null || datasetName.isEmpty()) {
          // Get list of datasets
          return BQMetadataUtils.convertDatasetListToDatasetReferences(m_client.getDatasetLists(m_project));
        } else {
          List<DatasetReference> refList = new ArrayList<>();
          // Only DATASET fetches confirm that the named dataset exists. A dataset deleted between
          // listing and lookup gives a 404, which yields an empty list instead of an error.
          if (m_type == BQMetadataExecutor.FetchType.DATASET) {
            try {
              // For DATASET fetches, the named dataset is looked up to confirm it exists. A 404
              // leaves the list empty; other failures are rethrown.
              Dataset dataset = m_client.getDataSet(m_project, datasetName);
              if (dataset != null) {
                refList.add(dataset.getDatasetReference());
              }
            } catch (Exception e) {
              //catch for the race condition
              if (e.getCause() != null && e.getCause() instanceof GoogleJsonResponseException
                  && ((GoogleJsonResponseException) e.getCause()).getStatusCode() == 404) {
                // we cant find the dataset, it may have been deleted while fetching,
                // in which case we return an empty list of datasets
              } else {
                throw e;
              }
            }
          } else {
            // For the other fetch types, the reference is built from the restriction alone with no
            // server call. A missing dataset is therefore found only by the follow-up task.
            refList.add(new DatasetReference().setProjectId(m_project).setDatasetId(datasetName));
          }

          return refList;
        }

      }
    }.executeWithRetry();

    // Filter datasets based on pattern
    if (m_filters[1] != null && datasets != null && datasets.size() > 0) {
      List<DatasetReference> newDatasets = new ArrayList<>();
      for (DatasetReference dataset : datasets) {
        String datasetId = dataset.getDatasetId();
        // A dataset whose ID equals the schema restriction is kept even if the pattern filter
        // would reject it. For example, restriction "sales" keeps dataset "sales" whatever filter
        // index 1 holds.
        if (null != m_restrictions.get(MetadataSourceColumnTag.SCHEMA_NAME) &&
            datasetId.equals(m_restrictions.get(MetadataSourceColumnTag.SCHEMA_NAME))) {
          newDatasets.add(dataset);
        } else if (BQMetadataSource.doesMetadataPassFilter(
            datasetId,
            m_filters[1])) {
          newDatasets.add(dataset);
        }
      }
      datasets = newDatasets;
    }

    // The follow-up tasks get the same thread pool, filters and restrictions, so they can fan out
    // further in the same way.
    switch (m_type) {
      case TABLE:
      case COLUMN: {
        //For tables and columns, fetch the tables of each dataset
        for (DatasetReference dataset : datasets) {
          m_threadpool.submit(new BQFetchTablesTask(m_connLogger, m_threadpool,
              m_bqMetadataUtils, dataset, m_type, m_filters, m_restrictions));
        }
        break;
      }

      case PROCEDURECOLUMN:
      case PROCEDURE:
      case FUNCTIONCOLUMN:
      case FUNCTION: {
        for (DatasetReference dataset : datasets) {
          m_threadpool.submit(new BQFetchFunctionsTask(m_connLogger, m_threadpool,
              m_bqMetadataUtils, dataset, m_type, m_filters, m_restrictions));
        }
        break;
      }

      // Fetch types not listed above, such as DATASET, stop at the dataset level.
      default:
        //For all others, we can skip fetching further objects based on datasets,
        // so return task result right away
        break;
    }

    // The result contains only the filtered datasets, which may be an empty list. Tables and
    // functions come from the submitted tasks.
    BQMetadataResult currentResult = new BQMetadataResult();
    currentResult.addDatasets(datasets);
    return currentResult;

  }
}
