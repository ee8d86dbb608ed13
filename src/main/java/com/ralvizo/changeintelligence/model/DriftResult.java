/*
 * Holds the result of one drift comparison as a Jackson-serialized record: run metadata, two
 * DatabaseContext descriptions and three lists of DriftObject entries split into missing,
 * unexpected and changed. The constructor stamps a random operation ID and the current instant,
 * callers fill the rest through setters or the live lists returned by the getters, and
 * generateSummary then reads driftDetected and the three lists to write the summary text. The
 * summary is not refreshed when fields change, so call generateSummary only after the lists are
 * filled. Class-level NON_NULL drops null fields from the JSON, but primitives and empty lists are
 * still written.
 */
package com.ralvizo.changeintelligence.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Model representing the result of a drift detection operation.
 * Contains information about differences between a reference and target database.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DriftResult {
    
    /**
     * Set in the constructor, so a deserialized instance keeps a freshly generated ID unless the
     * JSON carries its own value.
     */
    @JsonProperty("operationId")
    private String operationId;
    
    @JsonProperty("deploymentId")
    private String deploymentId;
    
    @JsonProperty("driftType")
    private String driftType;

    /**
     * Primitive, so it defaults to false and always appears in the JSON; it is the only gate
     * generateSummary checks and is never derived from the lists.
     */
    @JsonProperty("driftDetected")
    private boolean driftDetected;
    
    /**
     * Not computed from the lists anywhere here; it stays 0 unless a caller sets it.
     */
    @JsonProperty("driftCount")
    private int driftCount;
    
    @JsonProperty("summary")
    private String summary;
    
    @JsonProperty("targetDatabase")
    private DatabaseContext targetDatabase;
    
    @JsonProperty("referenceDatabase")
    private DatabaseContext referenceDatabase;
    
    /**
     * Starts as an empty list so generateSummary can call isEmpty without a null check; a null
     * passed to the setter would make generateSummary throw once drift is detected.
     */
    @JsonProperty("missingObjects")
    private List<DriftObject> missingObjects = new ArrayList<>();
    
    /**
     * generateSummary counts these entries by objectType, so every entry needs a non-null
     * objectType.
     */
    @JsonProperty("unexpectedObjects")
    private List<DriftObject> unexpectedObjects = new ArrayList<>();
    
    @JsonProperty("changedObjects")
    private List<DriftObject> changedObjects = new ArrayList<>();
    
    /**
     * Kept as text in the form Instant.toString produces, an ISO-8601 UTC value ending in Z.
     */
    @JsonProperty("timestamp")
    private String timestamp;
    
    /**
     * Boxed Long rather than long so an unset time is null and omitted from the JSON instead of
     * serialized as 0.
     */
    @JsonProperty("executionTimeMs")
    private Long executionTimeMs;

    @JsonProperty("command")
    private String command;
    
    @JsonProperty("liquibaseVersion")
    private String liquibaseVersion;
    
    /**
     * Constructor with auto-generated timestamp and operation ID.
     */
    public DriftResult() {
        // A random type-4 UUID in its 36-character hyphenated text form.
        this.operationId = UUID.randomUUID().toString();
        this.timestamp = Instant.now().toString();
    }
    
    /**
     * Database context for drift detection.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class DatabaseContext {
        /**
         * Every field is optional; with NON_NULL only the ones that were set reach the JSON.
         */
        @JsonProperty("url")
        private String url;
        
        @JsonProperty("type")
        private String type;
        
        @JsonProperty("hostname")
        private String hostname;
        
        @JsonProperty("databaseName")
        private String databaseName;
        
        @JsonProperty("schemaName")
        private String schemaName;
        
        @JsonProperty("catalogName")
        private String catalogName;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        
        public String getHostname() { return hostname; }
        public void setHostname(String hostname) { this.hostname = hostname; }
        
        public String getDatabaseName() { return databaseName; }
        public void setDatabaseName(String databaseName) { this.databaseName = databaseName; }
        
        public String getSchemaName() { return schemaName; }
        public void setSchemaName(String schemaName) { this.schemaName = schemaName; }
        
        public String getCatalogName() { return catalogName; }
        public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
    }
    
    /**
     * Individual drift object representing a difference between databases.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class DriftObject {
        /**
         * Only objectType is read by generateSummary, and only for entries in unexpectedObjects;
         * the list an object sits in, not driftCategory or changeType, decides how it is
         * summarized.
         */
        @JsonProperty("objectType")
        private String objectType;
        
        @JsonProperty("objectName")
        private String objectName;
        
        @JsonProperty("schemaName")
        private String schemaName;
        
        @JsonProperty("catalogName")
        private String catalogName;
        
        @JsonProperty("parentObjectType")
        private String parentObjectType;
        
        @JsonProperty("parentObjectName")
        private String parentObjectName;
        
        /**
         * Free-form text; nothing in this class checks these values or matches them against the
         * list the object is in.
         */
        @JsonProperty("driftCategory")
        private String driftCategory;
        
        @JsonProperty("changeType")
        private String changeType;
        
        @JsonProperty("description")
        private String description;
        
        @JsonProperty("expectedValue")
        private String expectedValue;
        
        @JsonProperty("observedValue")
        private String observedValue;

        @JsonProperty("referenceDefinition")
        private String referenceDefinition;

        @JsonProperty("targetDefinition")
        private String targetDefinition;

        public String getObjectType() { return objectType; }
        public void setObjectType(String objectType) { this.objectType = objectType; }
        
        public String getObjectName() { return objectName; }
        public void setObjectName(String objectName) { this.objectName = objectName; }
        
        public String getSchemaName() { return schemaName; }
        public void setSchemaName(String schemaName) { this.schemaName = schemaName; }
        
        public String getCatalogName() { return catalogName; }
        public void setCatalogName(String catalogName) { this.catalogName = catalogName; }
        
        public String getParentObjectType() { return parentObjectType; }
        public void setParentObjectType(String parentObjectType) { this.parentObjectType = parentObjectType; }
        
        public String getParentObjectName() { return parentObjectName; }
        public void setParentObjectName(String parentObjectName) { this.parentObjectName = parentObjectName; }
        
        public String getDriftCategory() { return driftCategory; }
        public void setDriftCategory(String driftCategory) { this.driftCategory = driftCategory; }
        
        public String getChangeType() { return changeType; }
        public void setChangeType(String changeType) { this.changeType = changeType; }
        
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        
        public String getExpectedValue() { return expectedValue; }
        public void setExpectedValue(String expectedValue) { this.expectedValue = expectedValue; }
        
        public String getObservedValue() { return observedValue; }
        public void setObservedValue(String observedValue) { this.observedValue = observedValue; }

        public String getReferenceDefinition() { return referenceDefinition; }
        public void setReferenceDefinition(String referenceDefinition) { this.referenceDefinition = referenceDefinition; }

        public String getTargetDefinition() { return targetDefinition; }
        public void setTargetDefinition(String targetDefinition) { this.targetDefinition = targetDefinition; }
    }
    
    // ========== Getters and Setters ==========

    public String getOperationId() { return operationId; }
    /**
     * Replaces the constructor-generated ID, for example when the result must match an ID used
     * elsewhere.
     */
    public void setOperationId(String operationId) { this.operationId = operationId; }
    
    public String getDeploymentId() { return deploymentId; }
    public void setDeploymentId(String deploymentId) { this.deploymentId = deploymentId; }

    public String getDriftType() { return driftType; }
    public void setDriftType(String driftType) { this.driftType = driftType; }
    
    public boolean isDriftDetected() { return driftDetected; }
    public void setDriftDetected(boolean driftDetected) { this.driftDetected = driftDetected; }
    
    public int getDriftCount() { return driftCount; }
    public void setDriftCount(int driftCount) { this.driftCount = driftCount; }
    
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
    
    public DatabaseContext getTargetDatabase() { return targetDatabase; }
    public void setTargetDatabase(DatabaseContext targetDatabase) { this.targetDatabase = targetDatabase; }
    
    public DatabaseContext getReferenceDatabase() { return referenceDatabase; }
    public void setReferenceDatabase(DatabaseContext referenceDatabase) { this.referenceDatabase = referenceDatabase; }
    
    /**
     * Returns the live list rather than a copy, so entries added through it count in
     * generateSummary.
     */
    public List<DriftObject> getMissingObjects() { return missingObjects; }
    public void setMissingObjects(List<DriftObject> missingObjects) { this.missingObjects = missingObjects; }
    
    public List<DriftObject> getUnexpectedObjects() { return unexpectedObjects; }
    public void setUnexpectedObjects(List<DriftObject> unexpectedObjects) { this.unexpectedObjects = unexpectedObjects; }

    public List<DriftObject> getChangedObjects() { return changedObjects; }
    public void setChangedObjects(List<DriftObject> changedObjects) { this.changedObjects = changedObjects; }
    
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    
    public Long getExecutionTimeMs() { return executionTimeMs; }
    public void setExecutionTimeMs(Long executionTimeMs) { this.executionTimeMs = executionTimeMs; }
    
    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    
    public String getLiquibaseVersion() { return liquibaseVersion; }
    public void setLiquibaseVersion(String liquibaseVersion) { this.liquibaseVersion = liquibaseVersion; }
    
    /**
     * Generate summary based on drift objects.
     */
    public void generateSummary() {
        // With drift not detected the fixed text is used even if the lists hold entries.
        if (!driftDetected) {
            this.summary = "No drift detected";
            return;
        }
        
        StringBuilder sb = new StringBuilder();
        
        // Count unexpected objects by object type
        int tableCount = 0;
        int columnCount = 0;
        int indexCount = 0;
        int otherCount = 0;
        
        // Unexpected objects fall into four buckets; any type other than table, column or index
        // counts as other.
        for (DriftObject obj : unexpectedObjects) {
            // Lower-casing makes the match case-insensitive, so "TABLE" and "Table" both count as
            // tables.
            switch (obj.getObjectType().toLowerCase()) {
                case "table":
                    tableCount++;
                    break;
                case "column":
                    columnCount++;
                    break;
                case "index":
                    indexCount++;
                    break;
                default:
                    otherCount++;
            }
        }
        
        List<String> parts = new ArrayList<>();
        // Each bucket yields a phrase only when non-zero, pluralized above one: a tableCount of 1
        // gives "1 table", 3 gives "3 tables"; index takes "es", so 2 gives "2 indexes".
        if (tableCount > 0) parts.add(tableCount + " table" + (tableCount > 1 ? "s" : ""));
        if (columnCount > 0) parts.add(columnCount + " column" + (columnCount > 1 ? "s" : ""));
        if (indexCount > 0) parts.add(indexCount + " index" + (indexCount > 1 ? "es" : ""));
        if (otherCount > 0) parts.add(otherCount + " other object" + (otherCount > 1 ? "s" : ""));
        
        if (!parts.isEmpty()) {
            // Phrases are joined in fixed order table, column, index, other; with 2 tables and 1
            // column this gives "2 tables and 1 column added outside of Liquibase".
            sb.append(String.join(" and ", parts)).append(" added outside of Liquibase");
        }
        
        // Add category-based summary
        if (!missingObjects.isEmpty()) {
            // The separator goes in only when earlier text exists, so a result with no unexpected
            // objects starts directly with the missing count.
            if (sb.length() > 0) sb.append("; ");
            // Missing objects are counted as a whole, not by type: 3 entries give "3 objects
            // missing from target", 1 gives "1 object missing from target".
            sb.append(missingObjects.size()).append(" object").append(missingObjects.size() > 1 ? "s" : "").append(" missing from target");
        }

        if (!changedObjects.isEmpty()) {
            if (sb.length() > 0) sb.append("; ");
            // With 2 unexpected tables, 1 missing object and 4 changed objects, the full text is
            // "2 tables added outside of Liquibase; 1 object missing from target; 4 objects
            // modified".
            sb.append(changedObjects.size()).append(" object").append(changedObjects.size() > 1 ? "s" : "").append(" modified");
        }

        // If driftDetected is true but all three lists are empty, the summary becomes the empty
        // string rather than null.
        this.summary = sb.toString();
    }
}
