// Stand-in for the host's history service: reads and writes the DATABASECHANGELOG table through the executor.
package liquibase.changelog;

import liquibase.ChecksumVersion;
import liquibase.ContextExpression;
import liquibase.Labels;
import liquibase.Liquibase;
import liquibase.Scope;
import liquibase.change.CheckSum;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.DatabaseException;
import liquibase.exception.LiquibaseException;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.statement.core.RawParameterizedSqlStatement;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class StandardChangeLogHistoryService implements ChangeLogHistoryService {

    private Database database;
    private List<RanChangeSet> ranChangeSets;
    private Integer lastOrderExecuted;

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public boolean supports(Database database) {
        return true;
    }

    @Override
    public void setDatabase(Database database) {
        this.database = database;
    }

    public Database getDatabase() {
        return database;
    }

    public String getLiquibaseCatalogName() {
        return database.getLiquibaseCatalogName();
    }

    public String getLiquibaseSchemaName() {
        return database.getLiquibaseSchemaName();
    }

    public String getDatabaseChangeLogTableName() {
        return database.getDatabaseChangeLogTableName();
    }

    private String table() {
        return database.escapeTableName(getLiquibaseCatalogName(), getLiquibaseSchemaName(), getDatabaseChangeLogTableName());
    }

    private Executor executor() {
        return Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
    }

    private boolean tableExists() throws DatabaseException {
        try (ResultSet rs = ((JdbcConnection) database.getConnection()).getUnderlyingConnection().getMetaData()
                .getTables(getLiquibaseCatalogName(), getLiquibaseSchemaName(), getDatabaseChangeLogTableName(), null)) {
            return rs.next();
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    @Override
    public void init() throws DatabaseException {
        // Only creates a missing table; Liquibase's init also brings the columns of an existing
        // table up to date, which never happens here.
        if (!tableExists()) {
            executor().execute(new RawParameterizedSqlStatement("CREATE TABLE " + table() + " (ID VARCHAR(255) NOT NULL, "
                    + "AUTHOR VARCHAR(255) NOT NULL, FILENAME VARCHAR(255) NOT NULL, DATEEXECUTED TIMESTAMP NOT NULL, "
                    + "ORDEREXECUTED INT NOT NULL, EXECTYPE VARCHAR(10) NOT NULL, MD5SUM VARCHAR(35), "
                    + "DESCRIPTION VARCHAR(255), COMMENTS VARCHAR(255), TAG VARCHAR(255), LIQUIBASE VARCHAR(20), "
                    + "CONTEXTS VARCHAR(255), LABELS VARCHAR(255), DEPLOYMENT_ID VARCHAR(10))"));
            database.commit();
        }
    }

    /** The rows in run order; empty while the table does not exist. Read once until reset(). */
    @Override
    public List<RanChangeSet> getRanChangeSets() throws DatabaseException {
        if (ranChangeSets == null) {
            List<RanChangeSet> rows = new ArrayList<>();
            if (tableExists()) {
                for (Map<String, ?> row : executor().queryForList(new RawParameterizedSqlStatement(
                        "SELECT * FROM " + table() + " ORDER BY DATEEXECUTED, ORDEREXECUTED"))) {
                    rows.add(new RanChangeSet(text(row, "ID"), text(row, "AUTHOR"), text(row, "FILENAME"),
                            CheckSum.parse(text(row, "MD5SUM")), (Date) row.get("DATEEXECUTED"), text(row, "TAG"),
                            ChangeSet.ExecType.valueOf(text(row, "EXECTYPE")), text(row, "DESCRIPTION"),
                            text(row, "COMMENTS"), ((Number) row.get("ORDEREXECUTED")).intValue(),
                            new ContextExpression(text(row, "CONTEXTS")), new Labels(text(row, "LABELS")),
                            text(row, "DEPLOYMENT_ID")));
                }
            }
            ranChangeSets = rows;
        }
        return ranChangeSets;
    }

    private static String text(Map<String, ?> row, String column) {
        Object value = row.get(column);
        return value == null ? null : value.toString();
    }

    /** Records a run: a new row, or for a re-run the row updated. */
    @Override
    public void setExecType(ChangeSet changeSet, ChangeSet.ExecType execType) throws DatabaseException {
        String checkSum = changeSet.generateCheckSum(ChecksumVersion.latest()).toString();
        if (execType.ranBefore) {
            executor().execute(new RawParameterizedSqlStatement("UPDATE " + table() + " SET DATEEXECUTED = "
                    + database.getCurrentDateTimeFunction() + ", MD5SUM = ?, EXECTYPE = ? WHERE ID = ? AND AUTHOR = ? AND FILENAME = ?",
                    checkSum, execType.value, changeSet.getId(), changeSet.getAuthor(), changeSet.getFilePath()));
        } else {
            int order;
            try {
                order = getNextSequenceValue();
            } catch (LiquibaseException e) {
                throw new DatabaseException(e);
            }
            // Values are written at full length, while Liquibase shortens long descriptions,
            // comments, contexts and labels to fit their columns.
            executor().execute(new RawParameterizedSqlStatement("INSERT INTO " + table() + " (ID, AUTHOR, FILENAME, "
                    + "DATEEXECUTED, ORDEREXECUTED, MD5SUM, DESCRIPTION, COMMENTS, EXECTYPE, CONTEXTS, LABELS, LIQUIBASE, "
                    + "DEPLOYMENT_ID, TAG) VALUES (?, ?, ?, " + database.getCurrentDateTimeFunction()
                    + ", ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    changeSet.getId(), changeSet.getAuthor(), changeSet.getFilePath(), order, checkSum,
                    changeSet.getDescription(), changeSet.getComments() == null ? "" : changeSet.getComments(),
                    execType.value, changeSet.buildFullContext(), changeSet.buildFullLabels(),
                    Liquibase.getBuildVersion(), Scope.getCurrentScope().getDeploymentId(), changeSet.getTag()));
        }
        ranChangeSets = null;
    }

    @Override
    public void removeFromHistory(ChangeSet changeSet) throws DatabaseException {
        executor().execute(new RawParameterizedSqlStatement("DELETE FROM " + table() + " WHERE ID = ? AND AUTHOR = ? AND FILENAME = ?",
                changeSet.getId(), changeSet.getAuthor(), changeSet.getFilePath()));
        ranChangeSets = null;
    }

    @Override
    public int getNextSequenceValue() throws LiquibaseException {
        if (lastOrderExecuted == null) {
            Object max = executor().queryForList(new RawParameterizedSqlStatement(
                    "SELECT MAX(ORDEREXECUTED) AS MAX_ORDER FROM " + table())).get(0).values().iterator().next();
            lastOrderExecuted = max == null ? 0 : ((Number) max).intValue();
        }
        return ++lastOrderExecuted;
    }

    @Override
    public void reset() {
        ranChangeSets = null;
        lastOrderExecuted = null;
    }
}
