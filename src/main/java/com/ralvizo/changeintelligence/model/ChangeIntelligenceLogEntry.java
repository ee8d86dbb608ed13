package com.ralvizo.changeintelligence.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * One captured log line, written as a JSON line by the file and stdout adapters and in batches by
 * the HTTP adapter. Unset fields are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChangeIntelligenceLogEntry {

    @JsonProperty("deploymentId")
    private String deploymentId;

    @JsonProperty("operationId")
    private String operationId;

    @JsonProperty("correlationId")
    private String correlationId;

    @JsonProperty("sequenceNumber")
    private Long sequenceNumber;

    @JsonProperty("timestamp")
    private String timestamp;

    @JsonProperty("level")
    private String level;

    @JsonProperty("message")
    private String message;

    @JsonProperty("loggerName")
    private String loggerName;

    @JsonProperty("logSource")
    private String logSource;

    @JsonProperty("errorStackTrace")
    private String errorStackTrace;

    @JsonProperty("errorMessage")
    private String errorMessage;

    @JsonProperty("command")
    private String command;

    @JsonProperty("liquibaseVersion")
    private String liquibaseVersion;

    @JsonProperty("status")
    private String status;

    @JsonProperty("database")
    private DatabaseInfo database;

    @JsonProperty("environment")
    private EnvironmentInfo environment;

    @JsonProperty("arguments")
    private Map<String, Object> arguments;

    @JsonProperty("updateSummary")
    private Map<String, Object> updateSummary;

    /**
     * The database the line concerns; environment is the Platform environment name, not a host.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class DatabaseInfo {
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

        @JsonProperty("environment")
        private String environment;

        public void setUrl(String url) { this.url = url; }

        public String getType() { return type; }
        public void setType(String type) { this.type = type; }

        public void setHostname(String hostname) { this.hostname = hostname; }

        public void setDatabaseName(String databaseName) { this.databaseName = databaseName; }

        public void setSchemaName(String schemaName) { this.schemaName = schemaName; }

        public void setEnvironment(String environment) { this.environment = environment; }
    }

    /**
     * The machine the command ran on; username stays unset unless the user opted in.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class EnvironmentInfo {
        @JsonProperty("hostname")
        private String hostname;

        @JsonProperty("javaVersion")
        private String javaVersion;

        @JsonProperty("username")
        private String username;

        public void setHostname(String hostname) { this.hostname = hostname; }

        public void setJavaVersion(String javaVersion) { this.javaVersion = javaVersion; }

        public void setUsername(String username) { this.username = username; }
    }

    // ========== Getters and Setters ==========

    public void setDeploymentId(String deploymentId) { this.deploymentId = deploymentId; }

    public void setOperationId(String operationId) { this.operationId = operationId; }

    public void setCorrelationId(String correlationId) { this.correlationId = correlationId; }

    public void setSequenceNumber(long sequenceNumber) { this.sequenceNumber = sequenceNumber; }

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public void setLevel(String level) { this.level = level; }

    public void setMessage(String message) { this.message = message; }

    public void setLoggerName(String loggerName) { this.loggerName = loggerName; }

    public void setLogSource(String logSource) { this.logSource = logSource; }

    public void setErrorStackTrace(String errorStackTrace) { this.errorStackTrace = errorStackTrace; }

    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }

    public String getLiquibaseVersion() { return liquibaseVersion; }
    public void setLiquibaseVersion(String liquibaseVersion) { this.liquibaseVersion = liquibaseVersion; }

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public void setDatabase(DatabaseInfo database) { this.database = database; }

    public void setEnvironment(EnvironmentInfo environment) { this.environment = environment; }

    public Map<String, Object> getArguments() { return arguments; }
    public void setArguments(Map<String, Object> arguments) { this.arguments = arguments; }

    public void setUpdateSummary(Map<String, Object> updateSummary) { this.updateSummary = updateSummary; }
}
