// Stand-in for the host's report writer (only the path rule the plug-ins call).
package com.datical.liquibase.ext.reports;

import java.util.Locale;

public final class FileSystemReportWriter {

    private FileSystemReportWriter() {
    }

    /** dir/name.html; ".html" is not added twice. */
    public static String getPathWithSuffix(String writerPath, String reportName) {
        String dir = writerPath.endsWith("/") ? writerPath.substring(0, writerPath.length() - 1) : writerPath;
        return dir + "/" + reportName + (reportName.toLowerCase(Locale.ROOT).endsWith(".html") ? "" : ".html");
    }
}
