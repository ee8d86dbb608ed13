// Stand-in for the host's execute-sql command: runs SQL through the executor and returns the rows it reads.
package liquibase.command.core;

import liquibase.Scope;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.database.Database;
import liquibase.executor.Executor;
import liquibase.executor.ExecutorService;
import liquibase.statement.core.RawParameterizedSqlStatement;

import java.util.List;
import java.util.Map;

public class ExecuteSqlCommandStep extends AbstractCommandStep {

    /**
     * This stub defines only the required sql argument and runs the whole text as a single
     * statement. The public Liquibase command also accepts sqlFile and delimiter arguments, and it
     * splits the SQL into separate statements.
     */
    public static final CommandArgumentDefinition<String> SQL_ARG =
            new CommandArgumentDefinition<>("sql", String.class).required().description("SQL to run");

    @Override
    public String[][] defineCommandNames() {
        return new String[][]{{"executeSql"}};
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(SQL_ARG);
    }

    @Override
    public List<Class<?>> requiredDependencies() {
        return List.of(Database.class);
    }

    /** A SELECT gives the "output" result, one line per row; anything else runs and commits. */
    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        Database database = (Database) resultsBuilder.getCommandScope().getDependency(Database.class);
        Executor executor = Scope.getCurrentScope().getSingleton(ExecutorService.class).getExecutor("jdbc", database);
        String sql = resultsBuilder.getCommandScope().getArgumentValue(SQL_ARG);
        if (!sql.trim().toUpperCase().startsWith("SELECT")) {
            executor.execute(new RawParameterizedSqlStatement(sql));
            database.commit();
            return;
        }
        StringBuilder output = new StringBuilder();
        for (Map<String, ?> row : executor.queryForList(new RawParameterizedSqlStatement(sql))) {
            output.append('\n').append(row);
        }
        resultsBuilder.addResult("output", output.toString());
    }
}
