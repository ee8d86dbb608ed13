// Stand-in for the host's history row: a changeset recorded in DATABASECHANGELOG.
package liquibase.changelog;

import liquibase.ChecksumVersion;
import liquibase.ContextExpression;
import liquibase.Labels;
import liquibase.change.CheckSum;

import java.util.Date;

public class RanChangeSet {

    private final String id;
    private final String author;
    private final String changeLog;
    private final CheckSum lastCheckSum;
    private final Date dateExecuted;
    private final String tag;
    private final ChangeSet.ExecType execType;
    private final String description;
    private final String comments;
    private final Integer orderExecuted;
    private final ContextExpression contextExpression;
    private final Labels labels;
    private final String deploymentId;

    public RanChangeSet(String id, String author, String changeLog, CheckSum lastCheckSum, Date dateExecuted,
                        String tag, ChangeSet.ExecType execType, String description, String comments,
                        Integer orderExecuted, ContextExpression contextExpression, Labels labels, String deploymentId) {
        this.id = id;
        this.author = author;
        this.changeLog = changeLog;
        this.lastCheckSum = lastCheckSum;
        this.dateExecuted = dateExecuted;
        this.tag = tag;
        this.execType = execType;
        this.description = description;
        this.comments = comments;
        this.orderExecuted = orderExecuted;
        this.contextExpression = contextExpression;
        this.labels = labels;
        this.deploymentId = deploymentId;
    }

    /** A row for a changeset that is being recorded now. */
    public RanChangeSet(ChangeSet changeSet, ChangeSet.ExecType execType, ContextExpression contexts, Labels labels) {
        this(changeSet.getId(), changeSet.getAuthor(), changeSet.getFilePath(),
                changeSet.generateCheckSum(ChecksumVersion.latest()), new Date(), changeSet.getTag(), execType,
                changeSet.getDescription(), changeSet.getComments(), null,
                contexts != null ? contexts : changeSet.getContexts(), labels != null ? labels : changeSet.getLabels(), null);
    }

    public String getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public CheckSum getLastCheckSum() {
        return lastCheckSum;
    }

    public Date getDateExecuted() {
        return dateExecuted;
    }

    public String getTag() {
        return tag;
    }

    public ChangeSet.ExecType getExecType() {
        return execType;
    }

    public String getDescription() {
        return description;
    }

    public String getComments() {
        return comments;
    }

    public Integer getOrderExecuted() {
        return orderExecuted;
    }

    public ContextExpression getContextExpression() {
        return contextExpression;
    }

    public Labels getLabels() {
        return labels;
    }

    public String getDeploymentId() {
        return deploymentId;
    }

    @Override
    public String toString() {
        return changeLog + "::" + id + "::" + author;
    }
}
