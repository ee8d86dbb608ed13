package com.brameto.googlebigquery.googlebigquery.dataengine.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.TableFieldSchema;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ColumnMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.Nullable;
import com.brameto.googlebigquery.dsi.dataengine.utilities.Searchable;
import com.brameto.googlebigquery.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.googlebigquery.dsi.dataengine.utilities.Updatable;
import com.brameto.googlebigquery.dsi.exceptions.NumericOverflowException;
import com.brameto.googlebigquery.googlebigquery.core.BQConnectionOptions;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.googlebigquery.utils.BQCoreUtils;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.util.List;

/**
 * ColumnMetadata implementation for Google BigQuery
 */
public class BQColumnMetadata extends ColumnMetadata {
  private boolean m_isRepeated=false;
  private boolean m_isRecord=false;
  private String m_defaultValue;
  private int m_columnPosition;
  private List<TableFieldSchema> m_nestedTypes = null;
  // BQ specific column type
  private String m_bqType = null;
  private long m_byteLength;
  private String m_rangeElementType = "";

  /**
   * The SQL type is chosen before any field data is stored: repeated and record columns get type
   * 12 whatever their BigQuery type, and every other column is mapped from the BigQuery type name.
   */
  public BQColumnMetadata(ILogger logger,
                          String catalogName,
                          String schemaName,
                          String tableName,
                          TableFieldSchema field,
                          BQConnectionOptions options)
      throws ErrorException {
     // Repeated and record columns are exposed as VARCHAR (12)
     super(TypeMetadata.createTypeMetadata(
            (BQCoreUtils.isRepeated(field) || BQCoreUtils.isRecord(field)) ?
            12 : BQCoreUtils.bigqueryToSqlTypeConverter(field.getType()))
     );
    TypeMetadata tm = getTypeMetadata();
    m_isRepeated = BQCoreUtils.isRepeated(field);

    m_isRecord = BQCoreUtils.isRecord(field);

    if(m_isRecord || m_isRepeated) {
    // Nested fields are kept only for record or repeated columns, so for any other column
    // getNestedTypes returns null.
    m_nestedTypes = field.getFields();
    }

    // The dialect-specific name serves as both the local and the general type name, and is the key
    // for the default precision and scale below.
    String localTypeName = BQCoreUtils.getBqTypeFromDialect(options.m_queryDialect, field);
    tm.setLocalTypeName(localTypeName);
    tm.setTypeName(localTypeName);
    m_bqType = field.getType();
    // The element type is read only for RANGE fields that declare one. Otherwise it stays the
    // empty string, never null.
    if (m_bqType != null && m_bqType.equals("RANGE") &&
            field.getRangeElementType() != null) {
      m_rangeElementType = field.getRangeElementType().getType();
    }

    if (tm.isExactNumericType()) {
    // Precision and scale given in the schema win over the per-type defaults. shortValue keeps
    // only the low 16 bits, so values above Short.MAX_VALUE wrap.
    short precision = ((null != field.getPrecision()) ?
        field.getPrecision().shortValue() : BQCoreUtils.getNumericPrecision(localTypeName));

    short scale = ((null != field.getScale()) ?
        field.getScale().shortValue() : BQCoreUtils.getNumericScale(localTypeName).shortValue());

    tm.setPrecision(precision);
    tm.setScale(scale);
    }
    setCatalogName(catalogName);
    setSchemaName(schemaName);
    setTableName(tableName);
    String fieldName = field.getName();
    setName(fieldName);
    setLabel(fieldName);
    String defaultValueExpression = field.getDefaultValueExpression();
    if (defaultValueExpression != null) {
      setDefaultValue(defaultValueExpression.toString());
    }
    short columnType = tm.getType();

    if (tm.isCharacterOrBinaryType()) {
      long length;

      // Length sources in order: the field's max length, then 65535 for binary, then the
      // connection's string column length for character types.
      if (null != field.getMaxLength()) {
        length = field.getMaxLength();
      }
      // Binary fields without a max length use a fixed default
      else if (tm.isBinaryType()) {
        length = 65535L; // 16bit max length
      }
      // Set character length from ConnectionOptions
      else {
        length = options.m_stringColumnLength;
      }

      // If length is larger then we support, set it to the maximum value
      if (length > Integer.MAX_VALUE) {
          // Truncate string length
          LogUtilities.logWarning("Column length " + length + " exceeds supported maximum, " +
                                  "truncating to " + Integer.MAX_VALUE + ".",
                                  logger);
          length = Integer.MAX_VALUE;
      }

      //columnLength max is Integer.MAX_VALUE
      try {
        // The length has already been clamped to Integer.MAX_VALUE, but an overflow here is still
        // wrapped as a column initialisation error.
        setColumnLength(length);
      } catch (NumericOverflowException e) {
        throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.RESULT_COLUMN_INIT_ERR.name(), e);
      }
    }

