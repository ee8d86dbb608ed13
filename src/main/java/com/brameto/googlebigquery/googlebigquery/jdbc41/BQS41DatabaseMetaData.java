/*
 * Narrows table and column metadata lookups to the connection's default dataset when the caller
 * gives no project or dataset. The constructor reads that dataset from the connection settings
 * once and keeps it only when the filter-on-default-dataset option is on. createMetaDataResult
 * then fills the missing entries of the parameter list in place and hands the list to the parent
 * class. Other metadata kinds pass through unchanged.
 */
package com.brameto.googlebigquery.googlebigquery.jdbc41;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.DatasetReference;
import com.brameto.googlebigquery.dsi.dataengine.utilities.MetadataSourceID;
import com.brameto.googlebigquery.googlebigquery.core.BQConnection;
import com.brameto.googlebigquery.jdbc.common.SConnection;
import com.brameto.googlebigquery.jdbc.jdbc41.S41DatabaseMetaData;
import com.brameto.googlebigquery.support.ILogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * BigQuery class of DatabaseMetaData for JDBC API Version: 4.1
 */
public class BQS41DatabaseMetaData extends S41DatabaseMetaData {
  /**
   * save default dataset information if present
   */
  DatasetReference m_defaultDataSet = null;

  /**
   * Creates a BQS41DatabaseMetaData.
   *
   * @param connection
   *     The SConnection object of JDBC from which this BQConnection is created.
   * @param logger
   *     The ILogger object for this class of DatabaseMetaData.
   *
   * @throws SQLException
   *     If an error occurs during initialization.
   */
  protected BQS41DatabaseMetaData(SConnection connection, ILogger logger) throws SQLException {
    super(connection, logger);
    BQConnection databaseConnection = (BQConnection)connection.getDSIConnection();
    // Stays null unless the filter option below is on, and a null value turns off all parameter
    // filling in createMetaDataResult.
    m_defaultDataSet = databaseConnection.getSettings().m_defaultDataSet;
    // Optional settings to override using defaultDataSet for filtering
    if (false == databaseConnection.getSettings().m_filterTablesOnDefaultDataset) {
      m_defaultDataSet = null;
    }
  }

  @Override
  protected synchronized ResultSet createMetaDataResult(MetadataSourceID id, List<String> metadataParameters)
      throws SQLException {
    switch (id) {
      case TABLES:
      case COLUMNS:
        if (null != m_defaultDataSet) {
          // Entry 0 is compared with the default project and entry 1 receives the dataset, so the
          // list needs at least two entries. Example: with default project p and dataset d, (null,
          // null) becomes (p, d), (p, null) becomes (p, d) through the next branch, and (q, null)
          // or any given dataset stays as passed.
          if (null == metadataParameters.get(0) && null != m_defaultDataSet.getDatasetId()
              && false == m_defaultDataSet.getDatasetId().isEmpty() && null == metadataParameters.get(1)
              && null != m_defaultDataSet.getProjectId() && false == m_defaultDataSet.getProjectId().isEmpty()) {
            // The list is changed in place, so the caller's list holds the filled values
            // afterwards.
            metadataParameters.set(1, m_defaultDataSet.getDatasetId());
            metadataParameters.set(0, m_defaultDataSet.getProjectId());
          } else if (null != metadataParameters.get(0) && null != m_defaultDataSet.getDatasetId()
              && false == m_defaultDataSet.getDatasetId().isEmpty() && null == metadataParameters.get(1)
              && null != m_defaultDataSet.getProjectId() && false == m_defaultDataSet.getProjectId().isEmpty()
              && metadataParameters.get(0).equals(m_defaultDataSet.getProjectId())) {
            metadataParameters.set(1, m_defaultDataSet.getDatasetId());
          }
        }
        break;
      default:
        break;
    }

    return super.createMetaDataResult(id, metadataParameters);
  }

  @Override
  protected synchronized ResultSet createUnorderedMetaDataResult(MetadataSourceID id, List<String> metadataParameters)
      throws SQLException {
    // Unordered results get no default-dataset filling; the call only adds this class's lock
    // around the parent method.
    return super.createUnorderedMetaDataResult(id, metadataParameters);
  }
}
