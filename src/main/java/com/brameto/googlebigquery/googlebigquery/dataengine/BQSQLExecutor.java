package com.brameto.googlebigquery.googlebigquery.dataengine;

import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.GetQueryResultsResponse;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.Job;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.JobList;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryParameter;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryParameterType;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.QueryParameterValue;
import com.ralvizo.ext.bigquery.shaded.com.google.api.services.bigquery.model.ScriptStatistics;
import com.brameto.googlebigquery.dsi.dataengine.impl.DSIEmptyResultSet;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ExecutionContext;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.googlebigquery.dsi.dataengine.utilities.ParameterType;
import com.brameto.googlebigquery.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.googlebigquery.dsi.exceptions.BadDefaultParamException;
import com.brameto.googlebigquery.dsi.exceptions.ExecutingException;
import com.brameto.googlebigquery.dsi.exceptions.OperationCanceledException;
import com.brameto.googlebigquery.dsi.exceptions.ParsingException;
import com.brameto.googlebigquery.googlebigquery.BQExecutionContext;
import com.brameto.googlebigquery.googlebigquery.client.BQGetQueryResultsResponse;
import com.brameto.googlebigquery.googlebigquery.client.IBQResponse;
import com.brameto.googlebigquery.googlebigquery.client.exceptions.QueryCancelledException;
import com.brameto.googlebigquery.googlebigquery.core.BQConnection;
import com.brameto.googlebigquery.googlebigquery.core.BQDriver;
import com.brameto.googlebigquery.googlebigquery.exceptions.BQMessageKey;
import com.brameto.googlebigquery.googlebigquery.utils.BQCoreUtils;
import com.brameto.googlebigquery.googlebigquery.utils.BQRegexUtils;
import com.brameto.googlebigquery.support.ILogger;
import com.brameto.googlebigquery.support.IWarningListener;
import com.brameto.googlebigquery.support.LogUtilities;
import com.brameto.googlebigquery.support.exceptions.ErrorException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class for executing queries and fetching results (called by Statement/PreparedStatement).
 */
public class BQSQLExecutor extends BQAbstractExecutor
{
    //
    // String consists of the regular expressions for different DML/DDL and SCRIPT query types.
    //
    private static final String REGEX_DML_PATTERN = BQRegexUtils.buildDmlRegex();
    private static final String REGEX_DDL_PATTERN = BQRegexUtils.buildDdlRegex();
    private static final String REGEX_SCRIPT_PATTERN = BQRegexUtils.buildScriptRegex();

    //
    // Pattern to identify which type of query it is.
    //
    private static final Pattern m_dmlPattern = Pattern.compile(REGEX_DML_PATTERN);
    private static final Pattern m_ddlPattern = Pattern.compile(REGEX_DDL_PATTERN);
    private static final Pattern m_scriptPattern = Pattern.compile(REGEX_SCRIPT_PATTERN);

    //
    // String for identifying child jobs based on jobId
    //
    private static final String SCRIPT_JOB_ID = "script";

    //
    // String for child jobs called by scripting
    //
    private static final String SCRIPT_JOB_TYPE_EXPRESSION = "EXPRESSION";
    private static final String SCRIPT_JOB_TYPE_BEGIN_TRANSACTION = "BEGIN_TRANSACTION";
    private static final String SCRIPT_JOB_TYPE_COMMIT_TRANSACTION = "COMMIT_TRANSACTION";
    private static final String SCRIPT_JOB_TYPE_ROLLBACK_TRANSACTION = "ROLLBACK_TRANSACTION";

    //
    // Map to store the type of parameter value for the query
    //
    private final Map<Integer, String> m_queryParamType = new HashMap<>();

    //
    // Variable to store if the queries are DDL types
    //
    private boolean m_isQueryDdl;

    //
    // Array to store if the queries are DML types
    //
    private final ArrayList<Boolean> m_DMLQueryFlags = new ArrayList<Boolean>();

    //
    // Array to store if the queries are Scripting types
    //
    private final ArrayList<Boolean> m_scriptFlags = new ArrayList<Boolean>();

    private final boolean m_isBatch;

