// Stand-in for the host's reference-database helper step: opens the reference database for the diff commands.
package liquibase.command.core.helpers;

import liquibase.Scope;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CleanUpCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.configuration.ConfigurationValueObfuscator;
import liquibase.database.Database;
import liquibase.database.DatabaseFactory;

/** Provides the reference Database under this class as the dependency key. */
public class ReferenceDatabaseConnectionStep extends AbstractCommandStep implements CleanUpCommandStep {

    public static final CommandArgumentDefinition<String> REFERENCE_URL_ARG =
            new CommandArgumentDefinition<>("referenceUrl", String.class).required().description("JDBC URL of the reference database");
    public static final CommandArgumentDefinition<String> REFERENCE_USERNAME_ARG =
            new CommandArgumentDefinition<>("referenceUsername", String.class).description("Reference database user");
    public static final CommandArgumentDefinition<String> REFERENCE_PASSWORD_ARG =
            new CommandArgumentDefinition<>("referencePassword", String.class).description("Reference database password")
                    .setValueObfuscator(ConfigurationValueObfuscator.STANDARD);

    @Override
    public String[][] defineCommandNames() {
        return null;
    }

    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        return commandDefinition.requires(ReferenceDatabaseConnectionStep.class) ? 110 : -1;
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(REFERENCE_URL_ARG);
        commandDefinition.addArgument(REFERENCE_USERNAME_ARG);
        commandDefinition.addArgument(REFERENCE_PASSWORD_ARG);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        scope.provideDependency(ReferenceDatabaseConnectionStep.class, Scope.getCurrentScope().getSingleton(DatabaseFactory.class)
                .openDatabase(scope.getArgumentValue(REFERENCE_URL_ARG), scope.getArgumentValue(REFERENCE_USERNAME_ARG),
                        scope.getArgumentValue(REFERENCE_PASSWORD_ARG)));
    }

    @Override
    public void cleanUp(CommandResultsBuilder resultsBuilder) {
        Database database = (Database) resultsBuilder.getCommandScope().getDependency(ReferenceDatabaseConnectionStep.class);
        try {
            if (database != null) {
                database.close();
            }
        } catch (Exception e) {
            Scope.getCurrentScope().getLog(getClass()).warning("Cannot close the reference database: " + e.getMessage());
        }
    }
}
