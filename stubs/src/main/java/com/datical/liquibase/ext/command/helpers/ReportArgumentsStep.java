// Stand-in for the host's report-argument helper step: resolves a run's ReportArguments for the commands that write a report.
package com.datical.liquibase.ext.command.helpers;

import com.datical.liquibase.ext.config.ReportConfiguration;
import com.datical.liquibase.ext.reports.ReportArguments;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;

/** Command arguments first, then the global liquibase.reports.* settings; reports are off unless asked for. */
public class ReportArgumentsStep extends AbstractCommandStep {

    public static final CommandArgumentDefinition<Boolean> REPORT_ENABLED_ARG =
            new CommandArgumentDefinition<>("reportEnabled", Boolean.class).description("Write the HTML report");
    public static final CommandArgumentDefinition<String> REPORT_NAME_ARG =
            new CommandArgumentDefinition<>("reportName", String.class).description("Report file name");
    public static final CommandArgumentDefinition<String> REPORT_PATH_ARG =
            new CommandArgumentDefinition<>("reportPath", String.class).description("Report directory");

    @Override
    public String[][] defineCommandNames() {
        return null;
    }

    @Override
    public int getOrder(CommandDefinition commandDefinition) {
        return commandDefinition.requires(ReportCommandArguments.class) ? 300 : -1;
    }

    @Override
    public void adjustCommandDefinition(CommandDefinition commandDefinition) {
        commandDefinition.addArgument(REPORT_ENABLED_ARG);
        commandDefinition.addArgument(REPORT_NAME_ARG);
        commandDefinition.addArgument(REPORT_PATH_ARG);
    }

    @Override
    public void run(CommandResultsBuilder resultsBuilder) {
        CommandScope scope = resultsBuilder.getCommandScope();
        Boolean enabled = firstNonNull(scope.getArgumentValue(REPORT_ENABLED_ARG), ReportConfiguration.ENABLED.getCurrentValue());
        String name = scope.getArgumentValue(REPORT_NAME_ARG);
        String path = scope.getArgumentValue(REPORT_PATH_ARG);
        scope.provideDependency(ReportCommandArguments.class, new ReportArguments(Boolean.TRUE.equals(enabled),
                name != null ? name : ReportCommandArguments.getDefaultReportName(scope.getCommand().getName()),
                firstNonNull(path, ReportConfiguration.PATH.getCurrentValue()), "HTML",
                false, path == null, false, false, false, false));
    }

    private static <T> T firstNonNull(T first, T second) {
        return first != null ? first : second;
    }
}
