/*
 * Captures a BigQuery routine's project, dataset, routine id, definition body and argument list at
 * construction, and decides from them whether the routine produces a result.
 */
package com.brameto.googlebigquery.googlebigquery.dataengine.metadata;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Argument;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Routine;

import java.util.List;

public class BQFunction {

  private final String m_catalogName;
  private final String m_schemaName;
  private final String m_functionName;
  private final String m_routineDef;
  // 0 = no result, 1 = returns a result
  private short m_returnType = 0;
  private Routine m_routine;
  private List<Argument> m_argList;
  private boolean m_isFunction;

  /**
   * The routine reference is read three times, so both the routine and its reference must be
   * non-null.
   */
  public BQFunction(Routine routine, boolean isFunction) {
    m_routine = routine;

    m_catalogName = routine.getRoutineReference().getProjectId();
    m_schemaName = routine.getRoutineReference().getDatasetId();
    m_functionName = routine.getRoutineReference().getRoutineId();
    m_routineDef = routine.getDefinitionBody();
    m_argList = routine.getArguments();
    m_isFunction = isFunction;
  }

  /**
   * A procedure with arguments gets 1 if any argument mode contains out in any case, which
   * includes INOUT. Otherwise, including a procedure whose argument list is null, it gets 1 when
   * the body contains return in any case. The value is kept in m_returnType, so once it is 1 it
   * stays 1.
   */
  public short getReturnType() {
    if (!m_isFunction && null != m_argList) {
      for (Argument arg : m_argList) {
        if (null != arg.getMode() && arg.getMode().toLowerCase().contains("out")) {
          m_returnType = 1;
          return m_returnType;
        }
      }
    } else if (null != m_routineDef && m_routineDef.toLowerCase().contains("return")) {
      m_returnType = 1;
    }

    return m_returnType;
  }

  public String getRoutineDef() {
    return m_routineDef;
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

  public Routine getRoutine() {
    return m_routine;
  }

  public List<Argument> getArguments() {
    return m_argList;
  }
}
