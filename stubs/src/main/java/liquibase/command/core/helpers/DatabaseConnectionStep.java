// Stand-in for the host's connection helper step: opens the database for every command whose step requires a Database.
package liquibase.command.core.helpers;

import com.datical.liquibase.ext.history.DatabaseChangeLogHistoryServiceFactory;
import liquibase.Scope;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CleanUpCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.configuration.ConfigurationValueObfuscator;
import liquibase.changelog.ChangeLogHistoryServiceFactory;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;
import liquibase.executor.ExecutorService;

public class DatabaseConnectionStep extends AbstractCommandStep implements CleanUpCommandStep {

    /**
     * This stub defines only url, username and password. The public Liquibase connection step also
     * takes arguments such as defaultSchemaName and driver.
     */
    public static final CommandArgumentDefinition<String> URL_ARG =
            new CommandArgumentDefinition<>("url", String.class).required().description("JDBC URL of the database");
    public static final CommandArgumentDefinition<String> USERNAME_ARG =
            new CommandArgumentDefinition<>("username", String.class).description("Database user");
    public static final CommandArgumentDefinition<String> PASSWORD_ARG =
            new CommandArgumentDefinition<>("password", String.class).description("Database password")
                    .setValueObfuscator(ConfigurationValueObfuscator.STANDARD);

    @Override
    public String[][] defineCommandNames() {
        return null;
    }

    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        return commandDefinition.requires(Database.class) ? 100 : -1;
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(URL_ARG);
        commandDefinition.addArgument(USERNAME_ARG);
        commandDefinition.addArgument(PASSWORD_ARG);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        String url = scope.getArgumentValue(URL_ARG);
        Scope.getCurrentScope().getMdcManager().put("liquibaseTargetUrl", url);
        Database database = Scope.getCurrentScope().getSingleton(DatabaseFactory.class)
                .openDatabase(url, scope.getArgumentValue(USERNAME_ARG), scope.getArgumentValue(PASSWORD_ARG));
        scope.provideDependency(Database.class, database);
        Scope.getCurrentScope().getMdcManager().put("liquibaseSchemaName", database.getDefaultSchemaName());
    }

    @Override
    public void cleanUp(CommandResultsBuilder resultsBuilder) {
        Database database = (Database) resultsBuilder.getCommandScope().getDependency(Database.class);
        if (database == null) {
            return;
        }
        Scope.getCurrentScope().getSingleton(ExecutorService.class).clearExecutors(database);
        Scope.getCurrentScope().getSingleton(ChangeLogHistoryServiceFactory.class).clearService(database);
        Scope.getCurrentScope().getSingleton(DatabaseChangeLogHistoryServiceFactory.class).clearService(database);
        try {
            database.close();
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(getClass()).warning("Cannot close the database: " + e.getMessage());
        }
    }
}
