// Stand-in for the host's SQL-output executor: writes each statement's SQL to the UI instead of running it.
package liquibase.executor;

import liquibase.Scope;
import liquibase.exception.DatabaseException;
import liquibase.exception.LiquibaseException;
import liquibase.executor.jvm.JdbcExecutor;
import liquibase.sql.visitor.SqlVisitor;
import liquibase.statement.SqlStatement;

import java.util.List;
import java.util.Map;

public class LoggingExecutor extends JdbcExecutor {

    @Override
    public String getName() {
        return "logging";
    }

    @Override
    public void execute(SqlStatement sql, List<SqlVisitor> sqlVisitors) throws LiquibaseException {
        for (String text : applyVisitors(sql, sqlVisitors)) {
            Scope.getCurrentScope().getUI().sendMessage(text + ";");
        }
    }

    /**
     * Queries give an empty list here, whereas Liquibase's LoggingExecutor hands reads to its
     * delegate executor.
     */
    @Override
    public List<Map<String, ?>> queryForList(SqlStatement sql) throws DatabaseException {
        return List.of();
    }
}
