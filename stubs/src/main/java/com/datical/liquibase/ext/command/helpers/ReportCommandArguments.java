// Stand-in for the host's report-argument helper: its class is the dependency key of a run's ReportArguments.
package com.datical.liquibase.ext.command.helpers;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class ReportCommandArguments {

    private ReportCommandArguments() {
    }

    /** e.g. {"update"} gives "Update-report-dd-MMM-yyyy-HHmmss"; the date pattern is filled in when written. */
    public static String getDefaultReportName(String[] commandWords) {
        String words = Arrays.stream(commandWords).collect(Collectors.joining("-"));
        return Character.toUpperCase(words.charAt(0)) + words.substring(1) + "-report-dd-MMM-yyyy-HHmmss";
    }
}