    /**
     * Constructor
     * 
     * @param logger:
     *            The Logger.
     * @param parentConnection:
     *            The parent connection.
     * @param sqlStrings:
     *            Unprocessed list of SQL statement strings.
     * @param isDirectExecute:
     *            a boolean indicates whether the executor is direct executor
     * @param traceLogEnabled:
     *            a boolean that is only logged
     * @throws ErrorException
     *             If parameterized query fails prepare.
     */
    public BQSQLExecutor(final ILogger logger, final BQConnection parentConnection, final List<String> sqlStrings, final boolean isDirectExecute,
        final boolean traceLogEnabled) throws ErrorException
    {
        super(logger, parentConnection, sqlStrings);
        // An empty sqlStrings list fails here, so callers must pass at least one statement.
        LogUtilities.logFunctionEntrance(logger, parentConnection, sqlStrings.get(0), isDirectExecute, traceLogEnabled);

        // A single statement decides between result set and row count below. Several statements
        // always run as a batch that reports only row counts, so DDL detection is switched off for
        // them.
        if (1 == m_queries.size())
        {
            m_isBatch = false;
        }
        else
        {
            m_isBatch = true;
            m_isRowCount = true;
            m_isQueryDdl = false;
        }

        m_isDirectExecute = isDirectExecute;

        if (!isDirectExecute)
        {
            // Only the first query is sent for preparation. The parameter metadata and the
            // prepared job therefore describe m_queries.get(0) alone.
            internalPrepare();
        }

        // check if DML/Script statement query and return rows.
        sqlStrings.forEach((item) ->
        {
            // Flags are added in the same order as sqlStrings, so m_DMLQueryFlags and
            // m_scriptFlags can be read by query index later. find() matches anywhere in the text,
            // not only at its start.
            Matcher matcher = m_dmlPattern.matcher(item);
            Matcher matcherScript = m_scriptPattern.matcher(item);
            // Set flags for DML and Script values
            m_DMLQueryFlags.add(matcher.find());
            m_scriptFlags.add(matcherScript.find());
        });

        // Map the results
        if (1 == m_queries.size())
        {
            // if it is DDL type query, initialize the rowcount results
            m_isQueryDdl = m_ddlPattern.matcher(m_queries.get(0)).find();

            // If it is script query, add empty results
            if (m_scriptFlags.contains(true))
            {
                // A script gets an empty placeholder result here. Its real output comes from its
                // child jobs during execute.
                m_results.addResultSet(new DSIEmptyResultSet());
            }
            else if (m_DMLQueryFlags.contains(true) || m_isQueryDdl)
            {
                m_isRowCount = true;
            }
            else
            {
                // If results set has not been added, initialize it
                if (isDirectExecute)
                {
                    // A direct-execute statement was never prepared, so no job exists yet to build
                    // a result set from.
                    m_results.addResultSet(new DSIEmptyResultSet());
                }
                else if (!m_isRowCount)
                {
                    // This relies on internalPrepare having filled m_preparedQueryInfoList. That
                    // holds because this branch is reached only when isDirectExecute is false.
                    BQResultSet resultSet = new BQResultSet(m_logger, m_connection, m_preparedQueryInfoList.get(0).getExecutedJob());
                    m_results.addResultSet(resultSet);
                }
            }
        }

        if (m_isRowCount)
        {
            // This runs after the branches above, so a batch, a DML statement or a DDL statement
            // starts with a default row-count result.
            m_results.addRowCountResult(new BQRowCountResult());
        }
    }

