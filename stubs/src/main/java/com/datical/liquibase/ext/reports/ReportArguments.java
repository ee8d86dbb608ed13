// Stand-in for the host's resolved report settings of one command run.
package com.datical.liquibase.ext.reports;

public class ReportArguments {

    public final Boolean enabled;
    public final String name;
    public final String path;
    public final String format;
    public final Boolean nameSetGlobally;
    public final Boolean pathSetGlobally;
    public final Boolean formatSetGlobally;
    public final Boolean suppressSql;
    public final Boolean suppressException;
    public final Boolean suppressSkipped;

    public ReportArguments(Boolean enabled, String name, String path, String format, Boolean nameSetGlobally,
                           Boolean pathSetGlobally, Boolean formatSetGlobally, Boolean suppressSql,
                           Boolean suppressException, Boolean suppressSkipped) {
        this.enabled = enabled;
        this.name = name;
        this.path = path;
        this.format = format;
        this.nameSetGlobally = nameSetGlobally;
        this.pathSetGlobally = pathSetGlobally;
        this.formatSetGlobally = formatSetGlobally;
        this.suppressSql = suppressSql;
        this.suppressException = suppressException;
        this.suppressSkipped = suppressSkipped;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** Whether the report is kept from the user (built for a plug-in only): then no file is written. */
    public boolean ignoreReport() {
        return false;
    }
}