    // BigQuery defaults to microsecond time.
    switch(columnType) {
      // Both cases always get precision 6 (microsecond digits), replacing any value set earlier.
      case 92: // TIME
      case 93: // TIMESTAMP
        tm.setPrecision((short) 6);
        break;
    }

    // BQ does not define uniqueness
    setAutoUnique(false);

    // Assign case sensitivity for strings.
    if (field.getType().equals("STRING")) {
      // Only the exact collation "und:ci" makes a STRING column case-insensitive. No collation or
      // any other collation is case-sensitive, and non-STRING columns are never case-sensitive.
      if (field.getCollation() != null && field.getCollation().equals("und:ci")) {
        setCaseSensitive(false);
      } else {
        setCaseSensitive(true);
      }
    } else {
      setCaseSensitive(false);
    }

    // Set Nullability
    if(null != field.getMode()) {
      // A mode other than NULLABLE or REQUIRED, such as REPEATED, and a missing mode both leave
      // nullability unchanged.
      String bqNullable = field.getMode();
      if (bqNullable.equals("NULLABLE")) {
        setNullable(Nullable.NULLABLE);
      } else if (bqNullable.equals("REQUIRED")) {
          setNullable(Nullable.NO_NULLS);
      }
    }
    // All fields are searchable in BigQuery
    setSearchable(Searchable.SEARCHABLE);

    // updatable
    setUpdatable(Updatable.WRITE);

    // Wide character types (-8, -9, -10) take two bytes per character
    if (-8 == columnType ||
        -9 == columnType ||
        -10 == columnType) {
      // This reads the length stored above, so it must stay after setColumnLength. For example,
      // 100 characters give 200 bytes.
      m_byteLength = getColumnLength() * 2;
    }
    else if (tm.isCharacterOrBinaryType()) {
      m_byteLength = getColumnLength();
    } else {
      // Types without a length take their fixed storage size from the SQL type.
      m_byteLength = TypeUtilities.getSizeInBytes(columnType);
    }
  }

  /**
   * Fetch the BQ type of this column.
   * @return BQ column type.
   */
  public String getBQType(){
    return m_bqType;
  }

  public long getByteLength() {
    return m_byteLength;
  }

  /**
   * Fetch the column's default value
   * @return default value
   */
  public String getDefaultValue(){
    return m_defaultValue;
  }


  /**
   * Get if this column represents a record type.
   * @return if this column is a record
   */
  public boolean isRecord() {
    return m_isRecord;
  }

  /**
   * Get if this column represents a repeated column.
   * @return if this column is repeated
   */
  public boolean isRepeated() {
    return m_isRepeated;
  }

  /**
   * Fetch the column position
   * @return column index
   */
  public int getPosition(){
    // Stays 0 until setPosition is called, because the constructor never sets it.
    return m_columnPosition;
  }

  /**
   * Set the default value for this column
   * @param defaultValue default value to set for this column
   */
  public void setDefaultValue(String defaultValue){
    m_defaultValue = defaultValue;
  }


  /**
   * Set the column position.
   * @param position index of column in table
   */
  public void setPosition(int position){
    m_columnPosition = position;
  }


  /**
   * Provides a list of types nested within a record or repeated column.
   * @return returns null if the column is neither a record nor repeated,
   * otherwise the list of nested types
   */
  public List<TableFieldSchema> getNestedTypes() { return m_nestedTypes; }
  /**
   * Empty string, not null, for columns that are not RANGE.
   */
  public String getRangeElementType() { return  m_rangeElementType; }
}
