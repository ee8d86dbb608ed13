// Stand-in for the host's changelog helper step: parses the changelog for every command whose step requires one.
package liquibase.command.core.helpers;

import liquibase.Contexts;
import liquibase.LabelExpression;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;
import liquibase.changelog.ChangeLogParameters;
import liquibase.changelog.DatabaseChangeLog;
import liquibase.parser.FormattedSqlChangeLogParser;

public class ChangelogStep extends AbstractCommandStep {

    public static final CommandArgumentDefinition<String> CHANGELOG_FILE_ARG =
            new CommandArgumentDefinition<>("changelogFile", String.class).required()
                    .description("Formatted-SQL changelog file");
    public static final CommandArgumentDefinition<String> CONTEXTS_ARG =
            new CommandArgumentDefinition<>("contexts", String.class).description("Contexts to run, comma-separated");
    public static final CommandArgumentDefinition<String> LABEL_FILTER_ARG =
            new CommandArgumentDefinition<>("labelFilter", String.class).description("Labels to run, comma-separated");

    @Override
    public String[][] defineCommandNames() {
        return null;
    }

    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        return commandDefinition.requires(DatabaseChangeLog.class) ? 200 : -1;
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(CHANGELOG_FILE_ARG);
        commandDefinition.addArgument(CONTEXTS_ARG);
        commandDefinition.addArgument(LABEL_FILTER_ARG);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) throws Exception {
        CommandScope scope = resultsBuilder.getCommandScope();
        // This stub always parses the file as a formatted SQL changelog. Public Liquibase chooses
        // the parser through ChangeLogParserFactory, so it also reads XML, YAML and JSON
        // changelogs.
        scope.provideDependency(DatabaseChangeLog.class,
                new FormattedSqlChangeLogParser().parse(scope.getArgumentValue(CHANGELOG_FILE_ARG)));
        scope.provideDependency(ChangeLogParameters.class, new ChangeLogParameters(
                new Contexts(scope.getArgumentValue(CONTEXTS_ARG)), new LabelExpression(scope.getArgumentValue(LABEL_FILTER_ARG))));
    }
}
