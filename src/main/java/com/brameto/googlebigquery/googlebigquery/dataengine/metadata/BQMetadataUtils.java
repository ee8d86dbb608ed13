package com.brameto.googlebigquery.googlebigquery.dataengine.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Argument;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ListRoutinesResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Routine;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Table;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableFieldSchema;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableReference;
import com.brameto.googlebigquery.googlebigquery.client.BQClient;
import com.brameto.googlebigquery.googlebigquery.core.BQConnection;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class to get metadata and construct BQTable & BQColumnMetadata objects.
 */
public class BQMetadataUtils {
  /**
   * Appended to "routineType:" in getFunctions to form the listing filter, so a listing returns
   * only functions or only procedures.
   */
  private static final String S_FUNCTION = "SCALAR_FUNCTION";
  private static final String S_PROCEDURE = "PROCEDURE";

  private final BQClient m_bqClient;
  private final ILogger m_stmt_logger;
  private final BQConnectionOptions m_connectionSettings;

  /**
   * Constructor.
   *
   * @param statementLogger
   *     Logger used by the metadata functions
   * @param conn
   *     BQConnection to use to get metadata.
   */
  public BQMetadataUtils(ILogger statementLogger, BQConnection conn) {
    m_stmt_logger = statementLogger;
    m_bqClient = conn.getClient();
    m_connectionSettings = conn.getSettings();
  }

  /**
   * Keep only the tables of the given type.
   *
   * @param datasetList
   *     List of tables to filter.
   * @param type
   *     Table type to keep; if null or empty, the list is returned unchanged.
   *
   * @return List of BQTable objects.
   */
  private static List<BQTable> filterByType(List<BQTable> datasetList, String type) throws NullPointerException {
    // A null list is rejected even when no type is given. With an empty type the same list
    // instance is returned; otherwise a new list holds only exact, case-sensitive type matches.
    if (datasetList == null) {
      throw new NullPointerException();
    }

    if (isNullOrEmpty(type)) {
      return datasetList;
    }
    List<BQTable> output = new ArrayList<BQTable>();
    for (BQTable dataset : datasetList) {
      if (type.equals(dataset.getTableType())) {
        output.add(dataset);
      }
    }
    return output;
  }

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  /**
   * Create a BQColumnMetadata object for each column returned in the list.
   *
   * @param catalog
   *     Catalog that the column belongs to
   * @param schema
   *     Schema that the column belongs to
   * @param tableName
   *     Table that the column belongs to
   * @param columns
   *     List containing metadata about a column
   *
   * @return List of BQColumnMetadata objects.
   */
  private List<BQColumnMetadata> convertColumns(String catalog, String schema, String tableName,
      List<TableFieldSchema> columns) throws ErrorException {
    LogUtilities.logFunctionEntrance(m_stmt_logger);

    List<BQColumnMetadata> output = new ArrayList<BQColumnMetadata>();
    for (TableFieldSchema column : columns) {
      output.add(new BQColumnMetadata(m_stmt_logger, catalog, schema, tableName, column, m_connectionSettings));
    }
    return output;
  }

  /**
   * Returns a list of dataset references for all datasets in the given dataset lists.
   *
   * @param datasetList
   *     List of dataset lists, one per result page.
   *
   * @return List of datasetReference objects
   */

