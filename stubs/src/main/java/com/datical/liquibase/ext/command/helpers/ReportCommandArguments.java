// Stand-in for the host's report-argument helper step: resolves a run's report settings into the ReportArguments dependency (its class is the key).
package com.datical.liquibase.ext.command.helpers;

import com.datical.liquibase.ext.config.ReportConfiguration;
import com.datical.liquibase.ext.reports.ReportArguments;
import liquibase.command.AbstractCommandStep;
import liquibase.command.CommandArgumentDefinition;
import liquibase.command.CommandDefinition;
import liquibase.command.CommandResultsBuilder;
import liquibase.command.CommandScope;

import java.util.Arrays;
import java.util.stream.Collectors;

public class ReportCommandArguments extends AbstractCommandStep {

    public static final CommandArgumentDefinition<Boolean> REPORT_ENABLED_ARG =
            new CommandArgumentDefinition<>("reportEnabled", Boolean.class).description("Write the operation's HTML report");
    public static final CommandArgumentDefinition<String> REPORT_NAME_ARG =
            new CommandArgumentDefinition<>("reportName", String.class).description("File name of the HTML report");
    public static final CommandArgumentDefinition<String> REPORT_PATH_ARG =
            new CommandArgumentDefinition<>("reportPath", String.class).description("Directory of the HTML report");

    /** e.g. {"update"} gives "Update-report-dd-MMM-yyyy-HHmmss"; the date pattern is filled in when written. */
    public static String getDefaultReportName(String[] commandWords) {
        String words = Arrays.stream(commandWords).collect(Collectors.joining("-"));
        return Character.toUpperCase(words.charAt(0)) + words.substring(1) + "-report-dd-MMM-yyyy-HHmmss";
    }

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

    /** Each setting is the command's argument, else the global liquibase.reports.* setting; reports are off unless enabled. */
    @Override
    public void run(CommandResultsBuilder resultsBuilder) {
        CommandScope scope = resultsBuilder.getCommandScope();
        Boolean enabled = scope.getArgumentValue(REPORT_ENABLED_ARG);
        String path = scope.getArgumentValue(REPORT_PATH_ARG);
        boolean pathSetGlobally = path == null && ReportConfiguration.PATH.getCurrentValue() != null;
        scope.provideDependency(ReportCommandArguments.class, new ReportArguments(
                enabled != null ? enabled : Boolean.TRUE.equals(ReportConfiguration.ENABLED.getCurrentValue()),
                scope.getArgumentValue(REPORT_NAME_ARG), pathSetGlobally ? ReportConfiguration.PATH.getCurrentValue() : path,
                "html", false, pathSetGlobally, false, false, false, false));
    }
}
