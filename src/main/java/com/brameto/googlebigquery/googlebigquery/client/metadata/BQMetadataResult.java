package com.brameto.googlebigquery.googlebigquery.client.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQColumnMetadata;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQFunction;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQFunctionColumn;
import com.brameto.googlebigquery.googlebigquery.dataengine.metadata.BQTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class that represents the results of querying metadata through Google.
 * 
 */
public class BQMetadataResult {
  private List<BQColumnMetadata> m_columns;
  private List<DatasetReference> m_datasets;
  private List<BQFunction> m_functions;
  private List<BQFunctionColumn> m_functionColumns;
  /**
   * Set by any non-null add, even of an empty list. It records that something was added, not that
   * any list holds elements.
   */
  private boolean m_hasResults;
  private List<String> m_projects;
  private List<BQTable> m_tables;

  /**
   * Empty Constructor for the metadata result object
   */
  public BQMetadataResult() {
    // Every list starts empty and non-null, so the getters never return null and merge can pass
    // them straight to the add methods.
    m_projects = new ArrayList<String>();
    m_datasets = new ArrayList<DatasetReference>();
    m_functions = new ArrayList<BQFunction>();
    m_tables = new ArrayList<BQTable>();
    m_columns = new ArrayList<BQColumnMetadata>();
    m_functionColumns = new ArrayList<BQFunctionColumn>();
    m_hasResults = false;
  }

  /**
   * Add the given columns to the m_columns list
   * 
   * @param columns
   *          The columns to add
   */
  public void addColumns(final List<BQColumnMetadata> columns) {
    // A null list is ignored and leaves the has-results flag as it was. The same rule applies to
    // every add method.
    if (null == columns) {
      return;
    }
    m_columns.addAll(columns);
    m_hasResults = true;
  }

  /**
   * Add the given datasets to the m_datasets list
   * 
   * @param datasets
   *          The datasets to add
   */
  public void addDatasets(final List<DatasetReference> datasets) {
    if (null == datasets) {
      return;
    }
    m_datasets.addAll(datasets);
    m_hasResults = true;
  }

  /**
   * Add the given functions to the m_functions list
   * 
   * @param functions
   *          The functions to add
   */
  public void addFunctions(final List<BQFunction> functions) {
    if (null == functions) {
      return;
    }
    m_functions.addAll(functions);
    m_hasResults = true;
  }

  /**
   * Add the given functionColumns to the m_functionColumns list
   * 
   * @param functionColumns
   *          The function columns to add
   */
  public void addFunctionColumns(final List<BQFunctionColumn> functionColumns) {
    if (null == functionColumns) {
      return;
    }
    m_functionColumns.addAll(functionColumns);
    m_hasResults = true;
  }

  /**
   * Add the given projects to the m_projects list
   * 
   * @param projects
   *          The projects to add
   */
  public void addProjects(final List<String> projects) {
    if (null == projects) {
      return;
    }
    m_projects.addAll(projects);
    m_hasResults = true;
  }

  /**
   * Add the given tables to the m_tables list
   * 
   * @param tables
   *          The tables to add
   */
  public void addTables(final List<BQTable> tables) {
    if (null == tables) {
      return;
    }
    m_tables.addAll(tables);
    m_hasResults = true;
  }

  /**
   * Get the m_columns list
   * 
   * @return The columns list
   */
  public List<BQColumnMetadata> getColumns() {
    // Each getter returns the internal list itself, so a caller that changes it also changes this
    // result.
    return m_columns;
  }

  /**
   * Get the datasets list
   * 
   * @return The datasets list
   */
  public List<DatasetReference> getDatasets() {
    return m_datasets;
  }

  /**
   * Get the functions list
   * 
   * @return The functions list
   */
  public List<BQFunction> getFunctions() {
    return m_functions;
  }

  /**
   * Get the function columns list
   * 
   * @return The function columns list
   */
  public List<BQFunctionColumn> getFunctionColumns() {
    return m_functionColumns;
  }

  /**
   * Get the projects list
   * 
   * @return The projects list
   */
  public List<String> getProjects() {
    return m_projects;
  }

  /**
   * Get the tables list
   * 
   * @return The tables list
   */
  public List<BQTable> getTables() {
    return m_tables;
  }

  /**
   * Determine if the BQMetadataResult object is empty or not
   * 
   * @return True if no list has been added, false otherwise.
   */
  public boolean isEmpty() {
    // For example, after addTables(new ArrayList()) this returns false, even though every list is
    // empty.
    return !m_hasResults;
  }

  /**
   * Merge the given metadata result with the current object
   * 
   * @param result
   *          The result to merge with
   */
  public void merge(BQMetadataResult result) {
    // The result to merge must not be null. If it was ever added to, all six lists are appended,
    // which also marks this object as non-empty.
    if (!result.isEmpty()) {
      this.addColumns(result.getColumns());
      this.addDatasets(result.getDatasets());
      this.addFunctions(result.getFunctions());
      this.addFunctionColumns(result.getFunctionColumns());
      this.addProjects(result.getProjects());
      this.addTables(result.getTables());
    }
  }
}
