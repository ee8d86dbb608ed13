package com.brameto.googlebigquery.googlebigquery.dataengine.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.brameto.googlebigquery.dsi.dataengine.filters.IFilter;
import com.brameto.googlebigquery.dsi.dataengine.utilities.DataWrapper;
import com.brameto.googlebigquery.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.googlebigquery.googlebigquery.client.metadata.BQMetadataExecutor;
import com.brameto.googlebigquery.googlebigquery.client.metadata.BQMetadataResult;
import com.brameto.googlebigquery.googlebigquery.core.BQConnection;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class for BigQuery metadata sources, holding the fetching logic shared by its subclasses.
 */
public abstract class BQMetadataSource implements IFilterableMetadataSource {
  /**
   * Slots in m_filters, one per supported filter tag. m_filters needs at least five entries before
   * passdownFilters runs.
   */
  public static final int CATALOG_FILTER_IDX = 0;
  public static final int SCHEMA_FILTER_IDX = 1;
  public static final int TABLE_FILTER_IDX = 2;
  public static final int COLUMN_FILTER_IDX = 3;
  public static final int FUNCTION_FILTER_IDX = 4;
  protected final BQMetadataUtils m_bqMetadataUtils;
  protected final BQConnection m_connection;
  protected final ILogger m_logger;
  protected List<DatasetReference> m_schemas;
  protected List<String> m_catalogs = new ArrayList<>();
  protected List<BQTable> m_tables;
  protected List<BQFunction> m_functions;
  protected List<BQFunctionColumn> m_functionColumns;
  protected List<BQColumnMetadata> m_columns;
  protected IFilter[] m_filters;
  protected final Map<MetadataSourceColumnTag, String> m_restrictions;
  protected int m_catalogIdx = 0;
  protected int m_columnIdx = 0;
  protected int m_schemaIdx = 0;
  protected int m_tableIdx = 0;
  protected int m_functionIdx = 0;
  protected int m_functionColumnIdx = 0;
  protected boolean m_hasStartedMetadataFetch = false;
  protected boolean m_hasStartedCatalogsFetch = false;
  protected boolean m_hasStartedColumnsFetch = false;
  protected boolean m_hasStartedSchemasFetch = false;
  protected boolean m_hasStartedTablesFetch = false;
  protected boolean m_hasStartedFunctionsFetch = false;
  protected boolean m_hasStartedFunctionColumnsFetch = false;
  protected boolean m_haveAllRestrictions = false;
  /**
   * Read once from the connection settings and passed to every fetch.
   */
  private int m_fetchThreadCount = 0;
  protected ErrorException m_cachedException;
  private BQMetadataResult m_metadataResult;

  public BQMetadataSource(ILogger logger,
                          BQConnection connection,
                          Map<MetadataSourceColumnTag, String> restrictions) throws ErrorException {
    LogUtilities.logFunctionEntrance(logger, logger);
    m_logger = logger;
    m_connection = connection;
    m_restrictions = restrictions;
    m_bqMetadataUtils = new BQMetadataUtils(logger, connection);
    m_schemas = new ArrayList<>();
    m_tables = new ArrayList<>();
    m_functions = new ArrayList<>();
    m_fetchThreadCount = connection.getSettings().m_metadataFetchThreadCount;
    m_metadataResult = new BQMetadataResult();
  }