    /**
     * Execute the SQL against the BQ Server and store the result sets.
     * 
     * @param parameterSets:
     *            An ExecutionContext containing any parameterized values ('?' escaped query).
     * @param warningListener:
     *            The statement's warning listener.
     * @throws BadDefaultParamException:
     *             Thrown if a default value in any InputContext is invalid.
     * @throws ParsingException:
     *             Thrown if unable to parse.
     * @throws ExecutingException:
     *             Thrown if unable to execute BQ operation.
     * @throws OperationCanceledException:
     *             Thrown if operation is cancelled.
     * @throws ErrorException
     *             On any other error.
     */
    @Override
    public void execute(
        final ExecutionContexts parameterSets,
        final IWarningListener warningListener) throws
            BadDefaultParamException,
            ParsingException,
            ExecutingException,
            OperationCanceledException,
            ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, parameterSets, warningListener);

        Iterator<ExecutionContext> iterParameters = parameterSets.contextIterator();

        /*
         * Clear the m_results so they are populated again in each call.
         */
        m_results.getResults().clear();

        while (iterParameters.hasNext())
        {
            // Execute the query
            ExecutionContext parameterSet = iterParameters.next();
            m_executionContext.bqParameters.clear();

            // process prepared parameter metadata in ExecutionContext:
            if (null != parameterSet.getInputs() && !parameterSet.getInputs().isEmpty())
            {
                // process the parameters binded from user
                for (int index = 0; index < parameterSet.getInputs().size(); index++)
                {
                    // Add value to execution context bqParameters member variable
                    ParameterInputValue param = (ParameterInputValue)parameterSet.getInputs().get(index);
                    QueryParameter bqParam = new QueryParameter();
                    QueryParameterType paramType = new QueryParameterType();
                    QueryParameterValue paramValue = new QueryParameterValue();

                    // Parameter types are looked up by zero-based position in the map filled by
                    // internalPrepare. A position missing from the map gives a null type.
                    paramType.setType(m_queryParamType.get(index));
                    bqParam.setParameterType(paramType);
                    paramValue.setValue(BQCoreUtils.getParamValueAsText(param));
                    bqParam.setParameterValue(paramValue);

                    // Parameters accumulate in the shared execution context. They are cleared at
                    // the start and end of each parameter set so each set starts empty.
                    m_executionContext.bqParameters.add(bqParam);
                }
            }

            // Collect the responses of the executed queries.
            m_executedQueryInfoList = new Vector<>();

            for (int index = 0; index < m_queries.size(); index++)
            {
                // determine if we can put large query results into a destination table
                m_executionContext.useDestinationTable = m_connectionOptions.m_largeResultsEnabled && !m_isRowCount && !m_scriptFlags.get(index);

                // determine if we can use the jobs.query api to execute the query
                boolean useKmsKey = !(null == m_executionContext.KMSKeyName || m_executionContext.KMSKeyName.isEmpty() || m_isQueryDdl);
                m_executionContext.useJobsQuery = !useKmsKey && !m_isParameterized && !m_scriptFlags.get(index) && !m_executionContext.useDestinationTable;

                // The loops below read m_executedQueryInfoList by the same index as the DML and
                // script flag lists, so these queries must run in m_queries order.
                m_executionContext.query = m_queries.get(index);
                super.execute();
            }

            // Check to see if execution was cancelled
            synchronized (m_isCancelledFlagLock)
            {
                // Cancellation is checked only after every query in this parameter set has run.
                // Results are then discarded by the exception instead of being converted.
                if (m_isCancelledFlag.get())
                {
                    throw new QueryCancelledException();
                }
            }

            // Results conversion
            if (m_isBatch)
            {
                for (int index = 0; index < m_executedQueryInfoList.size(); index++)
                {
                    if (!m_executedQueryInfoList.get(index).hasChildJobs())
                    {
                        // A non-DML batch entry, such as DDL, reports 0 affected rows.
                        long returnValue = 0;
                        if (m_DMLQueryFlags.get(index))
                        {
                            returnValue = m_executedQueryInfoList.get(index).getNumDmlAffectedRows();
                        }
                        m_results.addRowCountResult(new BQRowCountResult(returnValue));
                    }
                    else
                    {
                        // A script entry can add several row counts, one per kept child job. The
                        // batch result count can therefore exceed the number of statements.
                        processChildJobs(index);
                    }
                }
            }
            else
            {
                // Add result sets.
                if (m_executedQueryInfoList.get(0).hasChildJobs())
                {
                    processChildJobs(0);
                }
                else
                {
                    IBQResponse res = m_executedQueryInfoList.get(0);
                    // m_isRowCount was fixed in the constructor from the DML and DDL patterns. It
                    // is not re-derived from the response.
                    if (m_isRowCount)
                    {
                        long returnValue = 0;
                        if (m_DMLQueryFlags.get(0))
                        {
                            returnValue = res.getNumDmlAffectedRows();
                        }
                        m_results.addRowCountResult(new BQRowCountResult(returnValue));
                    }
                    else
                    {
                        m_results.addResultSet(new BQResultSet(m_logger, m_connection, res, false));
                    }
                }
            }

            // Clearing here keeps one parameter set's bound values out of the next set's queries.
            m_executionContext.bqParameters.clear();
        }
    }

    /**
     * Returns an ArrayList of ParameterMetadata objects containing metadata information for each parameter in the
     * prepared query.
     * 
     * @return An ArrayList of ParameterMetadata objects for the query.
     */
    @Override
    public ArrayList<ParameterMetadata> getMetadataForParameters()
    {
        LogUtilities.logFunctionEntrance(m_logger);
        return m_parameters;
    }

    /**
     * Prepare the query through the client.
     * 
     * @throws ErrorException
     */
    @Override
    public void internalPrepare() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        BQExecutionContext prepareContext = new BQExecutionContext(m_connectionOptions);
        prepareContext.query = m_queries.get(0);

        Job job = m_client.prepare(prepareContext);

        // process parameter metadata parameters:
        List<QueryParameter> undeclaredQueryParameters = job.getStatistics().getQuery().getUndeclaredQueryParameters();
        // A null list means the query has no parameters, and m_isParameterized stays unchanged. An
        // empty list still marks the query as parameterized.
        if (null != undeclaredQueryParameters)
        {
            int numParams = undeclaredQueryParameters.size();
            // Metadata positions are one-based, as JDBC numbers them, while m_queryParamType is
            // keyed by the zero-based index. For example, the first parameter gets position 1 and
            // key 0.
            int position = 1;

            // If parameters were received, add parameter metadata to member variable first
            for (int index = 0; index < numParams; index++)
            {
                String bqQueryType = undeclaredQueryParameters.get(index).getParameterType().getType();

                // Add metadata to member variable parameters
                ParameterMetadata paramMetadata = new ParameterMetadata(
                    position++,
                    ParameterType.INPUT,
                    BQCoreUtils.bigqueryToSqlTypeConverter(bqQueryType));
                m_parameters.add(paramMetadata);

                String paramType = undeclaredQueryParameters.get(index).getParameterType().getType();
                m_queryParamType.put(index, paramType);
            }
            m_isParameterized = true;
        }

        m_preparedQueryInfoList = new Vector<>();
        // The prepared job is stored so the constructor can build the initial result set from it.
        m_preparedQueryInfoList.add(new BQGetQueryResultsResponse(job, null));
    }

    /**
     * Merge the mapped parameter types into the parameter metadata.
     * 
     * @param mapping
     *            A map of zero-based parameter indices to the new type metadata to assign to those parameters.
     * @throws ErrorException
     *             Any error.
     */
    @Override
    public void pushMappedParamTypes(final Map<Integer, TypeMetadata> mapping) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger, mapping);

        Set<Map.Entry<Integer, TypeMetadata>> setEntries = mapping.entrySet();
        for (Map.Entry<Integer, TypeMetadata> entry : setEntries)
        {
            // Convert from zero-based index to one-based index
            Integer index = entry.getKey();
            // The mapping keys are zero-based. They are stored back at the same list slot, and the
            // metadata carries index + 1 as its position.
            short inType = entry.getValue().getType();
            // NUMERIC (2) is mapped to VARCHAR (12)
            if (2 == inType)
            {
                // SQL type code 2 (NUMERIC) is reported as 12 (VARCHAR) in the parameter metadata.
                inType = 12;
            }

            ParameterMetadata paramMetadata = new ParameterMetadata(
                index + 1,
                ParameterType.INPUT,
                inType);

            // set() replaces an existing entry, so each mapped index must already have metadata
            // from internalPrepare.
            m_parameters.set(index, paramMetadata);
        }
    }

    /**
     * Process result set for child jobs.
     *
     * @param index:
     *            the index pointed to m_executedQueryInfoList array
     * @throws ErrorException
     */
    private void processChildJobs(final int index) throws ErrorException
    {
        if (m_executedQueryInfoList.size() < index)
        {
            LogUtilities.logDebug("Error processing child jobs, aborting.", m_logger);
            return;
        }

        String location = m_executedQueryInfoList.get(index).getJobReference().getLocation();
        List<Job> childJobs = new ArrayList<Job>();

        // Get all related child jobs
        for (JobList.Jobs child : ((BQGetQueryResultsResponse) m_executedQueryInfoList.get(index)).getChildJobs())
        {
            // Each child is fetched again as a full Job because the list entry is used only for
            // its id. The parent's location is passed along with it.
            Job childJob = getChildJob(child.getId(), location);
            String statementType = childJob.getStatistics().getQuery().getStatementType();
            ScriptStatistics scriptStatistics = childJob.getStatistics().getScriptStatistics();

            // if statement type is transaction type, skip it.
            if (isTransactionType(statementType))
            {
                continue;
            }

            // if it is Expression, skip it
            if (null != scriptStatistics && null != scriptStatistics.getEvaluationKind() && scriptStatistics.getEvaluationKind().equals(SCRIPT_JOB_TYPE_EXPRESSION))
            {
                continue;
            }

            childJobs.add(childJob);
        }

        for (int childJobIndex = 0; childJobIndex < childJobs.size(); childJobIndex++)
        {
            Job childJob = childJobs.get(childJobIndex);
            String jobId = parseChildJobId(childJob.getId());
            BQBufferManager bufferManager = null;
            BQGetQueryResultsResponse output;
            try
            {
                // Construct the buffer manager
                bufferManager = new BQBufferManager(m_logger, m_connection, jobId,
                    m_executedQueryInfoList.get(index).getJobReference().getLocation(), null);

                // Assemble the query result from BQ
                GetQueryResultsResponse result = m_client.getQueryResults(
                    jobId,
                    m_connectionOptions.m_projectId,
                    m_executedQueryInfoList.get(index).getJobReference().getLocation(),
                    null,
                    m_connectionOptions.m_timeout,
                    m_connectionOptions.m_maxResults,
                    bufferManager);

                output = new BQGetQueryResultsResponse(childJob, result, null);
            }
            catch (ErrorException errEx)
            {
                // If it is last job, then report error
                if (childJobs.size() - 1 == childJobIndex)
                {
                    throw errEx;
                }

                // Not the last job, continue to process next child job
                continue;
            }
            finally
            {
                // Clean up the buffer manager
                if (bufferManager != null)
                {
                    // The buffer manager is released whether the fetch succeeded, failed or was
                    // skipped.
                    bufferManager.cleanUp();
                }
            }

            Long numDmlAffectedRows = output.getNumDmlAffectedRows();
            // A missing DML count is reported as 0 rows.
            long returnValue = 0;
            if (null != numDmlAffectedRows)
            {
                returnValue = numDmlAffectedRows.longValue();
            }

            if (m_isBatch)
            {
                // If it is a batch query, always set as row result
                m_results.addRowCountResult(new BQRowCountResult(returnValue));
            }
            else
            {
                BigInteger totalRows = output.getTotalRows();

                // If it is DML and affected rows is not null then set as row count results
                // Or else, add totalRows == null to check
                boolean isRowCount = (null != numDmlAffectedRows) || (null == numDmlAffectedRows && null == totalRows);

                if (isRowCount)
                {
                    m_results.addRowCountResult(new BQRowCountResult(returnValue));
                }
                else
                {
                    BQResultSet resultSet = new BQResultSet(m_logger, m_connection, output, false);
                    m_results.addResultSet(resultSet);
                }
            }
        }
    }

    /**
     * Get related child job based on jobId
     *
     * @param jobId:
     *            the jobId string
     * @param location:
     *            the job location
     * @return Job, which is the child job for jobId.
     * @throws ErrorException
     */
    private Job getChildJob(final String jobId, final String location) throws ErrorException
    {
        Job job = null;
        try
        {
            // The list id is trimmed to its "script" suffix before the job is requested.
            String jobIdofChild = parseChildJobId(jobId);
            job = m_client.getJob(m_connectionOptions.m_projectId, jobIdofChild, location);
        }
        catch (ErrorException errEx)
        {
            throw errEx;
        }
        return job;
    }

    /**
     * Get the part of the child job id that starts at "script".
     *
     * @param childJobJobId:
     *            The child jobid
     * @return String, the child job id from "script" onwards.
     * @throws ErrorException
     *             If the id does not contain "script".
     */
    private String parseChildJobId(final String childJobJobId) throws ErrorException
    {
        // For an id like "proj:US.script_job_abc_0", the result is "script_job_abc_0". An id
        // without "script" throws an exception instead of returning.
        int start = childJobJobId.indexOf(SCRIPT_JOB_ID);
        if (0 > start)
        {
            throw BQDriver.s_BQMessages.createGeneralException(BQMessageKey.EXEC_GET_CHILD_JOB_ID_ERR.name(), childJobJobId);
        }
        return childJobJobId.substring(start);
    }

    /**
     * Check if the statement type is transaction type.
     *
     * @param statementType:
     *            the statement type
     * @return boolean, whether it is transaction type.
     */
    private boolean isTransactionType(final String statementType)
    {
        // The comparison is exact and case-sensitive against the three transaction statement
        // types.
        return statementType.equals(SCRIPT_JOB_TYPE_BEGIN_TRANSACTION) || statementType.equals(SCRIPT_JOB_TYPE_COMMIT_TRANSACTION)
            || statementType.equals(SCRIPT_JOB_TYPE_ROLLBACK_TRANSACTION);
    }
}