  public static List<DatasetReference> convertDatasetListToDatasetReferences(List<DatasetList> datasetList)
      throws ErrorException {
    List<DatasetReference> dsRefList = new ArrayList<DatasetReference>();
    try {
      // Each element is one result page. A page with no datasets is skipped, but a single dataset
      // without a reference fails the whole call with METADATA_CATALOG_SCHEMA_ERR.
      for (DatasetList listPage : datasetList) {
        if (null != listPage.getDatasets()) {
          for (DatasetList.Datasets datasetMember : listPage.getDatasets()) {
            final DatasetReference ds = datasetMember.getDatasetReference();
            if (null != ds) {
              dsRefList.add(ds);
            } else {
              throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.METADATA_CATALOG_SCHEMA_ERR.name());
            }
          }
        }
      }
    } catch (ErrorException ex) {
      // Rethrown as is so the error raised above is not wrapped a second time by the generic
      // handler below.
      throw ex;
    } catch (Exception ex) {
      // Any other failure, such as a null list or page, is reported under the same key, with the
      // exception text as its argument.
      throw BQDriver.s_BQMessages
          .createGeneralException(BQMessageKey.METADATA_CATALOG_SCHEMA_ERR.name(), new String[] { ex.toString() });
    }
    return dsRefList;
  }

  /**
   * Create a BQTable object for each table in the given table lists.
   *
   * @param tableLists
   *     List containing Table lists.
   *
   * @return ArrayList of BQTable objects.
   */
  private List<BQTable> convertTables(List<TableList> tableLists) {
    LogUtilities.logFunctionEntrance(m_stmt_logger);

    List<BQTable> output = new ArrayList<BQTable>();
    Map<String, ArrayList<BQTable>> tables = new HashMap<String, ArrayList<BQTable>>();
    // Each page of the listTable result has list of tables and they are all added to output
    for (TableList listPage : tableLists) {
      if (listPage.getTables() != null) {
        for (TableList.Tables table : listPage.getTables()) {
          // Tables that are not views are always kept; a view is kept only if its dialect matches
          // the connection's.
          boolean goodView = true;
          if (null != table.getView()) {
            /*
             * The getView method only returns a view object if the table is a view.
             * It will return null if the table isn't a view.
             */
            goodView = verifyViewMatchesSelectedDialect(table.getView().getUseLegacySql());
          }

          // check if view matches selected sql and add if it does.
          if (true == goodView) {
            final TableReference ref = table.getTableReference();
            // A table without a reference still produces a BQTable, with a null project, dataset
            // and name.
            final BQTable bqTable = new BQTable(ref != null ? ref.getProjectId() : null,
                ref != null ? ref.getDatasetId() : null, ref != null ? ref.getTableId() : null, table.getType());
            output.add(bqTable);
            ArrayList<BQTable> tableList = null;
            if (null == tables.get(bqTable.getTableName())) {
              tableList = new ArrayList<BQTable>();
              tableList.add(bqTable);
            } else {
              tableList = tables.get(bqTable.getTableName());
              tableList.add(bqTable);
            }
            tables.put(bqTable.getTableName(), tableList);
          }
        }
      }
    }
    return output;
  }

  /**
   * Create a BQFunction object for each function in the given functions lists.
   *
   * @param lists
   *     List containing Functions lists.
   *
   * @return ArrayList of BQFunction objects.
   */
  private List<BQFunction> convertRoutines(List<ListRoutinesResponse> lists,
      HashMap<String, ArrayList<BQFunction>> routines, boolean isFunction) {
    LogUtilities.logFunctionEntrance(m_stmt_logger);

    List<BQFunction> output = new ArrayList<BQFunction>();
    // Each page of the listRoutines result has list of functions and they are all added to output
    for (ListRoutinesResponse listPage : lists) {
      if (listPage.getRoutines() != null) {
        for (Routine routine : listPage.getRoutines()) {

          final BQFunction bqFunction = new BQFunction(routine, isFunction);
          output.add(bqFunction);
          ArrayList<BQFunction> routineList = null;
          // The map belongs to the caller and is keyed by routine name. Routines that share a name
          // collect in one list in page order, and getFunctions uses that list for its exact-name
          // filter.
          if (null == routines.get(bqFunction.getFunctionName())) {
            routineList = new ArrayList<BQFunction>();
            routineList.add(bqFunction);
          } else {
            routineList = routines.get(bqFunction.getFunctionName());
            routineList.add(bqFunction);
          }
          routines.put(bqFunction.getFunctionName(), routineList);

        }
      }
    }
    return output;
  }

  /**
   * Sets the position value for each column in a table
   *
   * @param columns
   *     List containing columns corresponding to a specific table
   *
   */
  public void fillColumnPositions(List<BQColumnMetadata> columns) {
    // Precondition: the list is non-empty, or get(0) throws. Numbering restarts at 1 whenever the
    // table name differs from the previous entry, so each table's columns must be adjacent; tables
    // A, A, B, A get positions 1, 2, 1, 1.
    int position = 1;
    columns.get(0).setPosition(position);
    for (int i = 1; i < columns.size(); ++i) {
      BQColumnMetadata curr_column = columns.get(i);
      BQColumnMetadata prev_column = columns.get(i - 1);
      if (curr_column.getTableName().equals(prev_column.getTableName()) == true) {
        position++;
        curr_column.setPosition(position);
      } else {
        position = 1;
        curr_column.setPosition(position);
      }
    }
  }

  /**
   * Sets the position value for each argument in a function
   *
   * @param columns
   *     List containing columns corresponding to a specific function
   *
   */
  public void fillFunctionColumnPositions(List<BQFunctionColumn> columns) {
    // Same rule as fillColumnPositions, keyed on function name. A non-empty list is required, and
    // the arguments of one function must be adjacent to be numbered 1, 2, 3 and so on.
    int columnPosition = 1;
    columns.get(0).setColumnPosition(columnPosition);
    for (int i = 1; i < columns.size(); ++i) {
      BQFunctionColumn curr_column = columns.get(i);
      BQFunctionColumn prev_column = columns.get(i - 1);
      if (curr_column.getFunctionName().equals(prev_column.getFunctionName()) == true) {
        columnPosition++;
        curr_column.setColumnPosition(columnPosition);
      } else {
        columnPosition = 1;
        curr_column.setColumnPosition(columnPosition);
      }
    }
  }

  /**
   * Get all columns in specified table.
   *
   * @param table
   *     Table for which metadata is wanted
   *
   * @throws ErrorException
   */
  public List<BQColumnMetadata> getColumns(BQTable table) throws ErrorException {
    LogUtilities.logFunctionEntrance(m_stmt_logger);

    List<BQColumnMetadata> outputList = new ArrayList<BQColumnMetadata>();

    final List<TableFieldSchema> columns = m_bqClient
        .getColumns(table.getCatalogName(), table.getSchemaName(), table.getTableName());
    // A null column list from the client yields an empty result rather than an error.
    if (null != columns) {
      outputList.addAll(convertColumns(table.getCatalogName(), table.getSchemaName(), table.getTableName(), columns));
    }
    // Guard needed because fillColumnPositions reads the first element unconditionally.
    if (!outputList.isEmpty()) {
      fillColumnPositions(outputList);
    }
    return outputList;
  }

  /**
   * Get all tables in specified catalog and schema, optionally limited to one table name and table type.
   *
   * @param catalog
   *     BigQuery Project
   * @param schemaPattern
   *     Schema name
   * @param tablePattern
   *     Table name
   * @param tableType
   *     Table type to filter by
   *
   * @throws ErrorException
   */
  public List<BQTable> getTables(String catalog, String schemaPattern, String tablePattern, String tableType)
      throws ErrorException {
    LogUtilities.logFunctionEntrance(m_stmt_logger);

    List<BQTable> outputList = null;
    Map<String, ArrayList<BQTable>> tables = null;

    /* A quick consideration of the use cases:
     *
     * Do we have the schemaPattern?
     *    Yes
     *
     *    Do we have the tablePattern?
     *       Yes
     *          Get the single table using catalog, schema and table name
     *       No
     *          Get the tables using the schema name
     *
     *    No
     *       Get tables using catalog name only; a table name without a schema yields an empty list
     */

    if (!isNullOrEmpty(schemaPattern)) {
      // A schema name has been specified

      if (!isNullOrEmpty(tablePattern)) {
        // A schema name has been specified, and so has a table name

        outputList = new ArrayList<BQTable>();
        // This map is only built when both schema and table name are given. In the listing
        // branches it stays null, so the name filter below returns an empty list for a table name
        // given without a schema.
        tables = new HashMap<String, ArrayList<BQTable>>();

        final Table table = m_bqClient.getTable(catalog, schemaPattern, tablePattern);

        boolean goodView = true;
        if (null != table.getView()) {
          /*
           * The getView method only returns a view object if the table is a view.
           * It will return null if the table isn't a view.
           */
          goodView = verifyViewMatchesSelectedDialect(table.getView().getUseLegacySql());
        }

        if (true == goodView) {
          final TableReference tableRef = table.getTableReference();
          final BQTable bqTable = new BQTable(tableRef != null ? tableRef.getProjectId() : null,
              tableRef != null ? tableRef.getDatasetId() : null, tableRef != null ? tableRef.getTableId() : null,
              table.getType());

          outputList.add(bqTable);

          ArrayList<BQTable> tableList = null;

          if (null == tables.get(bqTable.getTableName())) {
            tableList = new ArrayList<BQTable>();
            tableList.add(bqTable);
          } else {
            tableList = tables.get(bqTable.getTableName());
            tableList.add(bqTable);
          }
          tables.put(bqTable.getTableName(), tableList);
        }

      } else {
        // There is a schema name, but no table name

        final List<TableList> tableList = m_bqClient.getTableList(catalog, schemaPattern);

        outputList = convertTables(tableList);
      }

    } else {
      // There is no schema name

      final List<TableList> tableList = m_bqClient.getTableList(catalog);

      outputList = convertTables(tableList);
    }

    // The name of the table must match the collected list; if the table isn't on it, return an empty list
    if (!isNullOrEmpty(tablePattern)) {
      if (null != tables && null != tables.get(tablePattern)) {
        outputList = tables.get(tablePattern);
      } else {
        outputList = new ArrayList<BQTable>();
      }
    }

    // The type filter runs after the name filter and keeps only exact matches.
    if (!isNullOrEmpty(tableType)) {
      outputList = filterByType(outputList, tableType);
    }

    return outputList;
  }

  /**
   * Get all functions or procedures in specified catalog and schema, optionally limited to one name.
   *
   * @param catalog
   *     BigQuery Project
   * @param schemaPattern
   *     Schema name
   * @param functionPattern
   *     Function name
   * @param isFunction
   *     true to list functions, false to list procedures
   *
   * @throws ErrorException
   */
  public List<BQFunction> getFunctions(String catalog, String schemaPattern, String functionPattern, boolean isFunction)
      throws ErrorException {
    LogUtilities.logFunctionEntrance(m_stmt_logger);

    List<BQFunction> outputList = new ArrayList<BQFunction>();
    HashMap<String, ArrayList<BQFunction>> functions = new HashMap<String, ArrayList<BQFunction>>();

    // A single routine is fetched only when both schema and name are given. Its actual type is not
    // checked against isFunction, which is only passed on to BQFunction.
    if (!isNullOrEmpty(schemaPattern) && !isNullOrEmpty(functionPattern)) {
      // A schema name has been specified, and so has a function name

      final Routine function = m_bqClient.getFunction(catalog, schemaPattern, functionPattern);

      final BQFunction bqFunction = new BQFunction(function, isFunction);

      outputList.add(bqFunction);

      ArrayList<BQFunction> functionsList = null;

      // this is required to map same name function or procedures in a way they could be returned
      if (null == functions.get(bqFunction.getFunctionName())) {
        functionsList = new ArrayList<BQFunction>();
        functionsList.add(bqFunction);
      } else {
        functionsList = functions.get(bqFunction.getFunctionName());
        functionsList.add(bqFunction);
      }
      functions.put(bqFunction.getFunctionName(), functionsList);

    } else {
      // There is no schema or no function name provided
      // List routines of the catalog and schema
      StringBuilder filterValue = new StringBuilder("routineType:");
      // passing this flag with value means,
      // it will return either functions or procedures depending upon this flag value
      if (isFunction) {
        filterValue.append(S_FUNCTION);
      } else {
        filterValue.append(S_PROCEDURE);
      }
      // schemaPattern may be null or empty here and is passed through unchanged to the listing
      // call.
      final List<ListRoutinesResponse> functionList = m_bqClient
          .getFunctionList(catalog, schemaPattern, filterValue.toString());

      // This fills functions, so unlike getTables, a function name given without a schema is still
      // matched against the listed routines.
      outputList = convertRoutines(functionList, functions, isFunction);
    }

    // The name of the function must match the collected list; if the function isn't on it, return an empty list
    if (!isNullOrEmpty(functionPattern)) {
      // Exact-name match; when several routines share that name, all of them are returned.
      if (null != functions && null != functions.get(functionPattern)) {
        outputList = functions.get(functionPattern);
      } else {
        outputList = new ArrayList<BQFunction>();
      }
    }

    return outputList;
  }

  /**
   * Get all columns in specified function.
   *
   * @param function
   *     Function needs to go thru, for proper column/parameter corelation
   *
   * @throws ErrorException
   */
  public List<BQFunctionColumn> getFunctionColumns(BQFunction function) throws ErrorException {
    LogUtilities.logFunctionEntrance(m_stmt_logger);

    List<BQFunctionColumn> functionColumns = new ArrayList<BQFunctionColumn>();

    // add a column for each argument of the function
    List<Argument> arguments = function.getArguments();

    if (null != arguments) {
      for (Argument argument : arguments) {
        // Creates one column per argument, each using the connection's string column length;
        // positions are assigned afterwards.
        functionColumns.add(new BQFunctionColumn(argument, function.getRoutine(), m_connectionSettings.m_stringColumnLength));
      }
    }

    if (!functionColumns.isEmpty()) {
      // fillFunctionColumnPositions requires a non-empty list.
      fillFunctionColumnPositions(functionColumns);
    }

    return functionColumns;
  }

  // Verify that a view's SQL dialect matches the query dialect selected for the connection
  private boolean verifyViewMatchesSelectedDialect(boolean usesLegacySQL) {
    // default value
    boolean goodView = true;
    final BQConnectionOptions.QueryDialect sqlDialect = m_connectionSettings.m_queryDialect;

    /* views must match the selected dialect:
     * legacy SQL views are hidden when the SQL dialect is selected,
     * other views are hidden when the BIG_QUERY dialect is selected
     */
    if ((true == usesLegacySQL && sqlDialect == BQConnectionOptions.QueryDialect.SQL) ||
          (usesLegacySQL == false && sqlDialect == BQConnectionOptions.QueryDialect.BIG_QUERY)) {
      // Any dialect value other than SQL or BIG_QUERY keeps every view.
      goodView = false;
    }

    return goodView;
  }
}
