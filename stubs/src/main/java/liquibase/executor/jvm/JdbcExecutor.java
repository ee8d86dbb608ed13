// Stand-in for the host's JDBC executor: runs statements on the database's connection.
package liquibase.executor.jvm;

import liquibase.Scope;
import liquibase.database.Database;
import liquibase.database.jvm.JdbcConnection;
import liquibase.exception.DatabaseException;
import liquibase.exception.LiquibaseException;
import liquibase.executor.Executor;
import liquibase.sql.Sql;
import liquibase.sql.visitor.SqlVisitor;
import liquibase.sqlgenerator.SqlGeneratorChain;
import liquibase.statement.SqlStatement;
import liquibase.statement.core.RawParameterizedSqlStatement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Row counts of statements that change rows are added to the scope's "rowsAffected" counter, if any. */
public class JdbcExecutor implements Executor {

    protected Database database;

    @Override
    public String getName() {
        return "jdbc";
    }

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

    @Override
    public void execute(SqlStatement sql) throws DatabaseException {
        try {
            execute(sql, List.of());
        } catch (DatabaseException e) {
            throw e;
        } catch (LiquibaseException e) {
            throw new DatabaseException(e);
        }
    }

    public void execute(SqlStatement sql, List<SqlVisitor> sqlVisitors) throws LiquibaseException {
        for (String text : applyVisitors(sql, sqlVisitors)) {
            run(text, sql, false);
        }
    }

    @Override
    public List<Map<String, ?>> queryForList(SqlStatement sql) throws DatabaseException {
        return run(applyVisitors(sql, List.of())[0], sql, true);
    }

    /** The statement's SQL (its own, or from the SQL generators) after every visitor rewrote it. */
    protected String[] applyVisitors(SqlStatement statement, List<SqlVisitor> sqlVisitors) throws DatabaseException {
        String[] texts = statement instanceof RawParameterizedSqlStatement
                ? new String[]{((RawParameterizedSqlStatement) statement).getSql()}
                : Arrays.stream(SqlGeneratorChain.generate(statement, database)).map(Sql::toSql).toArray(String[]::new);
        for (int i = 0; i < texts.length; i++) {
            for (SqlVisitor visitor : sqlVisitors) {
                texts[i] = visitor.modifySql(texts[i], database);
            }
        }
        return texts;
    }

    private List<Map<String, ?>> run(String text, SqlStatement statement, boolean query) throws DatabaseException {
        List<Object> parameters = statement instanceof RawParameterizedSqlStatement
                ? ((RawParameterizedSqlStatement) statement).getParameters() : List.of();
        Scope.getCurrentScope().getLog(getClass()).fine("Executing SQL: " + text);
        // The connection is cast to JdbcConnection without a check here, whereas Liquibase's
        // JdbcExecutor first rejects an offline connection with a DatabaseException.
        try (PreparedStatement ps = ((JdbcConnection) database.getConnection()).getUnderlyingConnection().prepareStatement(text)) {
            for (int i = 0; i < parameters.size(); i++) {
                ps.setObject(i + 1, parameters.get(i));
            }
            if (!query) {
                ps.execute();
                AtomicInteger rowsAffected = Scope.getCurrentScope().get("rowsAffected", AtomicInteger.class);
                if (rowsAffected != null && ps.getUpdateCount() > 0) {
                    rowsAffected.addAndGet(ps.getUpdateCount());
                }
                return null;
            }
            List<Map<String, ?>> rows = new ArrayList<>();
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData meta = rs.getMetaData();
                while (rs.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int c = 1; c <= meta.getColumnCount(); c++) {
                        row.put(meta.getColumnLabel(c), rs.getObject(c));
                    }
                    rows.add(row);
                }
            }
            return rows;
        } catch (SQLException e) {
            throw new DatabaseException(e.getMessage() + " [Failed SQL: " + text + "]", e);
        }
    }
}