  /**
   * If two filters share a tag, the later one replaces the earlier. Tags other than the five
   * listed are dropped.
   */
  @Override
  public void passdownFilters(List<IFilter> filters) throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    // Fetching the filters
    for (IFilter filter : filters) {
      switch (filter.getColumnTag()) {
        case CATALOG_NAME:
          m_filters[CATALOG_FILTER_IDX] = filter;
          break;
        case SCHEMA_NAME:
          m_filters[SCHEMA_FILTER_IDX] = filter;
          break;
        case TABLE_NAME:
          m_filters[TABLE_FILTER_IDX] = filter;
          break;
        case COLUMN_NAME:
          m_filters[COLUMN_FILTER_IDX] = filter;
          break;
        case PROCEDURE_NAME:
          m_filters[FUNCTION_FILTER_IDX] = filter;
          break;
        default:
          // Unsupported filter , not saved
          break;
      }
    }
  }

  /**
   * Filters the metadata name to check if it passes all the given filters. In our case, names are
   * in the form of strings and filter is an object of DSI IFilter. This function does a filtering
   * by calling filter.filter() function.
   *
   * @param names
   * Name of the metadata
   * @param filter
   * Filter object
   *
   * @return true if metadata passes the given filter, false otherwise.
   */
  public static boolean doesMetadataPassFilter(String names, IFilter filter) {
    // The assert only runs with assertions enabled, so a null filter otherwise fails inside
    // filter.filter.
    assert (null != filter);
    DataWrapper colName = new DataWrapper();
    colName.setVarChar(names);
    return filter.filter(colName);
  }

  /**
   * Fetch the next catalog to return.
   *
   * @return true if next catalog present, false otherwise.
   * @throws ErrorException if an error occurrs.
   */
  protected boolean moveToNextCatalog() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    // Only one remote fetch happens per source. executeFetch sets m_hasStartedMetadataFetch, so
    // whichever move method runs first picks the fetch type, and later calls only read from that
    // result.
    if (!m_hasStartedMetadataFetch) {
      m_metadataResult = executeFetch(BQMetadataExecutor.FetchType.PROJECT);
      m_catalogs = m_metadataResult.getProjects();
      m_catalogIdx = 0;
    } else {
      // There is no separate started flag for catalogs, so every call after the fetch advances the
      // index.
      m_catalogIdx++;
    }
    return (m_catalogIdx < m_catalogs.size());
  }

  /**
   * Fetch the next column to return.
   *
   * @return true if next column present, false otherwise.
   * @throws ErrorException if an error occurrs.
   */
  protected boolean moveToNextColumn() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    if (!m_hasStartedMetadataFetch) {
      m_metadataResult = executeFetch(BQMetadataExecutor.FetchType.COLUMN);
    }
    // Fetching the columns
    if (!m_hasStartedColumnsFetch) {
      // The new empty list is replaced at once by the result's columns.
      m_columns = new ArrayList<>();
      m_columnIdx = 0;
      m_hasStartedColumnsFetch = true;
      m_columns = m_metadataResult.getColumns();
    } else {
      m_columnIdx++;
    }
    if (!m_columns.isEmpty() && m_columnIdx != m_columns.size()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Fetch the next schema to return.
   *
   * @return true if next schema present, false otherwise.
   * @throws ErrorException if an error occurrs.
   */
  protected boolean moveToNextSchema() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    if (!m_hasStartedMetadataFetch) {
      m_metadataResult = executeFetch(BQMetadataExecutor.FetchType.DATASET);
    }
    // schemas (dataset) fetch
    if (!m_hasStartedSchemasFetch) {
      m_schemas = new ArrayList<>();
      m_schemaIdx = 0;
      m_hasStartedSchemasFetch = true;
      m_schemas = m_metadataResult.getDatasets();
    } else {
      m_schemaIdx++;
    }
    // Because the test is <, calls past the end keep returning false. An empty list returns false
    // on the first call.
    if (!m_schemas.isEmpty() && m_schemaIdx < m_schemas.size()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Fetch the next Table to return.
   *
   * @return true if the next table present, false otherwise.
   * @throws ErrorException if an error occurrs.
   */
  protected boolean moveToNextTable() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    if (!m_hasStartedMetadataFetch) {
      m_metadataResult = executeFetch(BQMetadataExecutor.FetchType.TABLE);
    }
    // fetch all the tables in the catalog and given schema
    if (!m_hasStartedTablesFetch) {
      // Unlike the other lists, m_tables is not reset here and is simply taken from the result.
      m_tableIdx = 0;
      m_hasStartedTablesFetch = true;
      m_tables = m_metadataResult.getTables();
    } else {
      m_tableIdx++;
    }
    if (!m_tables.isEmpty() && m_tableIdx < m_tables.size()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Fetch the next Function/Procedure to return.
   *
   * @param isFunction true for Functions and false for Procedures
   * @return true if next Function/Procedure present, false otherwise.
   * @throws ErrorException if an error occurrs.
   */
  protected boolean moveToNextFunction(boolean isFunction) throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    if (!m_hasStartedMetadataFetch) {
      m_metadataResult = executeFetch(isFunction ?
          BQMetadataExecutor.FetchType.FUNCTION : BQMetadataExecutor.FetchType.PROCEDURE);
    }
    // Fetching the functions
    if (!m_hasStartedFunctionsFetch) {
      m_functions = new ArrayList<>();
      m_functionIdx = 0;
      m_hasStartedFunctionsFetch = true;
      m_functions = m_metadataResult.getFunctions();
    } else {
      m_functionIdx++;
    }
    if (!m_functions.isEmpty() && m_functionIdx < m_functions.size()) {
      return true;
    } else {
      return false;
    }
  }

  protected boolean moveToNextFunctionColumn(boolean isFunction) throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    if (!m_hasStartedMetadataFetch) {
      m_metadataResult = executeFetch(isFunction ?
          BQMetadataExecutor.FetchType.FUNCTIONCOLUMN : BQMetadataExecutor.FetchType.PROCEDURECOLUMN);
    }
    // Fetching FunctionColumns
    if (!m_hasStartedFunctionColumnsFetch) {
      m_functionColumns = new ArrayList<>();
      m_functionColumnIdx = 0;
      m_functionColumns = m_metadataResult.getFunctionColumns();
      m_hasStartedFunctionColumnsFetch = true;
    } else {
      m_functionColumnIdx++;
    }

    if (!m_functionColumns.isEmpty() && m_functionColumnIdx < m_functionColumns.size()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * A new executor is built for each fetch with the current filters and restrictions. The started
   * flag is set only after execute returns, so if it throws, the next move call fetches again.
   */
  private BQMetadataResult executeFetch(BQMetadataExecutor.FetchType fetchType) throws ErrorException {
    BQMetadataExecutor bqMetadataExecutor = new BQMetadataExecutor(m_logger, m_connection.getClient(),
        m_bqMetadataUtils, m_filters, m_restrictions, m_fetchThreadCount);
    BQMetadataResult result = bqMetadataExecutor.execute(fetchType);
    // From here on, every move method reads from this single result instead of fetching.
    m_hasStartedMetadataFetch = true;
    return result;
  }
}
