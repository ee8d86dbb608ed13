// Stand-in for the host's commercial DATABASECHANGELOGHISTORY row: one changeset event, 22 columns.
package com.datical.liquibase.ext.history;

import java.util.Date;

/** Filled by {@link StandardDatabaseChangeLogHistoryService#buildEntry}. */
public class DatabaseChangeLogHistoryEntry {

    String id;
    String author;
    String filename;
    String command;
    String internalCommand;
    String arguments;
    String outcome;
    Date start;
    Date end;
    String tag;
    String contexts;
    String labels;
    String md5Sum;
    String description;
    String comments;
    String deploymentId;
    String executedSql;
    String liquibaseVersion;
    String hostname;
    String systemUser;
    String iinterface;
    String extensions;

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getFilename() {
        return filename;
    }

    public String getCommand() {
        return command;
    }

    public String getInternalCommand() {
        return internalCommand;
    }

    public String getArguments() {
        return arguments;
    }

    public String getOutcome() {
        return outcome;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    public String getTag() {
        return tag;
    }

    public String getContexts() {
        return contexts;
    }

    public String getLabels() {
        return labels;
    }

    public String getMd5Sum() {
        return md5Sum;
    }

    public String getDescription() {
        return description;
    }

    public String getComments() {
        return comments;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    public String getExecutedSql() {
        return executedSql;
    }

    public String getLiquibaseVersion() {
        return liquibaseVersion;
    }

    public String getHostname() {
        return hostname;
    }

    public String getSystemUser() {
        return systemUser;
    }

    public String getIinterface() {
        return iinterface;
    }

    public String getExtensions() {
        return extensions;
    }
}
