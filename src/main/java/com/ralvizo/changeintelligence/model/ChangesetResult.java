package com.ralvizo.changeintelligence.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Changesets an update, rollback, changelog sync or mark-next-changeset-ran touched, one list per
 * outcome. Serialized inline under "changesets" of a log entry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChangesetResult {

    @JsonProperty("operationId")
    private String operationId;

    @JsonProperty("deploymentId")
    private String deploymentId;

    @JsonProperty("timestamp")
    private String timestamp;

    @JsonProperty("command")
    private String command;

    @JsonProperty("changelogFile")
    private String changelogFile;

    @JsonProperty("liquibaseVersion")
    private String liquibaseVersion;

    @JsonProperty("summary")
    private String summary;

    /**
     * The five lists start empty and have no setters, so callers add to them directly.
     */
    @JsonProperty("deployedChangesets")
    private final List<ChangesetInfo> deployedChangesets = new ArrayList<>();

    @JsonProperty("failedChangesets")
    private final List<ChangesetInfo> failedChangesets = new ArrayList<>();

    @JsonProperty("rolledBackChangesets")
    private final List<ChangesetInfo> rolledBackChangesets = new ArrayList<>();

    @JsonProperty("skippedChangesets")
    private final List<ChangesetInfo> skippedChangesets = new ArrayList<>();

    @JsonProperty("notDeployedChangesets")
    private final List<ChangesetInfo> notDeployedChangesets = new ArrayList<>();

    /**
     * One changeset and what happened to it; execType is EXECUTED, FAILED, ROLLED_BACK, SKIPPED or
     * NOT_DEPLOYED.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class ChangesetInfo {
        @JsonProperty("id")
        private String id;

        @JsonProperty("author")
        private String author;

        @JsonProperty("filePath")
        private String filePath;

        @JsonProperty("description")
        private String description;

        @JsonProperty("comments")
        private String comments;

        @JsonProperty("contexts")
        private String contexts;

        @JsonProperty("labels")
        private String labels;

        @JsonProperty("checksum")
        private String checksum;

        @JsonProperty("errorMsg")
        private String errorMsg;

        @JsonProperty("reason")
        private String reason;

        @JsonProperty("execType")
        private String execType;

        @JsonProperty("orderExecuted")
        private int orderExecuted;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }

        public String getAuthor() { return author; }
        public void setAuthor(String author) { this.author = author; }

        public String getFilePath() { return filePath; }
        public void setFilePath(String filePath) { this.filePath = filePath; }

        public void setDescription(String description) { this.description = description; }

        public void setComments(String comments) { this.comments = comments; }

        public void setContexts(String contexts) { this.contexts = contexts; }

        public void setLabels(String labels) { this.labels = labels; }

        public void setChecksum(String checksum) { this.checksum = checksum; }

        public String getErrorMsg() { return errorMsg; }
        public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }

        public void setReason(String reason) { this.reason = reason; }

        public void setExecType(String execType) { this.execType = execType; }

        public void setOrderExecuted(int orderExecuted) { this.orderExecuted = orderExecuted; }
    }

    // ========== Getters and Setters ==========

    public String getOperationId() { return operationId; }
    public void setOperationId(String operationId) { this.operationId = operationId; }

    public String getDeploymentId() { return deploymentId; }
    public void setDeploymentId(String deploymentId) { this.deploymentId = deploymentId; }

    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }

    public void setChangelogFile(String changelogFile) { this.changelogFile = changelogFile; }

    public void setLiquibaseVersion(String liquibaseVersion) { this.liquibaseVersion = liquibaseVersion; }

    public String getSummary() { return summary; }

    public List<ChangesetInfo> getDeployedChangesets() { return deployedChangesets; }

    public List<ChangesetInfo> getFailedChangesets() { return failedChangesets; }

    public List<ChangesetInfo> getRolledBackChangesets() { return rolledBackChangesets; }

    public List<ChangesetInfo> getSkippedChangesets() { return skippedChangesets; }

    public List<ChangesetInfo> getNotDeployedChangesets() { return notDeployedChangesets; }

    /** All changesets in the five lists. */
    public int getTotalChangesets() {
        return deployedChangesets.size() + failedChangesets.size() + rolledBackChangesets.size()
                + skippedChangesets.size() + notDeployedChangesets.size();
    }

    /** Failed changesets, including those whose rollback failed. */
    public int getFailedCount() {
        return failedChangesets.size();
    }

    /**
     * Sets the summary from the list sizes, naming only non-empty lists, e.g. "3 changesets: 2
     * deployed, 1 failed"; with every list empty it is "0 changesets".
     */
    public void generateSummary() {
        List<String> parts = new ArrayList<>();
        addPart(parts, deployedChangesets, "deployed");
        addPart(parts, failedChangesets, "failed");
        addPart(parts, rolledBackChangesets, "rolled back");
        addPart(parts, skippedChangesets, "skipped");
        addPart(parts, notDeployedChangesets, "not deployed");
        int total = getTotalChangesets();
        this.summary = total + " changeset" + (total == 1 ? "" : "s")
                + (parts.isEmpty() ? "" : ": " + String.join(", ", parts));
    }

    private static void addPart(List<String> parts, List<ChangesetInfo> changesets, String outcome) {
        if (!changesets.isEmpty()) {
            parts.add(changesets.size() + " " + outcome);
        }
    }
}
