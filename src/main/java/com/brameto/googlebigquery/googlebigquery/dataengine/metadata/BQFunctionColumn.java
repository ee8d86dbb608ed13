/*
 * Describes one BigQuery routine argument as a column: routine identity and body come from the
 * routine reference, while name, mode, SQL type and lengths come from the argument. The
 * constructor maps the argument's type kind to a SQL type code, then derives lengths and type
 * metadata from that code. Without a type, the code stays -1 and no metadata is built. Position
 * stays 0 until setColumnPosition is called.
 */
package com.brameto.googlebigquery.googlebigquery.dataengine.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Argument;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Routine;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.StandardSqlDataType;
import com.brameto.googlebigquery.dsi.dataengine.utilities.Nullable;
import com.brameto.googlebigquery.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.googlebigquery.utils.BQCoreUtils;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

public class BQFunctionColumn {
  private final String m_catalogName;
  private final String m_schemaName;
  private final String m_functionName;
  private final String m_routineDef;
  private StandardSqlDataType m_returnType; // retrieved but never consumed
  private int m_columnPosition;


  /**
   * The column name, or a generated identifier.
   */
  private String m_colName;

  /**
   * The mode of the argument (IN, OUT or INOUT).
   */
  private String m_argMode;

  /**
   * The SQL data type of the arg.
   */
  private int m_dataType = -1;

  /**
   * The nullability of the column.
   */
  private Nullable m_nullable;

  private boolean m_isCharacterType;
  private boolean m_isBinaryType;
  /**
   * The byte storage length of the column
   */
  private long m_colByteLength;

  /**
   * The total lengh of the column
   */
  private long m_colLength;

  private TypeMetadata m_metadata = null;

  /**
   * Passes a length of 0, so a character-typed argument built this way reports column and byte
   * lengths of 0.
   */
  public BQFunctionColumn(Argument arg, Routine routine) throws ErrorException {
    this(arg, routine, 0);
  }

  /**
   * colLength is used only for character types. Binary types always get 65535, and all other types
   * keep a column length of 0.
   */
  public BQFunctionColumn(Argument arg, Routine routine, long colLength) throws ErrorException {
    m_nullable = Nullable.UNKNOWN;
    m_dataType = -1;
    m_catalogName = routine.getRoutineReference().getProjectId();
    m_schemaName = routine.getRoutineReference().getDatasetId();
    m_functionName = routine.getRoutineReference().getRoutineId();
    m_routineDef = routine.getDefinitionBody();
    m_returnType = routine.getReturnType();

    m_colName = arg.getName();
    m_colLength = 0;
    m_colByteLength = 0;
    m_argMode = arg.getMode();

    StandardSqlDataType type = arg.getDataType();

    // With no data type, the code stays -1, both type flags stay false, lengths stay 0 and the
    // metadata below stays null.
    if (null != type) {
      try {
        m_dataType = BQCoreUtils.bigqueryToSqlTypeConverter(type.getTypeKind());
        m_isCharacterType = TypeUtilities.isCharacterType(m_dataType);
        m_isBinaryType = TypeUtilities.isBinaryType(m_dataType);

        // Character length comes from the caller, binary length is fixed
        if (m_isCharacterType) {
          m_colLength = colLength;
        } else if (m_isBinaryType) {
          m_colLength = 65535L;
        }
        // Wide character types (-8, -9, -10) take two bytes per character
        if (-8 == m_dataType || -9 == m_dataType
            || -10 == m_dataType) {

          // For example, a wide character argument given colLength 100 gets a byte length of 200.
          m_colByteLength = m_colLength * 2L;
        } else if (isCharacterOrBinaryType()) {
          m_colByteLength = m_colLength;
        } else {
          // Types that are neither character nor binary take a fixed storage size from the SQL
          // type code.
          m_colByteLength = TypeUtilities.getSizeInBytes(m_dataType);
        }
      } catch (ErrorException e) {
        throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.METADATA_FUNC_COL_ERR.name(), e);
      }
    }

    try {
      // The guard keeps createTypeMetadata from being called with the -1 that marks an argument
      // without a type.
      if (-1 != m_dataType) {
        m_metadata = TypeMetadata.createTypeMetadata(m_dataType);
      }
    } catch (ErrorException e) {
      throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.METADATA_FUNC_COL_ERR.name(), e);
    }
  }

  public boolean isCharacterOrBinaryType() {
    return m_isCharacterType || m_isBinaryType;
  }

  public int getColumnPosition() {
    return m_columnPosition;
  }

  public String getCatalogName() {
    return m_catalogName;
  }

  public String getSchemaName() {
    return m_schemaName;
  }

  public String getFunctionName() {
    return m_functionName;
  }

  public String getRoutineDef() {
    return m_routineDef;
  }

  public String getName() {
    return m_colName;
  }

  // 0 = unknown, 1 = in, 2 = inout, 3 = out
  public short getColType() {
    // Matching is a case-insensitive substring test, so the order of checks matters. inout must
    // come first because it also contains out and in, and out must come before in. For example,
    // INOUT yields 2 and OUT yields 3, while a mode containing none of these yields 0.
    if (null == m_argMode) {
      return 0;
    } else if (m_argMode.toLowerCase().contains("inout")) {
      return 2;
    } else if (m_argMode.toLowerCase().contains("out")) {
      return 3;
    } else if (m_argMode.toLowerCase().contains("in")) {
      return 1;
    } else {
      return 0;
    }
  }

  public int getDataType() {
    return m_dataType;
  }

  public String getTypeName() {
    if (-1 == m_dataType) {
      return null;
    }

    // A name such as SQL_VARCHAR would come back as VARCHAR; names without the prefix pass through
    // unchanged.
    String tempType = TypeUtilities.sqlTypeToString((short) m_dataType);
    // Strip the "SQL_" prefix from the type name.
    if (tempType.startsWith("SQL_")) {
      tempType = tempType.substring(4);
    }

    return tempType;
  }

  /**
   * Always UNKNOWN, since the constructor sets it and nothing changes it afterwards.
   */
  public Nullable getNullable() {
    return m_nullable;
  }

  public long getByteLength() {
    return m_colByteLength;
  }

  public long getColumnLength() {
    return m_colLength;
  }

  public TypeMetadata getTypeMetadata() {
    return m_metadata;
  }

  public void setColumnPosition(int pos) {
    m_columnPosition = pos;
  }
}
